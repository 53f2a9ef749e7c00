/*
 * Builds the mod once per JVM in a static block: it constructs the NeoForge entry point on a fresh
 * mod bus, registers the client class, then posts the capability and menu-screen events. Each
 * instance gets its own overworld level and player and makes that player the client's. Blocks are
 * then placed into that level, fed through the energy capability, ticked, and opened by using
 * them. show() turns the current screen into text. main() runs these steps for a quarry, a socket
 * and a chunk quarry and prints the screens and JEI pages.
 */
package online.cyvaria.dimensionalquarry.example;

import java.util.List;

import mezz.jei.api.recipe.vanilla.IJeiIngredientInfoRecipe;
import mezz.jei.api.registration.IRecipeRegistration;

import net.minecraft.client.Minecraft;
import net.minecraft.client.gui.GuiGraphicsExtractor;
import net.minecraft.client.gui.screens.Screen;
import net.minecraft.core.*;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.block.Block;
import net.neoforged.api.distmarker.Dist;
import net.neoforged.bus.api.*;
import net.neoforged.fml.*;
import net.neoforged.fml.loading.FMLEnvironment;
import net.neoforged.neoforge.capabilities.*;
import net.neoforged.neoforge.client.event.RegisterMenuScreensEvent;

import online.cyvaria.dimensionalquarry.client.jei.DimensionalQuarryJeiPlugin;
import online.cyvaria.dimensionalquarry.neoforge.DimensionalquarryNeoForge;
import online.cyvaria.dimensionalquarry.neoforge.client.DimensionalquarryNeoForgeClient;
import online.cyvaria.dimensionalquarry.registry.ModBlocks;

/** Does NeoForge's part once, on a client with Cloth Config; each host has a level and a player of its own. */
public class ExampleHost {
	public static final ModContainer CONTAINER = new ModContainer();
	public final Level level = new Level.Server().getLevel(Level.OVERWORLD);
	public final Player player = new Player(level);

	static {
		// Set before the mod is built, because the config folder is read from this property.
		System.setProperty("architectury.gameDir", "target/run");
		FMLEnvironment.dist = Dist.CLIENT;
		// Marking cloth_config as loaded lets the mod offer the config screen that the tests fetch
		// from CONTAINER.
		ModList.get().loaded.add("cloth_config");
		IEventBus modBus = BusBuilder.builder().build();
		// The mod registers its listeners on the bus before the events below are posted; otherwise
		// they would miss them.
		new DimensionalquarryNeoForge(modBus, CONTAINER);
		modBus.register(DimensionalquarryNeoForgeClient.class);
		modBus.post(new RegisterCapabilitiesEvent());
		modBus.post(new RegisterMenuScreensEvent());
	}

	public ExampleHost() {
		// The client's player becomes this host's, so screens and client-to-server payloads act
		// for it.
		Minecraft.getInstance().player = player;
	}

	@SuppressWarnings("unchecked")
	public <T> T place(BlockPos pos, Block block) {
		level.setBlock(pos, block.defaultBlockState());
		// Unchecked: asking for the wrong type fails with a ClassCastException at the caller's
		// assignment.
		return (T) level.getBlockEntity(pos);
	}

	public int feed(BlockPos pos, int energy) {
		// Returns how much was accepted, which may be less than offered.
		return level.getCapability(Capabilities.EnergyStorage.BLOCK, pos, Direction.UP).receiveEnergy(energy, false);
	}

	/** Ticks the level, then the open menu sends its changes; the virtual chunk gets time to generate. */
	public void tick(int ticks) throws InterruptedException {
		for (int i = 0; i < ticks; i++) {
			level.tick();
			if (player.containerMenu != null) {
				player.containerMenu.broadcastChanges();
			}
			// With 2 ms per tick, 30 ticks wait at least 60 ms.
			Thread.sleep(2);
		}
	}

	public Screen open(BlockPos pos) {
		level.getBlockState(pos).getBlock().useWithoutItem(level.getBlockState(pos), level, pos, player);
		// Whatever screen is current afterwards is returned, so if using the block opens nothing,
		// the previous screen comes back.
		return Minecraft.getInstance().screen;
	}

	/** Draw calls and tooltip, the mouse at x, y from the corner of the GUI (the client is 427 by 240). */
	public static String show(Screen screen, int x, int y) {
		GuiGraphicsExtractor extractor = new GuiGraphicsExtractor();
		// x and y are shifted by the GUI corner: 40, 30 puts the mouse at 165, 67.
		screen.extractRenderState(extractor, 125 + x, 37 + y, 0);
		// Tooltip lines come after the draw lines, each prefixed "tooltip: ".
		extractor.tooltip.forEach(line -> extractor.drawn.add("tooltip: " + line.getString()));
		return String.join("\n", extractor.drawn);
	}

	public static List<IJeiIngredientInfoRecipe> jeiPages() {
		IRecipeRegistration registration = new IRecipeRegistration();
		new DimensionalQuarryJeiPlugin().registerRecipes(registration);
		// Each registered recipe is cast to an info page; any other kind would throw.
		return registration.recipes.stream().map(IJeiIngredientInfoRecipe.class::cast).toList();
	}

	public static void main(String[] args) throws InterruptedException {
		ExampleHost host = new ExampleHost();
		BlockPos quarry = new BlockPos(0, 64, 0), socket = quarry.relative(Direction.UP), chunkQuarry = new BlockPos(8, 64, 0);
		host.place(quarry, ModBlocks.DIMENSIONAL_QUARRY.get());
		host.place(socket, ModBlocks.UPGRADE_SOCKET.get());
		host.place(chunkQuarry, ModBlocks.DIMENSIONAL_CHUNK_QUARRY.get());
		host.feed(quarry, 1_000_000);
		// 2,000,000,000 still fits in an int.
		host.feed(chunkQuarry, 2_000_000_000);
		host.tick(100);
		System.out.println(show(host.open(quarry), 40, 30) + "\n" + show(host.open(chunkQuarry), 50, 25) + "\n" + show(host.open(socket), 0, 0));
		jeiPages().forEach(page -> System.out.println("== JEI: " + page.getIngredients().get(0).ingredient() + "\n"
				+ String.join("\n", page.getDescription().stream().map(line -> line.getString()).toList())));
	}
}
