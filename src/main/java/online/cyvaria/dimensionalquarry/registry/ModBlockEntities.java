/*
 * Registers four block entity types through an Architectury DeferredRegister. type() wraps each
 * block entity constructor and a lookup of its block from ModBlocks into a factory, and that
 * factory builds the BlockEntityType only when the register runs. Because the factory reads the
 * block at that point, the block register must have run first.
 */
package online.cyvaria.dimensionalquarry.registry;

import java.util.function.Supplier;

import dev.architectury.registry.registries.*;

import net.minecraft.core.registries.Registries;
import net.minecraft.world.level.block.Block;
import net.minecraft.world.level.block.entity.BlockEntityType;

import online.cyvaria.dimensionalquarry.Dimensionalquarry;
import online.cyvaria.dimensionalquarry.block.entity.*;

public final class ModBlockEntities {
	public static final DeferredRegister<BlockEntityType<?>> BLOCK_ENTITIES =
			DeferredRegister.create(Dimensionalquarry.MOD_ID, Registries.BLOCK_ENTITY_TYPE);

	/**
	 * Each block lookup is a lambda, so ModBlocks' fields are read at registration time and not
	 * while the two classes are initializing each other, when those fields can still be null.
	 */
	public static final RegistrySupplier<BlockEntityType<?>>
			DIMENSIONAL_QUARRY = type("dimensional_quarry", DimensionalQuarryBlockEntity::new, () -> ModBlocks.DIMENSIONAL_QUARRY.get()),
			CREATIVE_DIMENSIONAL_QUARRY = type("creative_dimensional_quarry", CreativeDimensionalQuarryBlockEntity::new,
					() -> ModBlocks.CREATIVE_DIMENSIONAL_QUARRY.get()),
			DIMENSIONAL_CHUNK_QUARRY = type("dimensional_chunk_quarry", DimensionalChunkQuarryBlockEntity::new,
					() -> ModBlocks.DIMENSIONAL_CHUNK_QUARRY.get()),
			UPGRADE_SOCKET = type("upgrade_socket", UpgradeSocketBlockEntity::new, () -> ModBlocks.UPGRADE_SOCKET.get());

	private static RegistrySupplier<BlockEntityType<?>> type(String name, BlockEntityType.BlockEntitySupplier<?> factory,
			Supplier<Block> block) {
		// The block is resolved inside the factory, once, when BLOCK_ENTITIES registers this
		// entry.
		return BLOCK_ENTITIES.register(name, () -> new BlockEntityType<>(factory, block.get()));
	}
}
