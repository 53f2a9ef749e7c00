// Stand-in for Minecraft.
package net.minecraft.world.level;
import java.util.*;
import net.minecraft.core.BlockPos;
import net.minecraft.resources.Identifier;
import net.minecraft.world.item.*;
import net.minecraft.world.level.block.*;
import net.minecraft.world.level.block.entity.*;
import net.minecraft.world.level.block.state.BlockState;
import net.minecraft.world.level.chunk.ChunkGenerator;
import net.neoforged.neoforge.capabilities.Capabilities.BlockCapability;
public class Level {
	public static final Identifier OVERWORLD = Identifier.parse("overworld"), NETHER = Identifier.parse("the_nether");
	public Random random = new Random();
	private Server server;
	private Identifier dimension;
	private ChunkGenerator generator;
	private Map<BlockPos, BlockState> blocks = new HashMap<>();
	private Map<BlockPos, BlockEntity> blockEntities = new HashMap<>();
	private Level(Server server, Identifier dimension, ChunkGenerator generator) {
		this.server = server;
		this.dimension = dimension;
		this.generator = generator;
	}
	public Identifier dimension() { return dimension; }
	public Server getServer() { return server; }
	public ChunkGenerator getGenerator() { return generator; }
	public RecipeManager recipeAccess() { return new RecipeManager(); }
	/**
	 * This is fixed to false; in Minecraft a client-side level returns true.
	 */
	public boolean isClientSide() { return false; }
	public void setBlock(BlockPos pos, BlockState state) {
		blocks.put(pos, state);
		blockEntities.remove(pos);
		if (state.getBlock() instanceof EntityBlock entityBlock) {
			blockEntities.put(pos, entityBlock.newBlockEntity(pos, state));
			blockEntities.get(pos).setLevel(this);
		}
	}
	public BlockState getBlockState(BlockPos pos) { return blocks.getOrDefault(pos, Blocks.AIR.defaultBlockState()); }
	public BlockEntity getBlockEntity(BlockPos pos) { return blockEntities.get(pos); }
	public <T, C> T getCapability(BlockCapability<T, C> capability, BlockPos pos, C context) { return capability.getCapability(this, pos, context); }
	public void tick() {
		for (BlockEntity blockEntity : new ArrayList<>(blockEntities.values())) {
			BlockState state = getBlockState(blockEntity.getBlockPos());
			BlockEntityTicker ticker = ((EntityBlock) state.getBlock()).getTicker(this, state, blockEntity.getType());
			if (ticker != null) {
				ticker.tick(this, blockEntity.getBlockPos(), state, blockEntity);
			}
		}
	}
	public static class Server {
		private Map<Identifier, Level> levels = Map.of(
				OVERWORLD, new Level(this, OVERWORLD, new ChunkGenerator(-64, 128, y -> y < 60 ? Blocks.STONE : Blocks.AIR,
						List.of(Blocks.COAL_ORE, Blocks.IRON_ORE, Blocks.DIAMOND_ORE), 50)),
				NETHER, new Level(this, NETHER, new ChunkGenerator(0, 128, y -> y < 100 ? Blocks.NETHERRACK : Blocks.AIR,
						List.of(Blocks.NETHER_QUARTZ_ORE), 90)));
		public Level getLevel(Identifier dimension) { return levels.get(dimension); }
	}
	public static class RecipeManager {
		/**
		 * Only these two smelting recipes exist here; Minecraft loads its recipes from data packs.
		 */
		private static final Map<Item, Item> SMELTING = Map.of(Items.COBBLESTONE, Blocks.STONE.asItem(), Items.RAW_IRON, Items.IRON_INGOT);
		public Optional<ItemStack> getSmeltingResult(ItemStack input) { return Optional.ofNullable(SMELTING.get(input.getItem())).map(ItemStack::new); }
	}
}
