package online.cyvaria.dimensionalquarry;

import dev.architectury.networking.NetworkManager;

import online.cyvaria.dimensionalquarry.config.QuarryConfigManager;
import online.cyvaria.dimensionalquarry.network.ChunkQuarryVoidTogglePayload;
import online.cyvaria.dimensionalquarry.registry.ModBlockEntities;
import online.cyvaria.dimensionalquarry.registry.ModBlocks;
import online.cyvaria.dimensionalquarry.registry.ModMenus;

/**
 * Shared setup, run by each loader's entry point.
 */
public final class Dimensionalquarry {
    public static final String MOD_ID = "dimensionalquarry";

    private Dimensionalquarry() {
    }

    public static void init() {
        // Blocks before items and block entity types, which look their blocks up.
        ModBlocks.BLOCKS.register();
        ModBlocks.ITEMS.register();
        ModBlockEntities.BLOCK_ENTITIES.register();
        ModMenus.MENUS.register();
        QuarryConfigManager.load();
        NetworkManager.registerReceiver(NetworkManager.Side.C2S, ChunkQuarryVoidTogglePayload.TYPE,
                ChunkQuarryVoidTogglePayload.STREAM_CODEC, ChunkQuarryVoidTogglePayload::handle);
    }
}
