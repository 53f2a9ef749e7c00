/*
 * JUnit tests that drive the mod's machines inside ExampleHost. Each test places a quarry at AT
 * under an upgrade socket at UP, feeds it energy through the energy capability, and ticks the
 * level. It then checks what the opened screen draws, what the item handlers hold, or what the
 * block entity saves. machine() fixes the seed at 42, so the drop counts that dropRules compares
 * across separate chunkDrops calls come from the same seed. Tests that change the shared
 * QuarryConfigManager settings call QuarryConfigManager.load() afterwards to reload them.
 */
package online.cyvaria.dimensionalquarry;

import static online.cyvaria.dimensionalquarry.client.jei.DynamicTranslatableComponent.*;
import static online.cyvaria.dimensionalquarry.registry.ModBlocks.*;
import static org.junit.jupiter.api.Assertions.*;

import java.nio.file.*;
import java.util.*;

import me.shedaniel.clothconfig2.api.*;
import net.minecraft.client.Minecraft;
import net.minecraft.client.input.MouseButtonEvent;
import net.minecraft.core.*;
import net.minecraft.nbt.CompoundTag;
import net.minecraft.network.chat.*;
import net.minecraft.world.InteractionHand;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.*;
import net.minecraft.world.level.*;
import net.minecraft.world.level.block.Block;
import net.neoforged.neoforge.capabilities.Capabilities;
import net.neoforged.neoforge.client.gui.IConfigScreenFactory;
import org.junit.jupiter.api.Test;

import online.cyvaria.dimensionalquarry.block.entity.*;
import online.cyvaria.dimensionalquarry.client.jei.DynamicIngredientInfoRecipe;
import online.cyvaria.dimensionalquarry.config.QuarryConfigManager;
import online.cyvaria.dimensionalquarry.example.ExampleHost;
import online.cyvaria.dimensionalquarry.menu.DimensionalChunkQuarryMenu;

class DimensionalQuarryTest extends ExampleHost {
	static final BlockPos AT = new BlockPos(0, 64, 0), UP = AT.relative(Direction.UP);

	/** A machine, seed 42, below a socket with these items or stacks. */
	<T extends DimensionalQuarryBlockEntity> T machine(Block block, Object... socket) {
		// ItemStack entries are kept as given, so a blueprint or filter that usedBy already
		// changed keeps its data; any other entry becomes a one-item stack.
		UpgradeSocketBlockEntity sockets = place(UP, UPGRADE_SOCKET.get());
		for (int i = 0; i < socket.length; i++) {
			sockets.setItem(i, socket[i] instanceof ItemStack stack ? stack : new ItemStack((ItemLike) socket[i]));
		}
		T quarry = place(AT, block);
		CompoundTag tag = new CompoundTag();
		tag.putLong("Seed", 42);
		// quarryMinesTheGeneratedChunkIntoItsStorage expects this 42 on the clipboard after
		// clicking the seed.
		quarry.loadWithComponents(tag);
		return quarry;
	}

	/** What the chunk quarry keeps of a chunk, Void ON. */
	Map<String, Integer> chunkDrops(Object... socket) throws Exception {
		DimensionalChunkQuarryBlockEntity quarry = machine(DIMENSIONAL_CHUNK_QUARRY.get(), socket);
		quarry.setVoidFiller(true);
		// receiveEnergy takes an int per call, so two Integer.MAX_VALUE offers are needed to fill
		// a chunk quarry whose capacity lies above int range.
		feed(AT, Integer.MAX_VALUE);
		feed(AT, Integer.MAX_VALUE);
		tick(30);
		Map<String, Integer> drops = new TreeMap<>();
		// Every slot is merged, empty ones included. Equal keys are summed (stacks of 64 and 10
		// coal give minecraft:coal 74), and the TreeMap keeps keys sorted.
		quarry.getItems().forEach(stack -> drops.merge(stack.getItem() + "", stack.getCount(), Integer::sum));
		return drops;
	}

	boolean shows(int x, int y, String text) {
		// Opens a fresh screen for AT on each call and searches its draw and tooltip lines, with
		// the mouse at x, y from the GUI corner.
		return show(open(AT), x, y).contains(text);
	}

	ItemStack usedBy(Player user, Item item) {
		ItemStack stack = new ItemStack(item);
		// Slot 0 is the hotbar slot taken as the main hand here. The same stack object is
		// returned, so whatever use() writes to it is kept.
		user.getInventory().setItem(0, stack);
		item.use(user.level(), user, InteractionHand.MAIN_HAND);
		return stack;
	}

	@Test
	void capabilitiesTakeEnergyAndHandOutItems() throws Exception {
		machine(DIMENSIONAL_QUARRY.get());
		assertEquals(20_000, feed(AT, 20_000));
		assertTrue(shows(15, 40, "Stored: §f20,000 / 10,000,000 FE"));
		// 10,000,000 capacity minus the 20,000 already stored leaves 9,980,000, so the
		// Integer.MAX_VALUE offer is cut to that.
		assertEquals(9_980_000, feed(AT, Integer.MAX_VALUE));
		tick(30);
		assertEquals(Items.COBBLESTONE, level.getCapability(Capabilities.ItemHandler.BLOCK, AT, null).extractItem(0, 5, false).getItem());
		ItemStack upgrade = new ItemStack(FORTUNE_UPGRADE_TIER_1_ITEM.get());
		// An empty remainder means the socket's handler took the whole fortune upgrade into slot
		// 1.
		assertTrue(level.getCapability(Capabilities.ItemHandler.BLOCK, UP, null).insertItem(1, upgrade, false).isEmpty());
	}

	@Test
	void adapterClampsCapacityAboveIntRange() {
		machine(DIMENSIONAL_CHUNK_QUARRY.get());
		// The chunk quarry's capacity exceeds an int, so the NeoForge energy view reports
		// Integer.MAX_VALUE instead.
		assertEquals(Integer.MAX_VALUE, level.getCapability(Capabilities.EnergyStorage.BLOCK, AT, null).getMaxEnergyStored());
	}

	@Test
	@SuppressWarnings("unchecked")
	void configScreenSavesToFileAndJei() throws Exception {
		// The page is taken before the config changes, so the Cost line read later shows that the
		// page's text follows the current config.
		var page = jeiPages().get(0);
		// ConfigBuilder here extends Screen and build() returns itself, so the created screen can
		// be cast back to reach its entries.
		var screen = (ConfigBuilder) CONTAINER.getCustomExtension(IConfigScreenFactory.class).orElseThrow().createScreen(null, null);
		((AbstractConfigListEntry<Object>) screen.entries.get(1)).value = 4000L;
		// target/run comes from the architectury.gameDir property that ExampleHost sets.
		Path file = Path.of("target/run/config/dimensionalquarry.json");
		try {
			screen.saveAll();
			assertTrue(Files.readString(file).contains("\"standardEnergyCostPerTick\": 4000"));
			assertEquals("Cost: 4k FE/t", page.getDescription().get(2).getString());
			DimensionalQuarryBlockEntity quarry = machine(DIMENSIONAL_QUARRY.get());
			feed(AT, 100_000);
			tick(40);
			// 100,000 is 25 × 4,000, and each paid tick takes the new 4,000 cost, so what is left
			// stays a multiple of 4,000.
			assertEquals(0, quarry.getEnergyStorage().getEnergyStored() % 4000);
		} finally {
			// The file and config are reset even if an assertion failed, so later tests see the
			// defaults again.
			Files.delete(file);
			QuarryConfigManager.load();
		}
		// After the reload the file exists again, holding the default of 2000.
		assertTrue(Files.readString(file).contains("\"standardEnergyCostPerTick\": 2000"));
	}

	@Test
	void quarryMinesTheGeneratedChunkIntoItsStorage() throws Exception {
		DimensionalQuarryBlockEntity quarry = machine(DIMENSIONAL_QUARRY.get());
		feed(AT, 5_000_000);
		tick(40);
		String shown = show(open(AT), 40, 30);
		assertTrue(shown.contains("● Mining") && shown.contains("Y: 59"), shown);
		// The top layer of the overworld's generator is stone, which drops cobblestone.
		assertEquals(shown.replaceAll("(?s).*\\((\\d+) blocks mined.*", "$1 minecraft:cobblestone"), quarry.getItem(0).toString());
		// 125 and 37 are the GUI corner, as in ExampleHost.show; the control at offset 30, 60
		// copies the seed.
		assertTrue(open(AT).mouseClicked(new MouseButtonEvent(125 + 30, 37 + 60, 0), false));
		assertEquals("42", Minecraft.getInstance().keyboardHandler.clipboard);
	}

	@Test
	void statusRules() throws Exception {
		DimensionalQuarryBlockEntity quarry = machine(DIMENSIONAL_QUARRY.get());
		tick(1);
		assertTrue(shows(0, 0, "✕ No Pwr"));
		feed(AT, 5_000_000);
		tick(1);
		assertTrue(shows(0, 0, "◌ Gen..."));
		// Every slot gets a full stack, so there is no room left and mining stops.
		Collections.fill(quarry.getItems(), new ItemStack(Items.DIAMOND, 64));
		tick(30);
		assertTrue(shows(0, 0, "● Full"));
		// A whitelist that has entries but lacks the overworld gives Unlisted.
		QuarryConfigManager.get().dimensionWhitelist.add("minecraft:the_nether");
		tick(1);
		assertTrue(shows(0, 0, "✕ Unlisted"));
		QuarryConfigManager.get().dimensionBlacklist.add("minecraft:overworld");
		// The whitelist still lacks the overworld, so Blocked shows that the blacklist outranks
		// Unlisted.
		tick(1);
		assertTrue(shows(0, 0, "✕ Blocked"));
		QuarryConfigManager.load();
		// A new creative quarry and socket replace the blocks at AT and UP; silk touch with
		// fortune in one socket is the conflict, and no energy is fed.
		machine(CREATIVE_DIMENSIONAL_QUARRY.get(), SILK_TOUCH_UPGRADE_ITEM.get(), FORTUNE_UPGRADE_TIER_1_ITEM.get());
		tick(1);
		assertTrue(shows(0, 0, "✕ Conflict"));
	}

	@Test
	void socketUpgradesAndBlueprint() throws Exception {
		DimensionalQuarryBlockEntity quarry = machine(DIMENSIONAL_QUARRY.get(), OVERCLOCK_UPGRADE_TIER_2_ITEM.get());
		feed(AT, 5_000_000);
		tick(40);
		// Two blocks for each tick paid at the overclocked cost.
		long paidTicks = (5_000_000 - quarry.getEnergyStorage().getEnergyStored()) / 5_000;
		assertTrue(shows(40, 30, "(" + 2 * paidTicks + " blocks mined)"));
		// A player in the Nether uses the blueprint; fed to the chunk quarry, it leaves only
		// quartz and the "null" key among the kept drops.
		ItemStack blueprint = usedBy(new Player(level.getServer().getLevel(Level.NETHER)), DIMENSION_BLUEPRINT.get());
		assertEquals(Set.of("minecraft:quartz", "null"), chunkDrops(blueprint).keySet());
	}

	@Test
	void dropRules() throws Exception {
		Map<String, Integer> plain = chunkDrops();
		// With Void ON, the chunk quarry keeps no cobblestone.
		assertFalse(plain.containsKey("minecraft:cobblestone"));
		assertTrue(chunkDrops(FORTUNE_UPGRADE_TIER_3_ITEM.get()).get("minecraft:coal") > plain.get("minecraft:coal"));
		// Same seed, same chunk: silk touch turns each coal drop into one coal ore, so the counts
		// match; the same holds for auto-smelt turning raw iron into ingots.
		assertEquals(plain.get("minecraft:coal"), chunkDrops(SILK_TOUCH_UPGRADE_ITEM.get()).get("minecraft:coal_ore"));
		assertEquals(plain.get("minecraft:raw_iron"), chunkDrops(AUTO_SMELT_UPGRADE_ITEM.get()).get("minecraft:iron_ingot"));
		// Using the filter opens its menu. Clicking slot 0 with coal on the cursor records coal on
		// this stack, which then stops coal from being kept.
		ItemStack filter = usedBy(player, NULLIFICATION_FILTER.get());
		player.containerMenu.setCarried(new ItemStack(Items.COAL));
		player.containerMenu.clicked(0, 0, player);
		assertFalse(chunkDrops(filter).containsKey("minecraft:coal"));
	}

	@Test
	void voidButtonReachesTheServer() throws Exception {
		DimensionalChunkQuarryBlockEntity quarry = machine(DIMENSIONAL_CHUNK_QUARRY.get());
		// The click at offset 120, 20 hits the Void toggle. The result is checked on the redrawn
		// client screen, on the server menu behind containerMenu.remote, and in the saved tag.
		assertTrue(open(AT).mouseClicked(new MouseButtonEvent(125 + 120, 37 + 20, 0), false));
		assertTrue(show(Minecraft.getInstance().screen, 0, 0).contains("Void: ON"));
		assertTrue(((DimensionalChunkQuarryMenu) player.containerMenu.remote).isVoidFiller());
		assertTrue(quarry.saveWithoutMetadata().getBooleanOr("VoidFiller", false));
	}

	@Test
	void chunkQuarrySoftCapAndVoidRules() throws Exception {
		machine(DIMENSIONAL_CHUNK_QUARRY.get());
		// The soft cap is a tenth of the cost, but no less than 5,000,000 FE.
		QuarryConfigManager.get().chunkEnergyCostPerTick = 1_000_000;
		// A tenth of 1,000,000 is 100,000, below the 5,000,000 floor, so the cap is 5,000,000 and
		// 4,999,999 falls one short.
		feed(AT, 4_999_999);
		tick(1);
		assertTrue(shows(50, 25, "Insufficient power"));
		feed(AT, Integer.MAX_VALUE);
		tick(30);
		assertTrue(shows(50, 25, "● Full"));
		QuarryConfigManager.load();
		// chunkDrops places a new chunk quarry at AT, so the line below reads that machine's count
		// after one run.
		chunkDrops();
		assertTrue(shows(50, 25, "Total Mined: §a1 chunks"));
	}

	@Test
	void descriptionLinesAndNumberFormats() {
		// 20 pages, matching the 20 items ModBlocks registers.
		assertEquals(20, jeiPages().size());
		// Lines break at real newlines and at a literal backslash-n, across appended parts: "d"
		// plus "e\n\nf" gives "de", "", "f", so the empty line between two breaks is kept.
		var page = new DynamicIngredientInfoRecipe(List.of(), List.of(Component.literal("a\nb\\nc"), Component.literal("d").append(Component.literal("e\n\nf"))));
		assertEquals(List.of("a", "b", "c", "de", "", "f"), page.getDescription().stream().map(FormattedText::getString).toList());
		// As these cases show, whole thousands get a k (2000 gives 2k, 1,500,000 gives 1500k),
		// other values get grouped digits (1234 gives 1,234), and multipliers keep at most two
		// decimals (1.333 gives 1.33).
		assertEquals("2k 1500k 1,234 1.5 1.33", String.join(" ", formatEnergy(2000), formatEnergy(1_500_000), formatEnergy(1234),
				formatMultiplier(1.5), formatMultiplier(1.333)));
	}
}
