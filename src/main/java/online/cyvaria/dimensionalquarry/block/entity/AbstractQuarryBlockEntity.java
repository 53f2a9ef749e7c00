package online.cyvaria.dimensionalquarry.block.entity;

import java.util.ArrayList;
import java.util.HashSet;
import java.util.List;
import java.util.Set;
import java.util.concurrent.CompletableFuture;
import java.util.concurrent.ThreadLocalRandom;

import dev.architectury.registry.menu.ExtendedMenuProvider;

import net.minecraft.core.BlockPos;
import net.minecraft.core.Direction;
import net.minecraft.core.NonNullList;
import net.minecraft.core.registries.Registries;
import net.minecraft.nbt.CompoundTag;
import net.minecraft.network.FriendlyByteBuf;
import net.minecraft.resources.Identifier;
import net.minecraft.resources.ResourceKey;
import net.minecraft.tags.TagKey;
import net.minecraft.world.ContainerHelper;
import net.minecraft.world.inventory.ContainerData;
import net.minecraft.world.item.Item;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.ChunkPos;
import net.minecraft.world.level.block.Block;
import net.minecraft.world.level.block.entity.BaseContainerBlockEntity;
import net.minecraft.world.level.block.entity.BlockEntityType;
import net.minecraft.world.level.block.state.BlockState;
import net.minecraft.world.level.chunk.ChunkAccess;
import net.minecraft.world.level.chunk.ChunkGenerator;

import online.cyvaria.dimensionalquarry.config.QuarryConfig;
import online.cyvaria.dimensionalquarry.config.QuarryConfigManager;
import online.cyvaria.dimensionalquarry.energy.QuarryEnergyStorage;
import online.cyvaria.dimensionalquarry.item.DimensionBlueprintItem;
import online.cyvaria.dimensionalquarry.item.NullificationFilterItem;
import online.cyvaria.dimensionalquarry.item.UpgradeItem;

/**
 * What the quarries share: energy, output storage, the upgrade sockets beside them, the target
 * dimension, the virtual chunk generated from the quarry's own seed, and save and load.
 */
public abstract class AbstractQuarryBlockEntity extends BaseContainerBlockEntity implements ExtendedMenuProvider {
    // Status ids, as both screens name them.
    public static final int IDLE = 0;
    public static final int MINING = 1;
    public static final int NO_POWER = 2;
    public static final int FULL = 3;
    public static final int GENERATING = 4;
    public static final int CONFLICT = 5;
    public static final int BLACKLISTED = 6;
    public static final int UNLISTED = 7;
    /** Longs the menus show, each sent as two int data slots. */
    public static final int SYNCED_VALUES = 12;
    private static final TagKey<Block> ORES = TagKey.create(Registries.BLOCK, Identifier.parse("c:ores"));

    protected final QuarryEnergyStorage energy;
    private final NonNullList<ItemStack> items;
    protected long seed = ThreadLocalRandom.current().nextLong();
    protected int chunkX;
    protected int chunkZ;
    protected int status = IDLE;
    private CompletableFuture<ChunkAccess> virtualChunk;
    private String virtualChunkKey;
    // Read from the sockets beside the quarry on every tick.
    protected int overclockTier;
    private int efficiencyTier;
    protected int fortuneTier;
    private boolean silkTouch;
    private boolean autoSmelt;
    private String targetDimension;
    private final Set<Item> voidedItems = new HashSet<>();

    public final ContainerData data = new ContainerData() {
        @Override
        public int get(int index) {
            return (int) (syncedValue(index / 2) >>> (index % 2 * 32));
        }

        @Override
        public void set(int index, int value) {
        }

        @Override
        public int getCount() {
            return SYNCED_VALUES * 2;
        }
    };

    protected AbstractQuarryBlockEntity(BlockEntityType<?> type, BlockPos pos, BlockState state, long capacity, int slots) {
        super(type, pos, state);
        this.energy = new QuarryEnergyStorage(capacity);
        this.items = NonNullList.withSize(slots, ItemStack.EMPTY);
    }

    public QuarryEnergyStorage getEnergyStorage() {
        return energy;
    }

    @Override
    protected NonNullList<ItemStack> getItems() {
        return items;
    }

    public String getTargetDimension() {
        scanSockets();
        return targetDimension;
    }

    public abstract long getEnergyCostPerTick();

    public abstract double getMiningSpeed();

    /** Mines from the ready virtual chunk and returns the status. */
    protected abstract int mine(ChunkAccess chunk);

    /** The cost multiplier of every installed upgrade. */
    protected double energyMultiplier() {
        QuarryConfig config = QuarryConfigManager.get();
        double multiplier = overclockTier > 0 ? config.overclockEnergyMultipliers[overclockTier - 1] : 1;
        multiplier *= efficiencyTier > 0 ? config.efficiencyEnergyMultipliers[efficiencyTier - 1] : 1;
        multiplier *= fortuneTier > 0 ? config.fortuneEnergyMultipliers[fortuneTier - 1] : 1;
        multiplier *= silkTouch ? config.silkTouchEnergyMultiplier : 1;
        return multiplier * (autoSmelt ? config.autoSmeltEnergyMultiplier : 1);
    }

    protected double speedMultiplier() {
        return overclockTier > 0 ? QuarryConfigManager.get().overclockSpeedMultipliers[overclockTier - 1] : 1;
    }

    public void serverTick() {
        scanSockets();
        QuarryConfig config = QuarryConfigManager.get();
        if (silkTouch && fortuneTier > 0) {
            status = CONFLICT;
        } else if (config.dimensionBlacklist.contains(targetDimension)) {
            status = BLACKLISTED;
        } else if (!config.dimensionWhitelist.isEmpty() && !config.dimensionWhitelist.contains(targetDimension)) {
            status = UNLISTED;
        } else {
            ChunkAccess chunk = virtualChunk();
            status = chunk == null ? GENERATING : mine(chunk);
        }
    }

    /** Reads the upgrades, the blueprint and the filters from the sockets on all six sides. */
    private void scanSockets() {
        overclockTier = efficiencyTier = fortuneTier = 0;
        silkTouch = autoSmelt = false;
        targetDimension = level.dimension().location().toString();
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
                        }
                    } else if (stack.getItem() instanceof DimensionBlueprintItem && DimensionBlueprintItem.getDimension(stack) != null) {
                        targetDimension = DimensionBlueprintItem.getDimension(stack);
                    } else if (stack.getItem() instanceof NullificationFilterItem) {
                        NullificationFilterItem.getFilter(stack).forEach(filtered -> voidedItems.add(filtered.getItem()));
                    }
                }
            }
        }
    }

    /**
     * The virtual chunk at the current position in the target dimension, generated off the server
     * thread by that dimension's generator from the quarry's seed; null until it is ready.
     */
    private ChunkAccess virtualChunk() {
        String key = targetDimension + "@" + chunkX + "," + chunkZ;
        if (!key.equals(virtualChunkKey)) {
            virtualChunkKey = key;
            ChunkGenerator generator = level.getServer()
                    .getLevel(ResourceKey.create(Registries.DIMENSION, Identifier.parse(targetDimension))).getGenerator();
            ChunkPos pos = new ChunkPos(chunkX, chunkZ);
            long chunkSeed = seed;
            virtualChunk = CompletableFuture.supplyAsync(() -> generator.fillFromNoise(pos, chunkSeed));
            return null;
        }
        return virtualChunk.isDone() ? virtualChunk.join() : null;
    }

    protected void nextChunk() {
        chunkX++;
    }

    /**
     * The drops of one mined block after the upgrades: silk touch keeps the block, fortune multiplies
     * ores, auto smelt smelts, and the items in a filter are voided.
     */
    protected List<ItemStack> dropsOf(BlockState state, BlockPos pos) {
        List<ItemStack> drops = new ArrayList<>();
        for (ItemStack drop : silkTouch ? List.of(new ItemStack(state.getBlock())) : Block.getDrops(state, level, pos, null)) {
            int count = drop.getCount();
            if (fortuneTier > 0 && state.is(ORES)) {
                count *= 1 + Math.max(0, level.random.nextInt(fortuneTier + 2) - 1);
            }
            ItemStack stack = drop.copyWithCount(count);
            if (autoSmelt) {
                stack = level.recipeAccess().getSmeltingResult(drop).orElse(drop).copyWithCount(count);
            }
            if (!voidedItems.contains(stack.getItem())) {
                drops.add(stack);
            }
        }
        return drops;
    }

    /** Puts all the stacks into the storage, or nothing when they don't all fit. */
    protected boolean insertAll(List<ItemStack> stacks) {
        List<ItemStack> result = new ArrayList<>(items.stream().map(ItemStack::copy).toList());
        for (ItemStack stack : stacks) {
            ItemStack left = stack.copy();
            for (int slot = 0; slot < result.size() && !left.isEmpty(); slot++) {
                ItemStack inSlot = result.get(slot);
                if (inSlot.isEmpty()) {
                    result.set(slot, left.split(left.getMaxStackSize()));
                } else if (ItemStack.isSameItemSameComponents(inSlot, left)) {
                    inSlot.grow(left.split(inSlot.getMaxStackSize() - inSlot.getCount()).getCount());
                }
            }
            if (!left.isEmpty()) {
                return false;
            }
        }
        for (int slot = 0; slot < items.size(); slot++) {
            items.set(slot, result.get(slot));
        }
        return true;
    }

    /** Values 0 to 7 are shared; each quarry adds its own from 8. */
    protected long syncedValue(int index) {
        return switch (index) {
            case 0 -> energy.getEnergyStored();
            case 1 -> energy.getMaxEnergyStored();
            case 2 -> status;
            case 3 -> chunkX;
            case 4 -> chunkZ;
            case 5 -> seed;
            case 6 -> getEnergyCostPerTick();
            case 7 -> Double.doubleToLongBits(getMiningSpeed());
            default -> 0;
        };
    }

    @Override
    public void saveExtraData(FriendlyByteBuf buffer) {
        buffer.writeBlockPos(worldPosition);
        buffer.writeUtf(getTargetDimension());
    }

    @Override
    protected void saveAdditional(CompoundTag tag) {
        tag.putLong("Energy", energy.getEnergyStored());
        tag.putLong("Seed", seed);
        tag.putInt("ChunkX", chunkX);
        tag.putInt("ChunkZ", chunkZ);
        ContainerHelper.saveAllItems(tag, items);
    }

    @Override
    protected void loadAdditional(CompoundTag tag) {
        energy.setEnergyStored(tag.getLongOr("Energy", 0));
        seed = tag.getLongOr("Seed", seed);
        chunkX = tag.getIntOr("ChunkX", 0);
        chunkZ = tag.getIntOr("ChunkZ", 0);
        ContainerHelper.loadAllItems(tag, items);
    }
}
