/*
 * Registers four menu types through an Architectury DeferredRegister, each made by
 * MenuRegistry.ofExtended from its menu's constructor. This lets a menu be opened with extra data
 * written to a buffer, as MenuRegistry.openExtendedMenu does. The suppliers give a type only after
 * MENUS has been registered.
 */
package online.cyvaria.dimensionalquarry.registry;

import dev.architectury.registry.menu.MenuRegistry;
import dev.architectury.registry.registries.*;

import net.minecraft.core.registries.Registries;
import net.minecraft.world.inventory.MenuType;

import online.cyvaria.dimensionalquarry.Dimensionalquarry;
import online.cyvaria.dimensionalquarry.menu.*;

public final class ModMenus {
	public static final DeferredRegister<MenuType<?>> MENUS = DeferredRegister.create(Dimensionalquarry.MOD_ID, Registries.MENU);

	public static final RegistrySupplier<MenuType<?>>
			DIMENSIONAL_QUARRY = MENUS.register("dimensional_quarry", () -> MenuRegistry.ofExtended(DimensionalQuarryMenu::new)),
			DIMENSIONAL_CHUNK_QUARRY = MENUS.register("dimensional_chunk_quarry", () -> MenuRegistry.ofExtended(DimensionalChunkQuarryMenu::new)),
			UPGRADE_SOCKET = MENUS.register("upgrade_socket", () -> MenuRegistry.ofExtended(UpgradeSocketMenu::new)),
			NULLIFICATION = MENUS.register("nullification", () -> MenuRegistry.ofExtended(NullificationMenu::new));
}
