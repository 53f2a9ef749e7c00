package online.cyvaria.dimensionalquarry.block.entity;

import net.minecraft.core.BlockPos;
import net.minecraft.nbt.CompoundTag;
import net.minecraft.network.chat.Component;
import net.minecraft.world.entity.player.Inventory;
import net.minecraft.world.inventory.AbstractContainerMenu;
import net.minecraft.world.level.block.entity.BlockEntityType;
import net.minecraft.world.level.block.state.BlockState;
import net.minecraft.world.level.chunk.ChunkAccess;

import online.cyvaria.dimensionalquarry.config.QuarryConfigManager;
import online.cyvaria.dimensionalquarry.menu.DimensionalQuarryMenu;
import online.cyvaria.dimensionalquarry.registry.ModBlockEntities;

/**
 * Mines its virtual chunk block by block, from the top layer down, skipping air.
 */
public class DimensionalQuarryBlockEntity extends AbstractQuarryBlockEntity {
    public static final int STORAGE_SLOTS = 15;
    // Position in the chunk: layers counted from the top, and the block within the 16 by 16 layer.
    private int layer;
    private int index;
    private int mineY;
    private int progress;
    private long blocksMined;
    private double miningProgress;

    public DimensionalQuarryBlockEntity(BlockPos pos, BlockState state) {
        this(ModBlockEntities.DIMENSIONAL_QUARRY.get(), pos, state);
    }

    protected DimensionalQuarryBlockEntity(BlockEntityType<?> type, BlockPos pos, BlockState state) {
        super(type, pos, state, 10_000_000, STORAGE_SLOTS);
    }

    public boolean isCreative() {
        return false;
    }

    @Override
    public long getEnergyCostPerTick() {
        return isCreative() ? 0 : Math.round(QuarryConfigManager.get().standardEnergyCostPerTick * energyMultiplier());
    }

    @Override
    public double getMiningSpeed() {
        return QuarryConfigManager.get().standardBlocksPerSecond * speedMultiplier();
    }

    @Override
    protected int mine(ChunkAccess chunk) {
        long cost = getEnergyCostPerTick();
        if (energy.getEnergyStored() < cost) {
            return NO_POWER;
        }
        int height = chunk.getMaxY() - chunk.getMinY() + 1;
        double budget = miningProgress + getMiningSpeed() / 20;
        while (budget >= 1) {
            if (layer >= height) {
                nextChunk();
                break;
            }
            mineY = chunk.getMaxY() - layer;
            BlockPos pos = new BlockPos(chunkX * 16 + index % 16, mineY, chunkZ * 16 + index / 16);
            BlockState state = chunk.getBlockState(pos);
            if (!state.isAir()) {
                if (!insertAll(dropsOf(state, pos))) {
                    return FULL;
                }
                blocksMined++;
                budget--;
            }
            if (++index == 256) {
                index = 0;
                layer++;
            }
        }
        miningProgress = budget;
        progress = (int) ((layer * 256L + index) * 100 / (height * 256L));
        energy.extractEnergy(cost, false);
        return MINING;
    }

    @Override
    protected void nextChunk() {
        super.nextChunk();
        layer = index = progress = 0;
        blocksMined = 0;
    }

    @Override
    protected long syncedValue(int index) {
        return switch (index) {
            case 8 -> progress;
            case 9 -> mineY;
            case 10 -> blocksMined;
            case 11 -> isCreative() ? 1 : 0;
            default -> super.syncedValue(index);
        };
    }

    @Override
    protected Component getDefaultName() {
        return Component.translatable("block.dimensionalquarry.dimensional_quarry");
    }

    @Override
    protected AbstractContainerMenu createMenu(int containerId, Inventory inventory) {
        return new DimensionalQuarryMenu(containerId, inventory, this);
    }

    @Override
    protected void saveAdditional(CompoundTag tag) {
        super.saveAdditional(tag);
        tag.putInt("Layer", layer);
        tag.putInt("Index", index);
        tag.putLong("BlocksMined", blocksMined);
    }

    @Override
    protected void loadAdditional(CompoundTag tag) {
        super.loadAdditional(tag);
        layer = tag.getIntOr("Layer", 0);
        index = tag.getIntOr("Index", 0);
        blocksMined = tag.getLongOr("BlocksMined", 0);
    }
}
