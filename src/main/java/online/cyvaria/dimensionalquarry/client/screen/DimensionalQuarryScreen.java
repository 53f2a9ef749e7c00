/*
 * Draws the container screen for the single-column quarry, using a full 176x166 texture. A
 * vertical energy gauge is cut from spare columns of the same texture, and a column of status,
 * chunk, progress, height and seed text sits beside it. All values are read from the menu on each
 * frame. In creative mode the gauge uses an alternate texture column at full height, and the
 * tooltips report no energy cost. Tooltips depend on the hover position: an empty quarry storage
 * slot, the gauge, or the info column. Left-clicking the "[Seed]" line copies the seed.
 */
package online.cyvaria.dimensionalquarry.client.screen;

import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

import net.minecraft.client.gui.GuiGraphicsExtractor;
import net.minecraft.client.gui.screens.inventory.AbstractContainerScreen;
import net.minecraft.client.input.MouseButtonEvent;
import net.minecraft.client.renderer.RenderPipelines;
import net.minecraft.network.chat.Component;
import net.minecraft.resources.Identifier;
import net.minecraft.world.entity.player.Inventory;

import online.cyvaria.dimensionalquarry.menu.DimensionalQuarryMenu;

/**
 * 维度采集机的 GUI 屏幕。
 * 负责绘制自定义能量计量条、状态文字与悬停提示。
 */
public class DimensionalQuarryScreen extends AbstractContainerScreen<DimensionalQuarryMenu> {

    /**
     * The panel is blitted from UV (0,0). The gauge fill is read from columns 176 (normal) and 188
     * (creative), each 12 px wide and 48 px tall.
     */
    private static final Identifier TEXTURE =
            Identifier.fromNamespaceAndPath("dimensionalquarry",
                    "textures/gui/container/dimensional_quarry.png");

    public DimensionalQuarryScreen(
            DimensionalQuarryMenu menu,
            Inventory playerInventory,
            Component title
    ) {
        super(menu, playerInventory, title, 176, 166);
        this.titleLabelX = 8;
        this.titleLabelY = 6;
        this.inventoryLabelX = 8;
        // Here the inventory title sits at y 72, two pixels higher than on the chunk quarry
        // screen.
        this.inventoryLabelY = 72;
    }

    @Override
    public void extractBackground(
            GuiGraphicsExtractor extractor,
            int mouseX,
            int mouseY,
            float partialTick
    ) {
        // 绘制整个基础背景纹理
        super.extractBackground(extractor, mouseX, mouseY, partialTick);
        // The whole 176x166 panel is drawn in one blit before the gauge fill is laid over it.
        extractor.blit(RenderPipelines.GUI_TEXTURED,TEXTURE, this.leftPos, this.topPos, 0.0f, 0.0f, this.imageWidth, this.imageHeight, 256, 256);

        // 处理并绘制纹理能量条填充（除零检测与动态裁切）
        int u = 176;
        // 48 px is the full gauge height and is kept as-is in creative mode.
        int fillHeight = 48;

        if (menu.isCreative()) {
            // 创造模式下使用另一列纹理并保持满格
            u = 188;
        } else {
            long energy = menu.getEnergyStored();
            long maxEnergy = menu.getMaxEnergyStored();
            if (maxEnergy > 0) {
                // The gauge height is energy/max scaled to 48 and clamped to 0..48. Example:
                // 3,000,000 of 12,000,000 FE gives 0.25 × 48 = 12 px. A max of zero gives an empty
                // gauge instead of dividing.
                fillHeight = (int) Math.min(48, Math.max(0, Math.round((double) energy / maxEnergy * 48.0)));
            } else {
                fillHeight = 0;
            }
        }

        // 如果填充高度大于 0，在能量底框的正确动态偏移处绘制填充纹理切片
        if (fillHeight > 0) {
            // The gauge fills from the bottom up. With fillHeight 12, yOffset is 36: drawing
            // starts at topPos+57 and reads texture v = 36, so the shown rows match the bottom of
            // the sprite. The full gauge spans panel rows 21-68.
            int yOffset = 48 - fillHeight;
            extractor.blit(RenderPipelines.GUI_TEXTURED,TEXTURE, this.leftPos + 11, this.topPos + 21 + yOffset, u, yOffset, 12, fillHeight, 256, 256);
        }
    }

    /**
     * Coordinates are panel-relative. The text lines go down the column at x 29 in 9-pixel steps
     * (22, 31, 40, 49, 58); the tooltip and click boxes depend on this.
     */
    protected void extractLabels(GuiGraphicsExtractor extractor, int mouseX, int mouseY) {
        // 渲染容器标题
        extractor.text(this.font, this.title, this.titleLabelX, this.titleLabelY, 0x404040 | 0xFF000000, false);
        // 渲染玩家物品栏标题
        extractor.text(this.font, this.playerInventoryTitle, this.inventoryLabelX, this.inventoryLabelY, 0x404040 | 0xFF000000, false);

        // 渲染状态文字（嵌在状态指示器区）
        String statusText;
        int statusColor;
        // Ids 1-7 map to short labels, and anything else shows "Idle". The status tooltip below
        // uses the same ids.
        switch (menu.getStatusId()) {
            case 1 -> {
                statusText = "● Mining";
                statusColor = 0xFF55FF55;
            }
            case 2 -> {
                statusText = "✕ No Pwr";
                statusColor = 0xFFFF5555;
            }
            case 3 -> {
                statusText = "● Full";
                statusColor = 0xFFFFFF55;
            }
            case 4 -> {
                statusText = "◌ Gen...";
                statusColor = 0xFF55FFFF;
            }
            case 5 -> {
                statusText = "✕ Conflict";
                statusColor = 0xFFFF5555;
            }
            case 6 -> {
                statusText = "✕ Blocked";
                statusColor = 0xFFFF5555;
            }
            case 7 -> {
                statusText = "✕ Unlisted";
                statusColor = 0xFFFF5555;
            }
            default -> {
                statusText = "● Idle";
                statusColor = 0xFFAAAAAA;
            }
        }

        extractor.text(this.font, statusText, 29, 22, statusColor, false);

        // 渲染当前区块坐标
        String chunkText = String.format("[%d,%d]", menu.getCurrentChunkX(), menu.getCurrentChunkZ());
        extractor.text(this.font, chunkText, 29, 31, 0xFF55FFFF, false);

        // 渲染区块进度百分比
        String progressText = String.format(Locale.ROOT, "P: %d%%", menu.getChunkProgressPercentage());
        extractor.text(this.font, progressText, 29, 40, 0xFF55FF55, false);

        // 渲染挖掘高度
        String yText = "Y: " + menu.getMineY();
        extractor.text(this.font, yText, 29, 49, 0xFFFFFFFF, false);

        // 渲染种子 "[Seed]" 按钮
        extractor.text(this.font, "[Seed]", 29, 58, 0xFFDDA0DD, false);
    }

    @Override
    protected void extractTooltip(GuiGraphicsExtractor extractor, int mouseX, int mouseY) {
        super.extractTooltip(extractor, mouseX, mouseY);
        extractCustomTooltips(extractor, mouseX, mouseY);
    }

    private void extractCustomTooltips(GuiGraphicsExtractor extractor, int mouseX, int mouseY) {
        // An empty slot of the quarry's own container shows a storage label. Returning stops the
        // gauge and info boxes from also being tested. Slots that hold an item skip this, and
        // their tooltip comes from the base class.
        if (this.hoveredSlot != null && this.hoveredSlot.container == menu.getContainer() && !this.hoveredSlot.hasItem()) {
            extractor.setTooltipForNextFrame(this.font, Component.translatable("gui.dimensionalquarry.storage"), mouseX, mouseY);
            return;
        }

        int relX = mouseX - this.leftPos;
        int relY = mouseY - this.topPos;

        // 检测能量条区域 (x: 10-23, y: 20-69)
        if (relX >= 10 && relX <= 23 && relY >= 20 && relY <= 69) {
            // The hover box (x 10-23, y 20-69) is one pixel larger on each side than the drawn
            // gauge (x 11-22, y 21-68).
            List<Component> tooltip = new ArrayList<>();
            if (menu.isCreative()) {
                tooltip.add(Component.translatable("gui.dimensionalquarry.energy.creative.header"));
                tooltip.add(Component.translatable("gui.dimensionalquarry.energy.creative"));
                tooltip.add(Component.translatable("gui.dimensionalquarry.cost.creative"));
            } else {
                long energy = menu.getEnergyStored();
                long maxEnergy = menu.getMaxEnergyStored();
                // Example: 3,000,000 / 12,000,000 gives 25.0%. A max of zero shows 0.0% instead of
                // dividing.
                double pct = maxEnergy > 0 ? (energy / (double) maxEnergy * 100.0) : 0.0;
                tooltip.add(Component.translatable("gui.dimensionalquarry.energy.header"));
                tooltip.add(Component.literal(String.format(Locale.ROOT, "§eStored: §f%,d / %,d FE (%.1f%%)", energy, maxEnergy, pct)));
                tooltip.add(Component.literal(String.format(Locale.ROOT, "§7Cost: %,d FE/t", menu.getEnergyCostPerTick())));
            }
            extractor.setComponentTooltipForNextFrame(this.font, tooltip, mouseX, mouseY);
            return;
        }

        // 检测状态/种子信息区域 (x: 27-74, y: 20-69)
        if (relX >= 27 && relX <= 74 && relY >= 20 && relY <= 69) {
            List<Component> tooltip = new ArrayList<>();
            // Rows 57 and below cover the "[Seed]" text at y 58, matching the click box in
            // mouseClicked. The rows above show the full status summary.
            if (relY >= 57) {
                // Seed line
                tooltip.add(Component.literal("§dQuarry WorldGen Seed:"));
                tooltip.add(Component.literal("§f" + menu.getQuarrySeed()));
                tooltip.add(Component.translatable("gui.dimensionalquarry.seed_hint"));
            } else {
                // Longer forms of the same status ids used in extractLabels; ids 6 and 7 include
                // the target dimension name.
                String statusDesc = switch (menu.getStatusId()) {
                    case 1 -> "§aQuarry is actively mining blocks.";
                    case 2 -> "§cPaused: Insufficient energy.";
                    case 3 -> "§ePaused: Storage is full (nowhere to put items).";
                    case 4 -> "§bGenerating virtual chunk asynchronously...";
                    case 5 -> "§cError: Conflicting upgrades detected!";
                    case 6 -> "§cPaused: Dimension '" + menu.getTargetDimension() + "' is blacklisted!";
                    case 7 -> "§cPaused: Dimension '" + menu.getTargetDimension() + "' is not whitelisted!";
                    default -> "§7Idle";
                };
                tooltip.add(Component.literal("§bStatus: " + statusDesc));
                tooltip.add(Component.literal("§7Target Dimension: §f" + menu.getTargetDimension()));
                tooltip.add(Component.literal(String.format(Locale.ROOT, "§7Current Chunk: §f[%d, %d]", menu.getCurrentChunkX(), menu.getCurrentChunkZ())));
                tooltip.add(Component.literal(String.format(Locale.ROOT, "§7Chunk Progress: §a%d%% §7(%,d blocks mined)", menu.getChunkProgressPercentage(), menu.getBlocksMinedInChunk())));
                tooltip.add(Component.literal("§7Mining Height: §fY = " + menu.getMineY()));
                tooltip.add(Component.literal(String.format(Locale.ROOT, "§7Mining Speed: §f%.1f blocks/s", menu.getMiningSpeed())));
                // Creative mode reports zero cost instead of the menu's per-tick cost.
                if (menu.isCreative()) {
                    tooltip.add(Component.literal("§7Energy Cost: §a0 FE (Creative)"));
                } else {
                    tooltip.add(Component.literal(String.format(Locale.ROOT, "§7Energy Cost: §f%,d FE/t", menu.getEnergyCostPerTick())));
                }
                tooltip.add(Component.literal("§7Quarry Seed: §6" + menu.getQuarrySeed()));
            }
            extractor.setComponentTooltipForNextFrame(this.font, tooltip, mouseX, mouseY);
        }
    }

    @Override
    public boolean mouseClicked(MouseButtonEvent event, boolean doubleClick) {
        if (event.button() == 0) {
            int relX = (int) (event.x() - this.leftPos);
            int relY = (int) (event.y() - this.topPos);
            // If clicking on the "[Seed]" textual area (x: 27-74, y: 57-69)
            if (relX >= 27 && relX <= 74 && relY >= 57 && relY <= 69 && this.minecraft != null) {
                // The seed is copied as its plain decimal string, without the colour codes used in
                // the tooltip.
                this.minecraft.keyboardHandler.setClipboard(String.valueOf(menu.getQuarrySeed()));
                if (this.minecraft.player != null) {
                    this.minecraft.player.sendOverlayMessage(Component.translatable("gui.dimensionalquarry.seed_copied"));
                }
                return true; // Handled our custom click, do not propagate
            }
        }
        return super.mouseClicked(event, doubleClick);
    }
}
