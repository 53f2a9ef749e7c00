// Stand-in for Minecraft: a server level; its block entities tick through their blocks' tickers, then its players' menus send their changes.
package net.minecraft.world.level;
import java.util.*;
import net.minecraft.core.BlockPos;
import net.minecraft.resources.Identifier;
import net.minecraft.server.MinecraftServer;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.crafting.RecipeManager;
import net.minecraft.world.level.block.*;
import net.minecraft.world.level.block.entity.*;
import net.minecraft.world.level.block.state.BlockState;
import net.minecraft.world.level.chunk.ChunkGenerator;
import net.neoforged.neoforge.capabilities.BlockCapability;
public class Level {
	public static final Identifier OVERWORLD = Identifier.parse("overworld"), NETHER = Identifier.parse("the_nether");
	public final Random random = new Random();
	private final MinecraftServer server;
	private final Identifier dimension;
	private final ChunkGenerator generator;
	private final Map<BlockPos, BlockState> blocks = new HashMap<>();
	private final Map<BlockPos, BlockEntity> blockEntities = new HashMap<>();
	private final List<Player> players = new ArrayList<>();
	public Level(MinecraftServer server, Identifier dimension, ChunkGenerator generator) {
		this.server = server;
		this.dimension = dimension;
		this.generator = generator;
	}
	public Identifier dimension() { return dimension; }
	public MinecraftServer getServer() { return server; }
	public ChunkGenerator getGenerator() { return generator; }
	public RecipeManager recipeAccess() { return new RecipeManager(); }
	public boolean isClientSide() { return false; }
	public List<Player> players() { return players; }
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
	@SuppressWarnings({"unchecked", "rawtypes"})
	public void tick() {
		for (BlockEntity blockEntity : new ArrayList<>(blockEntities.values())) {
			BlockState state = getBlockState(blockEntity.getBlockPos());
			BlockEntityTicker ticker = ((EntityBlock) state.getBlock()).getTicker(this, state, blockEntity.getType());
			if (ticker != null) {
				ticker.tick(this, blockEntity.getBlockPos(), state, blockEntity);
			}
		}
		players.stream().filter(player -> player.containerMenu != null).forEach(player -> player.containerMenu.broadcastChanges());
	}
}
