/*
 * Draws the container screen for the chunk quarry, 176x166 pixels. The top half is painted with
 * flat colour fills: a panel, an energy bar and two rows of nine slot frames. The bottom half is
 * the player inventory, copied from the texture. Labels and tooltips read status, energy, chunk
 * and seed values from the menu every frame, so the screen keeps no copy of them. A toggle button
 * flips the menu's void-filler flag locally and sends the new value to the server with the block
 * position. Left-clicking the energy area copies the quarry seed to the clipboard.
 */
package online.cyvaria.dimensionalquarry.client.screen;

import dev.architectury.networking.NetworkManager;

import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

import net.minecraft.ChatFormatting;
import net.minecraft.client.gui.GuiGraphicsExtractor;
import net.minecraft.client.gui.components.Button;
import net.minecraft.client.gui.screens.inventory.AbstractContainerScreen;
import net.minecraft.client.input.MouseButtonEvent;
import net.minecraft.client.renderer.RenderPipelines;
import net.minecraft.network.chat.Component;
import net.minecraft.resources.Identifier;
import net.minecraft.world.entity.player.Inventory;

import online.cyvaria.dimensionalquarry.menu.DimensionalChunkQuarryMenu;
import online.cyvaria.dimensionalquarry.network.ChunkQuarryVoidTogglePayload;

/**
 * 维度区块采集机的 GUI 屏幕。
 * 包括自定义功率条显示、状态标签渲染、以及普通组件背景纹理的绘制。
 */
public class DimensionalChunkQuarryScreen
        extends AbstractContainerScreen<DimensionalChunkQuarryMenu> {

    /**
     * Only the player-inventory part of this 256x256 sheet is used here, taken from UV (0, 72).
     * The top panel is drawn with fills instead.
     */
    private static final Identifier TEXTURE =
            Identifier.fromNamespaceAndPath(
                    "dimensionalquarry",
                    "textures/gui/container/dimensional_quarry.png"
            );

    /**
     * Held so the button can be registered with the screen after it is built in init.
     */
    private Button voidToggleButton;

    public DimensionalChunkQuarryScreen(
            DimensionalChunkQuarryMenu menu,
            Inventory playerInventory,
            Component title
    ) {
        // The 176x166 size becomes imageWidth/imageHeight, which the base class uses to centre the
        // panel and set leftPos/topPos.
        super(menu, playerInventory, title, 176, 166);
        this.titleLabelX = 8;
        this.titleLabelY = 6;
        this.inventoryLabelX = 8;
        // Y 74 puts the inventory title on the textured strip that begins at panel row 72, just
        // under the filled top panel (rows 0-73).
        this.inventoryLabelY = 74;
    }

    @Override
    protected void init() {
        // super.init() sets leftPos/topPos first; the button bounds below depend on them, so
        // moving this call after the builder would place the button at the wrong position.
        super.init();

        // 添加垃圾处理开关按钮
        this.voidToggleButton = Button.builder(getVoidButtonText(menu.isVoidFiller()), btn -> {
            // 发送切换信号
            boolean newState = !menu.isVoidFiller();
            // The new value is written locally before the packet is sent, so the button text and
            // the void tooltip change at once. Example: if the flag is false, newState is true,
            // the menu becomes true, and the label turns to green "Void: ON". The payload carries
            // the explicit new value, not a bare toggle.
            menu.setVoidFillerLocal(newState); // 立即更新本地状态
            NetworkManager.sendToServer(new ChunkQuarryVoidTogglePayload(menu.getBlockPos(), newState)); // 发包服务端
            btn.setMessage(getVoidButtonText(newState)); // 更新按钮文本
        }).bounds(this.leftPos + 110, this.topPos + 17, 58, 17).build();

        // The button covers x 110-168, y 17-34 relative to the panel. The void tooltip region in
        // extractCustomTooltips uses the same box, so the two must change together.
        this.addRenderableWidget(voidToggleButton);
    }

    private Component getVoidButtonText(boolean voidFiller) {
        if (voidFiller) {
            return Component.literal("Void: ON").withStyle(ChatFormatting.GREEN);
        } else {
            return Component.literal("Void: OFF").withStyle(ChatFormatting.RED);
        }
    }

    @Override
    public void extractBackground(
            GuiGraphicsExtractor extractor,
            int mouseX,
            int mouseY,
            float partialTick
    ) {
        // The base background is drawn first, so every fill below paints over it.
        super.extractBackground(extractor, mouseX, mouseY, partialTick);

        int x = leftPos;
        int y = topPos;

        // 绘制底部玩家包裹背景 UV (y=72, height=94)
        extractor.blit(
                RenderPipelines.GUI_TEXTURED,
                TEXTURE,
                x,
                y + 72,
                0.0F,
                72.0F,
                imageWidth,
                94,
                256,
                256
        );

        // 顶部背景
        extractor.fill(x, y, x + imageWidth, y + 74, 0xC6C6C6 | 0xFF000000);
        // The outline frames only the filled top panel; the textured inventory below already has
        // its own border.
        extractor.outline(x, y, imageWidth, 74, 0x373737 | 0xFF000000);

        // 功率进度条
        extractor.fill(x + 7, y + 15, x + 169, y + 16, 0x8B8B8B | 0xFF000000);
        // Dark box at panel x 7-107, y 17-34 behind the status text and energy bar. The tooltip
        // and seed-click hit box (x 8-108, y 17-34) covers roughly this area.
        extractor.fill(x + 7, y + 17, x + 107, y + 34, 0x2A2A2E | 0xFF000000);
        extractor.outline(x + 7, y + 17, 100, 17, 0x4A4A52 | 0xFF000000);

        // 极简能量进度填充
        long energy = menu.getEnergyStored();
        long maxEnergy = menu.getMaxEnergyStored();
        int barWidth = 96;
        // Fill width in pixels is energy/max scaled to 96 and clamped to 0..96. Example: 2,500,000
        // of 10,000,000 FE gives 0.25 × 96 = 24 px. Energy above max still gives 96 px. A max of
        // zero skips the division and shows an empty bar.
        int filledWidth = maxEnergy > 0
                ? Math.clamp(Math.round((double) energy / maxEnergy * barWidth), 0, barWidth)
                : 0;
        // The dark track is always drawn the full 96 px, so the empty part stays visible.
        extractor.fill(x + 9, y + 28, x + 9 + barWidth, y + 32, 0x141416 | 0xFF000000);
        if (filledWidth > 0) {
            extractor.fill(x + 9, y + 28, x + 9 + filledWidth, y + 32, 0xFFFF3333);
            // A one-pixel lighter strip over the top row of the filled part gives the bar a
            // highlight.
            extractor.fill(x + 9, y + 28, x + 9 + filledWidth, y + 29, 0xFFFFAAAA);
        }

        // 绘制 18 个输出槽位边框 (y=37)
        for (int row = 0; row < 2; row++) {
            for (int col = 0; col < 9; col++) {
                // Each frame is 18 px wide with a 16 px grey inset. Example: row 1, col 8 starts
                // at (x+151, y+55). The grid spans rows 37-72, ending where the inventory texture
                // begins.
                int slotX = x + 7 + col * 18;
                int slotY = y + 37 + row * 18;
                extractor.fill(slotX, slotY, slotX + 18, slotY + 18, 0x373737 | 0xFF000000);
                extractor.fill(
                        slotX + 1, slotY + 1,
                        slotX + 17, slotY + 17,
                        0x8B8B8B | 0xFF000000
                );
            }
        }
    }

    /**
     * Coordinates here are in the same panel-relative frame as titleLabelX/titleLabelY, not screen
     * coordinates.
     */
    protected void extractLabels(GuiGraphicsExtractor extractor, int mouseX, int mouseY) {
        extractor.text(this.font, this.title,
                this.titleLabelX, this.titleLabelY,
                0x404040 | 0xFF000000, false);
        extractor.text(this.font, this.playerInventoryTitle,
                this.inventoryLabelX, this.inventoryLabelY,
                0x404040 | 0xFF000000, false);

        // 状态标签
        String statusText;
        int statusColor;
        // Status ids 1-7 map to short labels. Any other id, including 0, shows grey "Idle".
        // getStatusDescriptionFormatted uses the same ids and must be kept in step.
        switch (menu.getStatusId()) {
            case 1 -> { statusText = "● Mining"; statusColor = 0xFF55FF55; }
            case 2 -> { statusText = "✕ No Pwr"; statusColor = 0xFFFF5555; }
            case 3 -> { statusText = "● Full"; statusColor = 0xFFFFFF55; }
            case 4 -> { statusText = "◌ Gen..."; statusColor = 0xFF55FFFF; }
            case 5 -> { statusText = "✕ Conflict"; statusColor = 0xFFFF5555; }
            case 6 -> { statusText = "✕ Blocked"; statusColor = 0xFFFF5555; }
            case 7 -> { statusText = "✕ Unlisted"; statusColor = 0xFFFF5555; }
            default -> { statusText = "● Idle"; statusColor = 0xFFAAAAAA; }
        }
        // The status text sits at y 19 inside the dark box, above the bar at rows 28-31.
        extractor.text(this.font, statusText, 10, 19, statusColor, false);

        // 绘制当前挖掘区块坐标
        String chunkText = String.format("[%d,%d]", menu.getCurrentChunkX(), menu.getCurrentChunkZ());
        // The current chunk coordinates share the status row, starting at x 62 to the right of the
        // status text.
        extractor.text(this.font, chunkText, 62, 19, 0xFF55FFFF, false);
    }

    @Override
    protected void extractTooltip(GuiGraphicsExtractor extractor, int mouseX, int mouseY) {
        // The base tooltips, such as hovered item stacks, are produced first; the custom hover
        // boxes are checked after them.
        super.extractTooltip(extractor, mouseX, mouseY);
        extractCustomTooltips(extractor, mouseX, mouseY);
    }

    private void extractCustomTooltips(GuiGraphicsExtractor extractor, int mouseX, int mouseY) {
        // The mouse position is converted to panel-relative coordinates so the hit boxes below can
        // use the same numbers as the drawing code.
        int relX = mouseX - leftPos;
        int relY = mouseY - topPos;

        // 功率条悬停
        if (relX >= 8 && relX <= 108 && relY >= 17 && relY <= 34) {
            // This box (x 8-108, y 17-34, inclusive) is also the seed click area in mouseClicked,
            // which is why the last tooltip line says "click to copy".
            List<Component> tooltip = new ArrayList<>();
            long energy = menu.getEnergyStored();
            long maxEnergy = menu.getMaxEnergyStored();
            // The percentage is computed in double and is 0 when max is 0. Example: 2,500,000 /
            // 10,000,000 gives 25.0%.
            double pct = maxEnergy > 0 ? (energy / (double) maxEnergy * 100.0) : 0.0;

            tooltip.add(Component.literal("§6Dimensional Power Buffer"));
            // Locale.ROOT keeps the %,d grouping as commas and the %.1f decimal as a dot, whatever
            // the player's locale.
            tooltip.add(Component.literal(String.format(
                    Locale.ROOT,
                    "§eStored: §f%,d / %,d FE §7(%.1f%%)",
                    energy, maxEnergy, pct
            )));
            tooltip.add(Component.literal(String.format(
                    Locale.ROOT, "§7Draw: §c%,d FE/t",
                    menu.getEnergyCostPerTick()
            )));
            tooltip.add(Component.literal(String.format(
                    Locale.ROOT, "§7Status: %s",
                    getStatusDescriptionFormatted()
            )));
            tooltip.add(Component.literal(
                    "§7Target Dimension: §f" + menu.getTargetDimension()
            ));
            tooltip.add(Component.literal(String.format(
                    Locale.ROOT, "§7Speed: §b%.1f chunks/s",
                    menu.getMiningSpeed()
            )));
            tooltip.add(Component.literal(String.format(
                    Locale.ROOT, "§7Total Mined: §a%,d chunks",
                    menu.getTotalChunksMined()
            )));
            // 显示种子
            tooltip.add(Component.literal(String.format(
                    Locale.ROOT, "§7Seed: §6%d §8(click to copy)",
                    menu.getQuarrySeed()
            )));

            extractor.setComponentTooltipForNextFrame(font, tooltip, mouseX, mouseY);
            // Returning here stops the button box from also being tested on the same frame.
            return;
        }

        // --- 垃圾处理开关按钮悬停 Tooltip ---
        if (relX >= 110 && relX <= 168 && relY >= 17 && relY <= 34) {
            // The lines shown follow the menu's current flag, which init's click handler has
            // already flipped locally.
            List<Component> tooltip = new ArrayList<>();
            tooltip.add(Component.literal("§6Common Filler Voiding"));
            if (menu.isVoidFiller()) {
                tooltip.add(Component.literal("§aEnabled: §7Automatically voids common terrain blocks"));
                tooltip.add(Component.literal("§8(Stone, Deepslate, Dirt, Netherrack, Tuff, Basalt, etc.)"));
                tooltip.add(Component.literal("§7Only ores, gems, and valuable items are kept."));
            } else {
                tooltip.add(Component.literal("§cDisabled: §7All mined blocks (including stone/dirt)"));
                tooltip.add(Component.literal("§7will be collected into inventory."));
            }
            extractor.setComponentTooltipForNextFrame(font, tooltip, mouseX, mouseY);
        }
    }

    /**
     * Long-form status text for the tooltip. Ids 6 and 7 include the target dimension name, and
     * unknown ids fall back to "Idle".
     */
    private String getStatusDescriptionFormatted() {
        return switch (menu.getStatusId()) {
            case 1 -> "§aExcavating chunk";
            case 2 -> "§cInsufficient power (requires >= 5M FE/t)";
            case 3 -> "§eDestination full (outputs blocked)";
            case 4 -> "§bGenerating virtual chunk";
            case 5 -> "§cUpgrade conflict";
            case 6 -> "§cPaused: Dimension '" + menu.getTargetDimension() + "' is blacklisted";
            case 7 -> "§cPaused: Dimension '" + menu.getTargetDimension() + "' is not whitelisted";
            default -> "§7Idle";
        };
    }

    @Override
    public boolean mouseClicked(MouseButtonEvent event, boolean doubleClick) {
        // Only the left button (0) is handled; other buttons go straight to the base class.
        if (event.button() == 0) {
            int relX = (int) (event.x() - leftPos);
            int relY = (int) (event.y() - topPos);
            // The hit box matches the energy tooltip box. minecraft is checked before its
            // clipboard and player are used.
            if (relX >= 8 && relX <= 108 && relY >= 17 && relY <= 34 && this.minecraft != null) {
                this.minecraft.keyboardHandler.setClipboard(String.valueOf(menu.getQuarrySeed()));
                if (this.minecraft.player != null) {
                    this.minecraft.player.sendOverlayMessage(Component.translatable("gui.dimensionalquarry.seed_copied"));
                }
                // Returning true consumes the click, so the base class does not also treat it as a
                // slot click.
                return true;
            }
        }
        return super.mouseClicked(event, doubleClick);
    }
}
