// Stand-in for Minecraft.
package net.minecraft.world.level;
import java.util.*;
import net.minecraft.core.BlockPos;
import net.minecraft.core.registries.Registries;
import net.minecraft.resources.*;
import net.minecraft.server.MinecraftServer;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.crafting.RecipeManager;
import net.minecraft.world.level.block.*;
import net.minecraft.world.level.block.entity.*;
import net.minecraft.world.level.block.state.BlockState;
import net.minecraft.world.level.chunk.ChunkGenerator;
import net.neoforged.neoforge.capabilities.BlockCapability;
public class Level {
	public static final ResourceKey<Level> OVERWORLD = ResourceKey.create(Registries.DIMENSION, Identifier.parse("overworld"));
	public static final ResourceKey<Level> NETHER = ResourceKey.create(Registries.DIMENSION, Identifier.parse("the_nether"));
	public static final ResourceKey<Level> END = ResourceKey.create(Registries.DIMENSION, Identifier.parse("the_end"));
	public final Random random = new Random();
	private final MinecraftServer server;
	private final ResourceKey<Level> dimension;
	private final ChunkGenerator generator;
	private final RecipeManager recipes = new RecipeManager();
	private final Map<BlockPos, BlockState> blocks = new HashMap<>();
	private final Map<BlockPos, BlockEntity> blockEntities = new HashMap<>();
	private final List<Player> players = new ArrayList<>();
	public Level(MinecraftServer server, ResourceKey<Level> dimension, ChunkGenerator generator) {
		this.server = server;
		this.dimension = dimension;
		this.generator = generator;
	}
	public ResourceKey<Level> dimension() { return dimension; }
	public MinecraftServer getServer() { return server; }
	public ChunkGenerator getGenerator() { return generator; }
	public RecipeManager recipeAccess() { return recipes; }
	public boolean isClientSide() { return false; }
	public List<Player> players() { return players; }
	public void setBlock(BlockPos pos, BlockState state) {
		blocks.put(pos, state);
		blockEntities.remove(pos);
		if (state.getBlock() instanceof EntityBlock entityBlock) {
			BlockEntity blockEntity = entityBlock.newBlockEntity(pos, state);
			blockEntity.setLevel(this);
			blockEntities.put(pos, blockEntity);
		}
	}
	public BlockState getBlockState(BlockPos pos) { return blocks.getOrDefault(pos, Blocks.AIR.defaultBlockState()); }
	public BlockEntity getBlockEntity(BlockPos pos) { return blockEntities.get(pos); }
	public <T, C> T getCapability(BlockCapability<T, C> capability, BlockPos pos, C context) {
		return capability.getCapability(this, pos, context);
	}
	public void tick() {
		new ArrayList<>(blockEntities.values()).forEach(this::tickBlockEntity);
		players.stream().filter(player -> player.containerMenu != null).forEach(player -> player.containerMenu.broadcastChanges());
	}
	@SuppressWarnings("unchecked") private <T extends BlockEntity> void tickBlockEntity(T blockEntity) {
		BlockState state = getBlockState(blockEntity.getBlockPos());
		BlockEntityTicker<T> ticker = ((EntityBlock) state.getBlock()).getTicker(this, state, (BlockEntityType<T>) blockEntity.getType());
		if (ticker != null) { ticker.tick(this, blockEntity.getBlockPos(), state, blockEntity); }
	}
}
