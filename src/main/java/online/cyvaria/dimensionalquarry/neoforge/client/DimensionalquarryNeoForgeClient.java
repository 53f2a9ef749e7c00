/*
 * Client-only binding from the mod's four menu types to the screens that draw them, so the client
 * opens the matching screen when the server opens one of these menus. The handler is static and
 * found through the subscriber annotation.
 */
package online.cyvaria.dimensionalquarry.neoforge.client;

import net.minecraft.network.chat.Component;
import net.minecraft.world.entity.player.Inventory;
import net.neoforged.api.distmarker.Dist;
import net.neoforged.bus.api.SubscribeEvent;
import net.neoforged.fml.common.EventBusSubscriber;
import net.neoforged.neoforge.client.event.RegisterMenuScreensEvent;

import online.cyvaria.dimensionalquarry.client.screen.DimensionalChunkQuarryScreen;
import online.cyvaria.dimensionalquarry.client.screen.DimensionalQuarryScreen;
import online.cyvaria.dimensionalquarry.client.screen.NullificationScreen;
import online.cyvaria.dimensionalquarry.client.screen.UpgradeSocketScreen;
import online.cyvaria.dimensionalquarry.menu.DimensionalChunkQuarryMenu;
import online.cyvaria.dimensionalquarry.menu.DimensionalQuarryMenu;
import online.cyvaria.dimensionalquarry.menu.NullificationMenu;
import online.cyvaria.dimensionalquarry.menu.UpgradeSocketMenu;
import online.cyvaria.dimensionalquarry.registry.ModMenus;

@EventBusSubscriber(modid = "dimensionalquarry", value = Dist.CLIENT)
public final class DimensionalquarryNeoForgeClient {
    /**
     * No instances are made; only the static handler is used.
     */
    private DimensionalquarryNeoForgeClient() {
    }

    @SubscribeEvent
    public static void registerScreens(RegisterMenuScreensEvent event) {
        // The explicit lambda parameter types tie each screen factory to its menu class, so a menu
        // type can only be paired with a screen built for that menu.
        event.register(
                ModMenus.DIMENSIONAL_QUARRY.get(),
                (DimensionalQuarryMenu menu, Inventory inventory, Component title) ->
                        new DimensionalQuarryScreen(menu, inventory, title));
        event.register(
                ModMenus.DIMENSIONAL_CHUNK_QUARRY.get(),
                (DimensionalChunkQuarryMenu menu, Inventory inventory, Component title) ->
                        new DimensionalChunkQuarryScreen(menu, inventory, title));
        event.register(
                ModMenus.UPGRADE_SOCKET.get(),
                (UpgradeSocketMenu menu, Inventory inventory, Component title) ->
                        new UpgradeSocketScreen(menu, inventory, title));
        event.register(
                ModMenus.NULLIFICATION.get(),
                (NullificationMenu menu, Inventory inventory, Component title) ->
                        new NullificationScreen(menu, inventory, title));
    }
}
