// Stand-in for Minecraft: a menu's screen: background, labels, tooltip, slot clicks.
package net.minecraft.client.gui.screens.inventory;

import net.minecraft.client.gui.GuiGraphicsExtractor;
import net.minecraft.client.gui.screens.Screen;
import net.minecraft.client.input.MouseButtonEvent;
import net.minecraft.network.chat.Component;
import net.minecraft.world.entity.player.Inventory;
import net.minecraft.world.inventory.AbstractContainerMenu;
import net.minecraft.world.inventory.Slot;

public abstract class AbstractContainerScreen<T extends AbstractContainerMenu> extends Screen {
    protected final T menu;
    protected final Component playerInventoryTitle;
    protected int imageWidth;
    protected int imageHeight;
    protected int leftPos;
    protected int topPos;
    protected int titleLabelX;
    protected int titleLabelY;
    protected int inventoryLabelX;
    protected int inventoryLabelY;
    protected Slot hoveredSlot;

    protected AbstractContainerScreen(T menu, Inventory inventory, Component title, int imageWidth, int imageHeight) {
        super(title);
        this.menu = menu;
        this.playerInventoryTitle = inventory.getDisplayName();
        this.imageWidth = imageWidth;
        this.imageHeight = imageHeight;
    }

    @Override
    protected void init() {
        leftPos = (width - imageWidth) / 2;
        topPos = (height - imageHeight) / 2;
    }

    private Slot slotAt(double x, double y) {
        return menu.slots.stream().filter(slot -> x >= leftPos + slot.x && x < leftPos + slot.x + 16
                && y >= topPos + slot.y && y < topPos + slot.y + 16).findFirst().orElse(null);
    }

    @Override
    public void extractRenderState(GuiGraphicsExtractor extractor, int mouseX, int mouseY, float partialTick) {
        hoveredSlot = slotAt(mouseX, mouseY);
        extractBackground(extractor, mouseX, mouseY, partialTick);
        super.extractRenderState(extractor, mouseX, mouseY, partialTick);
        extractor.offsetX = leftPos;
        extractor.offsetY = topPos;
        menu.slots.stream().filter(Slot::hasItem).forEach(slot -> extractor.text(font, slot.getItem().toString(), slot.x, slot.y, -1, true));
        extractLabels(extractor, mouseX, mouseY);
        extractor.offsetX = 0;
        extractor.offsetY = 0;
        extractTooltip(extractor, mouseX, mouseY);
    }

    public void extractBackground(GuiGraphicsExtractor extractor, int mouseX, int mouseY, float partialTick) {
    }

    protected void extractLabels(GuiGraphicsExtractor extractor, int mouseX, int mouseY) {
        extractor.text(font, title, titleLabelX, titleLabelY, 0xFF404040, false);
    }

    protected void extractTooltip(GuiGraphicsExtractor extractor, int mouseX, int mouseY) {
        if (hoveredSlot != null && hoveredSlot.hasItem()) {
            extractor.setTooltipForNextFrame(font, hoveredSlot.getItem().getHoverName(), mouseX, mouseY);
        }
    }

    /** Buttons first; a click on a slot goes to the server's menu, which sends its changes back. */
    @Override
    public boolean mouseClicked(MouseButtonEvent event, boolean doubleClick) {
        if (super.mouseClicked(event, doubleClick)) {
            return true;
        }
        Slot slot = slotAt(event.x(), event.y());
        if (slot != null) {
            minecraft.player.containerMenu.clicked(slot.index, event.button(), minecraft.player);
            minecraft.player.containerMenu.broadcastChanges();
        }
        return slot != null;
    }
}
