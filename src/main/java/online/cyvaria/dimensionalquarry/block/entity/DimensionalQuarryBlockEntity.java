/*
 * Each server tick rescans the upgrade sockets on all six sides, then checks for an upgrade
 * conflict, the dimension lists and power, and finally mines a virtual chunk of the target
 * dimension that is generated asynchronously. Mining walks the chunk top down, 256 columns per
 * layer, and spends a blocks-per-second budget whose fraction carries over between ticks. Drops go
 * into the slots all-or-nothing. The block entity is also its own ContainerData: each synced long
 * is split into two int data slots for the menu. Upgrades are never stored; they are derived again
 * from the neighbouring sockets on every tick and whenever the target dimension is read.
 */
package online.cyvaria.dimensionalquarry.block.entity;

import java.util.*;
import java.util.concurrent.*;

import net.minecraft.core.*;
import net.minecraft.core.registries.Registries;
import net.minecraft.nbt.CompoundTag;
import net.minecraft.network.FriendlyByteBuf;
import net.minecraft.network.chat.Component;
import net.minecraft.resources.Identifier;
import net.minecraft.tags.TagKey;
import net.minecraft.world.ContainerHelper;
import net.minecraft.world.entity.player.Inventory;
import net.minecraft.world.inventory.*;
import net.minecraft.world.item.*;
import net.minecraft.world.level.block.Block;
import net.minecraft.world.level.block.entity.*;
import net.minecraft.world.level.block.state.BlockState;
import net.minecraft.world.level.chunk.ChunkAccess;

import online.cyvaria.dimensionalquarry.config.QuarryConfigManager;
import online.cyvaria.dimensionalquarry.energy.QuarryEnergyStorage;
import online.cyvaria.dimensionalquarry.item.UpgradeItem;
import online.cyvaria.dimensionalquarry.menu.DimensionalQuarryMenu;
import online.cyvaria.dimensionalquarry.registry.ModBlockEntities;

/** Mines virtual chunks of its target dimension, top down; the other quarries share its machinery. */
public class DimensionalQuarryBlockEntity extends BaseContainerBlockEntity implements ContainerData {
	/**
	 * Status codes shown by the menu through synced value 2.
	 */
	public static final int MINING = 1, NO_POWER = 2, FULL = 3, GENERATING = 4, CONFLICT = 5, BLACKLISTED = 6, UNLISTED = 7;
	/**
	 * SYNCED_VALUES counts longs; the menu sees twice as many int data slots.
	 */
	public static final int STORAGE_SLOTS = 15, SYNCED_VALUES = 12;
	/**
	 * Fortune only multiplies drops of blocks in the common ores tag.
	 */
	private static final TagKey<Block> ORES = TagKey.create(Registries.BLOCK, Identifier.parse("c:ores"));

	protected final QuarryEnergyStorage energy;
	private final NonNullList<ItemStack> items;
	private final Set<Item> voidedItems = new HashSet<>();
	/**
	 * The seed is random for a new quarry and is saved, so after a reload the quarry asks for
	 * chunks with the same seed; blocksMined counts only the current chunk.
	 */
	private long seed = ThreadLocalRandom.current().nextLong(), blocksMined;
	/**
	 * chunkX is the only chunk coordinate that advances.
	 */
	protected int chunkX;
	/**
	 * layer counts layers down from the top, index is the column within a layer (0 to 255), mineY
	 * is the world Y last visited and progress is a percentage.
	 */
	private int status, layer, index, mineY, progress;
	/**
	 * Unspent fraction of the block budget, carried to the next tick.
	 */
	private double miningProgress;
	private CompletableFuture<ChunkAccess> virtualChunk;
	/**
	 * virtualChunkKey records which dimension and chunk the pending future belongs to.
	 */
	private String virtualChunkKey, targetDimension;
	/**
	 * Recomputed by scanSockets and never saved.
	 */
	private int overclockTier, efficiencyTier, fortuneTier;
	private boolean silkTouch, autoSmelt;

	public DimensionalQuarryBlockEntity(BlockPos pos, BlockState state) {
		this(ModBlockEntities.DIMENSIONAL_QUARRY.get(), pos, state, 10_000_000, STORAGE_SLOTS);
	}

	protected DimensionalQuarryBlockEntity(BlockEntityType<?> type, BlockPos pos, BlockState state, long capacity, int slots) {
		super(type, pos, state);
		energy = new QuarryEnergyStorage(capacity);
		items = NonNullList.withSize(slots, ItemStack.EMPTY);
	}

	public QuarryEnergyStorage getEnergyStorage() { return energy; }

	@Override
	public NonNullList<ItemStack> getItems() { return items; }

	public boolean isCreative() { return false; }

	public String getTargetDimension() {
		scanSockets();
		return targetDimension;
	}

	public long getEnergyCostPerTick() {
		// The config cost scaled by upgrades and rounded: 2000 FE with overclock tier 2 (2.5) and
		// efficiency tier 4 (0.5) gives 2500.
		return isCreative() ? 0 : Math.round(QuarryConfigManager.get().standardEnergyCostPerTick * energyMultiplier());
	}

	public double getMiningSpeed() { return QuarryConfigManager.get().standardBlocksPerSecond * speedMultiplier(); }

	protected double speedMultiplier() { return forTier(QuarryConfigManager.get().overclockSpeedMultipliers, overclockTier); }

	/**
	 * Tier 0 means no upgrade and gives 1; tier n reads entry n - 1, so tiers must stay within the
	 * array lengths.
	 */
	private static double forTier(double[] multipliers, int tier) { return tier > 0 ? multipliers[tier - 1] : 1; }

	protected double energyMultiplier() {
		QuarryConfigManager config = QuarryConfigManager.get();
		// All installed upgrades multiply together: overclock tier 1 (1.5) with silk touch (2)
		// gives 3, so 2000 FE becomes 6000.
		return forTier(config.overclockEnergyMultipliers, overclockTier) * forTier(config.efficiencyEnergyMultipliers, efficiencyTier)
				* forTier(config.fortuneEnergyMultipliers, fortuneTier) * (silkTouch ? config.silkTouchEnergyMultiplier : 1)
				* (autoSmelt ? config.autoSmeltEnergyMultiplier : 1);
	}

	public void serverTick() {
		// Sockets are rescanned first so that the checks below see this tick's upgrades and
		// target.
		scanSockets();
		QuarryConfigManager config = QuarryConfigManager.get();
		// Checks run in priority order; only the first failing one sets the status, and mining
		// runs only when all of them pass.
		if (silkTouch && fortuneTier > 0) {
			status = CONFLICT;
		} else if (config.dimensionBlacklist.contains(targetDimension)) {
			status = BLACKLISTED;
		} else if (!config.dimensionWhitelist.isEmpty() && !config.dimensionWhitelist.contains(targetDimension)) {
			status = UNLISTED;
		} else if (!hasPower()) {
			status = NO_POWER;
		} else {
			ChunkAccess chunk = virtualChunk();
			// While the chunk is still generating, no energy is spent.
			status = chunk == null ? GENERATING : mine(chunk);
		}
	}

	private void scanSockets() {
		// Everything is reset first so that a removed upgrade stops counting; within a family the
		// highest tier found wins.
		overclockTier = efficiencyTier = fortuneTier = 0;
		silkTouch = autoSmelt = false;
		// The default target is the quarry's own dimension; with several blueprints, the last one
		// scanned (by direction order, then slot) wins.
		targetDimension = level.dimension().toString();
		voidedItems.clear();
		for (Direction direction : Direction.values()) {
			if (level.getBlockEntity(worldPosition.relative(direction)) instanceof UpgradeSocketBlockEntity socket) {
				for (ItemStack stack : socket.getItems()) {
					if (stack.getItem() instanceof UpgradeItem upgrade) {
						switch (upgrade.family) {
							case OVERCLOCK -> overclockTier = Math.max(overclockTier, upgrade.tier);
							case EFFICIENCY -> efficiencyTier = Math.max(efficiencyTier, upgrade.tier);
							case FORTUNE -> fortuneTier = Math.max(fortuneTier, upgrade.tier);
							case SILK_TOUCH -> silkTouch = true;
							case AUTO_SMELT -> autoSmelt = true;
							// A blueprint with no Dimension tag keeps the current target.
							case BLUEPRINT -> targetDimension = stack.getOrCreateTag().getStringOr("Dimension", targetDimension);
							case FILTER -> UpgradeItem.getFilter(stack).forEach(filtered -> voidedItems.add(filtered.getItem()));
						}
					}
				}
			}
		}
	}

	/** Generated off the server thread from the quarry's seed; null until ready. */
	private ChunkAccess virtualChunk() {
		// When the dimension or the chunk changes, the key differs, a new generation starts and
		// this tick returns null.
		String key = targetDimension + "@" + chunkX;
		if (!key.equals(virtualChunkKey)) {
			virtualChunkKey = key;
			var generator = level.getServer().getLevel(Identifier.parse(targetDimension)).getGenerator();
			int x = chunkX;
			// The task captures a local copy of chunkX, since a lambda can only capture
			// effectively final locals.
			virtualChunk = CompletableFuture.supplyAsync(() -> generator.fillFromNoise(x, 0, seed));
			return null;
		}
		// Returns the chunk only once the future is done, so join does not wait on the server
		// thread.
		return virtualChunk.isDone() ? virtualChunk.join() : null;
	}

	protected boolean hasPower() { return energy.getEnergyStored() >= getEnergyCostPerTick(); }

	protected int mine(ChunkAccess chunk) {
		int height = chunk.getMaxY() - chunk.getMinY() + 1;
		// The budget is blocks per tick plus the carried fraction. At 30 blocks/s (overclock tier
		// 1) the first tick has 1.5 and mines one block, leaving 0.5; the next has 2.0 and mines
		// two.
		double budget = miningProgress + getMiningSpeed() / 20;
		while (budget >= 1) {
			// Past the bottom layer, move to the next chunk and stop; later ticks wait for that
			// chunk to generate.
			if (layer >= height) {
				nextChunk();
				break;
			}
			mineY = chunk.getMaxY() - layer;
			BlockPos pos = new BlockPos(chunkX * 16 + index % 16, mineY, index / 16);
			BlockState state = chunk.getBlockState(pos);
			// Air is skipped without using budget, so empty layers cost nothing.
			if (!state.isAir()) {
				// If the drops don't fit, return without advancing index or charging energy, so
				// the same block is retried next tick.
				if (!insertAll(dropsOf(state, pos))) {
					return FULL;
				}
				blocksMined++;
				budget--;
			}
			// After 256 columns the layer is done and the next one down starts.
			if (++index == 256) {
				index = 0;
				layer++;
			}
		}
		miningProgress = budget;
		// The share of positions visited, computed in longs: layer 10, index 128 in a chunk 384
		// high gives 2688 * 100 / 98304 = 2.
		progress = (int) ((layer * 256L + index) * 100 / (height * 256L));
		// The full per-tick cost is drawn on every tick that returns MINING, however many blocks
		// were mined.
		energy.extractEnergy(getEnergyCostPerTick(), false);
		return MINING;
	}

	protected void nextChunk() {
		// miningProgress is kept, so leftover budget carries into the new chunk.
		chunkX++;
		layer = index = progress = 0;
		blocksMined = 0;
	}

	protected List<ItemStack> dropsOf(BlockState state, BlockPos pos) {
		List<ItemStack> drops = new ArrayList<>();
		// Silk touch yields the block itself once instead of its loot; otherwise the loot is
		// computed with no block entity.
		for (ItemStack drop : silkTouch ? List.of(new ItemStack(state.getBlock())) : Block.getDrops(state, level, pos, null)) {
			int count = drop.getCount();
			if (fortuneTier > 0 && state.is(ORES)) {
				// At fortune tier 3 the roll is 0 to 4, so the multiplier is 1, 1, 2, 3 or 4.
				count *= 1 + Math.max(0, level.random.nextInt(fortuneTier + 2) - 1);
			}
			// Smelting keeps the drop's count, and drops with no smelting recipe pass through
			// unchanged. Voiding is checked after smelting, so a filter must list the smelted
			// item.
			ItemStack stack = (autoSmelt ? level.recipeAccess().getSmeltingResult(drop).orElse(drop) : drop).copyWithCount(count);
			if (!voidedItems.contains(stack.getItem())) {
				drops.add(stack);
			}
		}
		return drops;
	}

	protected boolean insertAll(List<ItemStack> stacks) {
		// Works on copies so that a failure leaves the real slots untouched.
		List<ItemStack> result = new ArrayList<>(items.stream().map(ItemStack::copy).toList());
		for (ItemStack stack : stacks) {
			ItemStack left = stack.copy();
			for (int slot = 0; slot < result.size() && !left.isEmpty(); slot++) {
				ItemStack inSlot = result.get(slot);
				if (inSlot.isEmpty()) {
					// An empty slot takes up to one full stack of what is left.
					result.set(slot, left.split(left.getMaxStackSize()));
				} else if (ItemStack.isSameItemSameComponents(inSlot, left)) {
					// A matching slot is topped up to its max stack size.
					inSlot.grow(left.split(inSlot.getMaxStackSize() - inSlot.getCount()).getCount());
				}
			}
			// One stack that does not fully fit fails the whole insert.
			if (!left.isEmpty()) {
				return false;
			}
		}
		// result has the same size as items, which Collections.copy requires.
		Collections.copy(items, result);
		return true;
	}

	/** The menu's values, sent as data slots of two int halves each. */
	protected long syncedValue(int index) {
		// Index 4 is always 0, which the menu reads as chunk Z; the mining speed travels as its
		// raw double bits.
		return new long[] {energy.getEnergyStored(), energy.getMaxEnergyStored(), status, chunkX, 0, seed, getEnergyCostPerTick(),
				Double.doubleToLongBits(getMiningSpeed()), progress, mineY, blocksMined, isCreative() ? 1 : 0}[index];
	}

	@Override
	public int get(int index) { return (int) (syncedValue(index / 2) >>> index % 2 * 32); }

	@Override
	public void set(int index, int value) { }

	@Override
	public int getCount() { return SYNCED_VALUES * 2; }

	/**
	 * Written in the order the menu's buffer constructors read it: position, then target
	 * dimension.
	 */
	public void saveExtraData(FriendlyByteBuf buffer) {
		buffer.writeBlockPos(worldPosition);
		buffer.writeUtf(getTargetDimension());
	}

	@Override
	protected Component getDefaultName() {
		// The translation key follows the block entity type's registry path.
		return Component.translatable("block.dimensionalquarry." + Registries.BLOCK_ENTITY_TYPE.get(getType()).path());
	}

	@Override
	protected AbstractContainerMenu createMenu(int containerId, Inventory inventory) {
		return new DimensionalQuarryMenu(containerId, inventory, this);
	}

	@Override
	protected void saveAdditional(CompoundTag tag) {
		// Status, the mining fraction, upgrades and the pending chunk are not saved; after a load
		// the key no longer matches, so the chunk is generated again from the saved seed.
		tag.putLong("Energy", energy.getEnergyStored());
		tag.putLong("Seed", seed);
		tag.putLong("BlocksMined", blocksMined);
		tag.putInt("ChunkX", chunkX);
		tag.putInt("Layer", layer);
		tag.putInt("Index", index);
		ContainerHelper.saveAllItems(tag, items);
	}

	@Override
	protected void loadAdditional(CompoundTag tag) {
		// receiveEnergy is capped by capacity and adds to what is already stored.
		energy.receiveEnergy(tag.getLongOr("Energy", 0), false);
		// A missing Seed keeps the random one made at construction.
		seed = tag.getLongOr("Seed", seed);
		blocksMined = tag.getLongOr("BlocksMined", 0);
		chunkX = tag.getIntOr("ChunkX", 0);
		layer = tag.getIntOr("Layer", 0);
		index = tag.getIntOr("Index", 0);
		ContainerHelper.loadAllItems(tag, items);
	}
}
