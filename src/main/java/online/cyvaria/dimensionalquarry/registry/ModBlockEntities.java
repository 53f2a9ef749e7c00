package online.cyvaria.dimensionalquarry.registry;

import dev.architectury.registry.registries.DeferredRegister;
import dev.architectury.registry.registries.RegistrySupplier;

import net.minecraft.core.registries.Registries;
import net.minecraft.world.level.block.entity.BlockEntityType;

import online.cyvaria.dimensionalquarry.Dimensionalquarry;
import online.cyvaria.dimensionalquarry.block.entity.CreativeDimensionalQuarryBlockEntity;
import online.cyvaria.dimensionalquarry.block.entity.DimensionalChunkQuarryBlockEntity;
import online.cyvaria.dimensionalquarry.block.entity.DimensionalQuarryBlockEntity;
import online.cyvaria.dimensionalquarry.block.entity.UpgradeSocketBlockEntity;

public final class ModBlockEntities {
    public static final DeferredRegister<BlockEntityType<?>> BLOCK_ENTITIES =
            DeferredRegister.create(Dimensionalquarry.MOD_ID, Registries.BLOCK_ENTITY_TYPE);

    public static final RegistrySupplier<BlockEntityType<DimensionalQuarryBlockEntity>> DIMENSIONAL_QUARRY =
            BLOCK_ENTITIES.register("dimensional_quarry",
                    () -> new BlockEntityType<>(DimensionalQuarryBlockEntity::new, ModBlocks.DIMENSIONAL_QUARRY.get()));
    public static final RegistrySupplier<BlockEntityType<CreativeDimensionalQuarryBlockEntity>> CREATIVE_DIMENSIONAL_QUARRY =
            BLOCK_ENTITIES.register("creative_dimensional_quarry", () -> new BlockEntityType<>(
                    CreativeDimensionalQuarryBlockEntity::new, ModBlocks.CREATIVE_DIMENSIONAL_QUARRY.get()));
    public static final RegistrySupplier<BlockEntityType<DimensionalChunkQuarryBlockEntity>> DIMENSIONAL_CHUNK_QUARRY =
            BLOCK_ENTITIES.register("dimensional_chunk_quarry", () -> new BlockEntityType<>(
                    DimensionalChunkQuarryBlockEntity::new, ModBlocks.DIMENSIONAL_CHUNK_QUARRY.get()));
    public static final RegistrySupplier<BlockEntityType<UpgradeSocketBlockEntity>> UPGRADE_SOCKET =
            BLOCK_ENTITIES.register("upgrade_socket",
                    () -> new BlockEntityType<>(UpgradeSocketBlockEntity::new, ModBlocks.UPGRADE_SOCKET.get()));

    private ModBlockEntities() {
    }
}
