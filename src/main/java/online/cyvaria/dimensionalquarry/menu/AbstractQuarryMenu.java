package online.cyvaria.dimensionalquarry.menu;

import net.minecraft.core.BlockPos;
import net.minecraft.world.Container;
import net.minecraft.world.inventory.AbstractContainerMenu;
import net.minecraft.world.inventory.ContainerData;
import net.minecraft.world.inventory.MenuType;
import net.minecraft.world.inventory.Slot;

/**
 * What the quarry menus share. The server's menu reads its quarry; the client's gets the values
 * through data slots, each long in two halves, and the position and target dimension with the open
 * data.
 */
public abstract class AbstractQuarryMenu extends AbstractContainerMenu {
    protected final ContainerData data;
    private final Container container;
    private final BlockPos pos;
    private final String targetDimension;

    protected AbstractQuarryMenu(MenuType<?> type, int containerId, Container container, ContainerData data, BlockPos pos,
            String targetDimension, int columns, int x, int y) {
        super(type, containerId);
        this.container = container;
        this.data = data;
        this.pos = pos;
        this.targetDimension = targetDimension;
        for (int slot = 0; slot < container.getContainerSize(); slot++) {
            addSlot(new Slot(container, slot, x + slot % columns * 18, y + slot / columns * 18));
        }
        addDataSlots(data);
    }

    protected long getLong(int index) {
        return Integer.toUnsignedLong(data.get(index * 2)) | (long) data.get(index * 2 + 1) << 32;
    }

    public Container getContainer() {
        return container;
    }

    public BlockPos getBlockPos() {
        return pos;
    }

    public String getTargetDimension() {
        return targetDimension;
    }

    public long getEnergyStored() {
        return getLong(0);
    }

    public long getMaxEnergyStored() {
        return getLong(1);
    }

    public int getStatusId() {
        return (int) getLong(2);
    }

    public int getCurrentChunkX() {
        return (int) getLong(3);
    }

    public int getCurrentChunkZ() {
        return (int) getLong(4);
    }

    public long getQuarrySeed() {
        return getLong(5);
    }

    public long getEnergyCostPerTick() {
        return getLong(6);
    }

    public double getMiningSpeed() {
        return Double.longBitsToDouble(getLong(7));
    }
}
