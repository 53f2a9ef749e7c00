/*
 * Common setup entry point: registers the mod's blocks, items, block entities and menus, loads the
 * JSON config (which also writes it back to disk), and installs the server-side receiver for the
 * chunk quarry's void-filler toggle packet.
 */
package online.cyvaria.dimensionalquarry;

import dev.architectury.networking.NetworkManager;

import online.cyvaria.dimensionalquarry.config.QuarryConfigManager;
import online.cyvaria.dimensionalquarry.network.ChunkQuarryVoidTogglePayload;
import online.cyvaria.dimensionalquarry.registry.*;

public final class Dimensionalquarry {
	public static final String MOD_ID = "dimensionalquarry";

	public static void init() {
		ModBlocks.BLOCKS.register();
		ModBlocks.ITEMS.register();
		ModBlockEntities.BLOCK_ENTITIES.register();
		ModMenus.MENUS.register();
		QuarryConfigManager.load();
		NetworkManager.registerReceiver(NetworkManager.Side.C2S, ChunkQuarryVoidTogglePayload.TYPE,
				ChunkQuarryVoidTogglePayload.STREAM_CODEC, ChunkQuarryVoidTogglePayload::handle);
	}
}
