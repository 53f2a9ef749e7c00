package online.cyvaria.dimensionalquarry.menu;

import net.minecraft.network.FriendlyByteBuf;
import net.minecraft.world.SimpleContainer;
import net.minecraft.world.entity.player.Inventory;
import net.minecraft.world.inventory.SimpleContainerData;

import online.cyvaria.dimensionalquarry.block.entity.AbstractQuarryBlockEntity;
import online.cyvaria.dimensionalquarry.block.entity.DimensionalQuarryBlockEntity;
import online.cyvaria.dimensionalquarry.registry.ModMenus;

/**
 * The menu of the Dimensional Quarry and of its creative form.
 */
public class DimensionalQuarryMenu extends AbstractQuarryMenu {
    public DimensionalQuarryMenu(int containerId, Inventory inventory, DimensionalQuarryBlockEntity quarry) {
        super(ModMenus.DIMENSIONAL_QUARRY.get(), containerId, quarry, quarry.data, quarry.getBlockPos(),
                quarry.getTargetDimension(), 5, 80, 17);
    }

    public DimensionalQuarryMenu(int containerId, Inventory inventory, FriendlyByteBuf openData) {
        super(ModMenus.DIMENSIONAL_QUARRY.get(), containerId, new SimpleContainer(DimensionalQuarryBlockEntity.STORAGE_SLOTS),
                new SimpleContainerData(AbstractQuarryBlockEntity.SYNCED_VALUES * 2), openData.readBlockPos(),
                openData.readUtf(), 5, 80, 17);
    }

    public int getChunkProgressPercentage() {
        return (int) getLong(8);
    }

    public int getMineY() {
        return (int) getLong(9);
    }

    public long getBlocksMinedInChunk() {
        return getLong(10);
    }

    public boolean isCreative() {
        return getLong(11) != 0;
    }

    public long getEnergyCostPerBlock() {
        return getEnergyCostPerTick();
    }
}
