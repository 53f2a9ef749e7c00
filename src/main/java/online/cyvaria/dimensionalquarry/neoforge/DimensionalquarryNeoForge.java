/*
 * NeoForge entry point for the mod: the constructor runs the shared setup, attaches capability
 * registration to the mod event bus and, only on a client with cloth_config present, offers a
 * config screen. When the event fires, registerCapabilities exposes the three quarry block
 * entities as both energy storage and item handler, and the upgrade socket as an item handler
 * only. Energy goes through NeoForgeEnergyStorageAdapter over each block entity's own storage, and
 * items go through InvWrapper around the block entity itself.
 */
package online.cyvaria.dimensionalquarry.neoforge;

import net.neoforged.api.distmarker.Dist;
import net.neoforged.bus.api.IEventBus;
import net.neoforged.fml.ModContainer;
import net.neoforged.fml.ModList;
import net.neoforged.fml.common.Mod;
import net.neoforged.fml.loading.FMLEnvironment;
import net.neoforged.neoforge.capabilities.Capabilities;
import net.neoforged.neoforge.capabilities.RegisterCapabilitiesEvent;
import net.neoforged.neoforge.client.gui.IConfigScreenFactory;
import net.neoforged.neoforge.items.wrapper.InvWrapper;

import online.cyvaria.dimensionalquarry.Dimensionalquarry;
import online.cyvaria.dimensionalquarry.block.entity.CreativeDimensionalQuarryBlockEntity;
import online.cyvaria.dimensionalquarry.block.entity.DimensionalChunkQuarryBlockEntity;
import online.cyvaria.dimensionalquarry.block.entity.DimensionalQuarryBlockEntity;
import online.cyvaria.dimensionalquarry.block.entity.UpgradeSocketBlockEntity;
import online.cyvaria.dimensionalquarry.config.QuarryConfigScreen;
import online.cyvaria.dimensionalquarry.neoforge.energy.NeoForgeEnergyStorageAdapter;
import online.cyvaria.dimensionalquarry.registry.ModBlockEntities;

@Mod("dimensionalquarry")
public final class DimensionalquarryNeoForge {
    public DimensionalquarryNeoForge(IEventBus modEventBus, ModContainer modContainer) {
        // Shared setup runs before any NeoForge listener is attached.
        Dimensionalquarry.init();
        // The registry holders are read with get() only when RegisterCapabilitiesEvent fires, not
        // during construction.
        modEventBus.addListener(this::registerCapabilities);

        // Both checks must pass: a dedicated server never registers the screen factory, and
        // without cloth_config the mod offers no config screen; the factory ignores the Minecraft
        // instance and uses only the parent screen.
        if (FMLEnvironment.dist == Dist.CLIENT && ModList.get().isLoaded("cloth_config")) {
            modContainer.registerExtensionPoint(
                    IConfigScreenFactory.class,
                    (minecraft, parent) -> QuarryConfigScreen.create(parent));
        }
    }

    private void registerCapabilities(RegisterCapabilitiesEvent event) {
        // Each provider ignores the side argument, so every face, and a null side, gets the same
        // capability; a new adapter is built per query over the block entity's live storage.
        event.registerBlockEntity(
                Capabilities.EnergyStorage.BLOCK,
                ModBlockEntities.DIMENSIONAL_QUARRY.get(),
                (blockEntity, side) -> new NeoForgeEnergyStorageAdapter(((DimensionalQuarryBlockEntity) blockEntity).getEnergyStorage()));

        event.registerBlockEntity(
                Capabilities.ItemHandler.BLOCK,
                ModBlockEntities.DIMENSIONAL_QUARRY.get(),
                (blockEntity, side) -> new InvWrapper((DimensionalQuarryBlockEntity) blockEntity));

        event.registerBlockEntity(
                Capabilities.EnergyStorage.BLOCK,
                ModBlockEntities.CREATIVE_DIMENSIONAL_QUARRY.get(),
                (blockEntity, side) -> new NeoForgeEnergyStorageAdapter(((CreativeDimensionalQuarryBlockEntity) blockEntity).getEnergyStorage()));

        event.registerBlockEntity(
                Capabilities.ItemHandler.BLOCK,
                ModBlockEntities.CREATIVE_DIMENSIONAL_QUARRY.get(),
                (blockEntity, side) -> new InvWrapper((CreativeDimensionalQuarryBlockEntity) blockEntity));

        event.registerBlockEntity(
                Capabilities.EnergyStorage.BLOCK,
                ModBlockEntities.DIMENSIONAL_CHUNK_QUARRY.get(),
                (blockEntity, side) -> new NeoForgeEnergyStorageAdapter(((DimensionalChunkQuarryBlockEntity) blockEntity).getEnergyStorage()));

        event.registerBlockEntity(
                Capabilities.ItemHandler.BLOCK,
                ModBlockEntities.DIMENSIONAL_CHUNK_QUARRY.get(),
                (blockEntity, side) -> new InvWrapper((DimensionalChunkQuarryBlockEntity) blockEntity));

        // The socket registers no energy capability, so energy queries on it find nothing.
        event.registerBlockEntity(
                Capabilities.ItemHandler.BLOCK,
                ModBlockEntities.UPGRADE_SOCKET.get(),
                (blockEntity, side) -> new InvWrapper((UpgradeSocketBlockEntity) blockEntity));
    }
}
