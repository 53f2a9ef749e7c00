// Stand-in for Minecraft.
package net.minecraft.client.gui.screens.inventory;
import net.minecraft.client.gui.GuiGraphicsExtractor;
import net.minecraft.client.gui.screens.Screen;
import net.minecraft.network.chat.Component;
import net.minecraft.world.entity.player.Inventory;
import net.minecraft.world.inventory.*;
public abstract class AbstractContainerScreen<T extends AbstractContainerMenu> extends Screen {
	protected T menu;
	protected Component playerInventoryTitle;
	protected int imageWidth, imageHeight, leftPos, topPos, titleLabelX, titleLabelY, inventoryLabelX, inventoryLabelY;
	protected Slot hoveredSlot;
	/**
	 * The label positions stay 0 in this stub; Minecraft starts titleLabelX and inventoryLabelX at
	 * 8, titleLabelY at 6 and inventoryLabelY at imageHeight - 94.
	 */
	protected AbstractContainerScreen(T menu, Inventory inventory, Component title, int imageWidth, int imageHeight) {
		super(title);
		this.menu = menu;
		this.playerInventoryTitle = Component.literal("Inventory");
		this.imageWidth = imageWidth;
		this.imageHeight = imageHeight;
	}
	protected void init() {
		leftPos = (width - imageWidth) / 2;
		topPos = (height - imageHeight) / 2;
	}
	public void extractRenderState(GuiGraphicsExtractor extractor, int mouseX, int mouseY, float partialTick) {
		hoveredSlot = menu.slots.stream().filter(slot -> mouseX >= leftPos + slot.x && mouseX < leftPos + slot.x + 16
				&& mouseY >= topPos + slot.y && mouseY < topPos + slot.y + 16).findFirst().orElse(null);
		extractBackground(extractor, mouseX, mouseY, partialTick);
		super.extractRenderState(extractor, mouseX, mouseY, partialTick);
		extractor.offsetX = leftPos;
		extractor.offsetY = topPos;
		extractLabels(extractor, mouseX, mouseY);
		extractor.offsetX = 0;
		extractor.offsetY = 0;
		extractTooltip(extractor, mouseX, mouseY);
	}
	public void extractBackground(GuiGraphicsExtractor extractor, int mouseX, int mouseY, float partialTick) { }
	protected void extractLabels(GuiGraphicsExtractor extractor, int mouseX, int mouseY) {
		// Only the title is drawn here; Minecraft also draws playerInventoryTitle at
		// inventoryLabelX and inventoryLabelY.
		extractor.text(font, title, titleLabelX, titleLabelY, 0xFF404040, false);
	}
	protected void extractTooltip(GuiGraphicsExtractor extractor, int mouseX, int mouseY) { }
}
