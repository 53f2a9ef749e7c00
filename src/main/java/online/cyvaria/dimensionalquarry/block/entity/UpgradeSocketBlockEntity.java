/*
 * Nine-slot container block entity for upgrade items. It does no work itself; a quarry on any
 * adjacent side reads its slots on each tick and takes its upgrades from them. Its contents are
 * saved and loaded with the standard container helpers and shown through the upgrade socket menu.
 */
package online.cyvaria.dimensionalquarry.block.entity;

import net.minecraft.core.*;
import net.minecraft.nbt.CompoundTag;
import net.minecraft.network.chat.Component;
import net.minecraft.world.ContainerHelper;
import net.minecraft.world.entity.player.Inventory;
import net.minecraft.world.inventory.AbstractContainerMenu;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.block.entity.BaseContainerBlockEntity;
import net.minecraft.world.level.block.state.BlockState;

import online.cyvaria.dimensionalquarry.menu.UpgradeSocketMenu;
import online.cyvaria.dimensionalquarry.registry.ModBlockEntities;

public class UpgradeSocketBlockEntity extends BaseContainerBlockEntity {
	public static final int SLOTS = 9;
	/**
	 * The client menu's placeholder container is sized from SLOTS too, so both sides agree on the
	 * slot count.
	 */
	private final NonNullList<ItemStack> items = NonNullList.withSize(SLOTS, ItemStack.EMPTY);

	public UpgradeSocketBlockEntity(BlockPos pos, BlockState state) {
		super(ModBlockEntities.UPGRADE_SOCKET.get(), pos, state);
	}

	@Override
	public NonNullList<ItemStack> getItems() { return items; }

	@Override
	protected Component getDefaultName() { return Component.translatable("block.dimensionalquarry.upgrade_socket"); }

	@Override
	protected AbstractContainerMenu createMenu(int containerId, Inventory inventory) {
		return new UpgradeSocketMenu(containerId, inventory, this);
	}

	@Override
	protected void saveAdditional(CompoundTag tag) { ContainerHelper.saveAllItems(tag, items); }

	@Override
	protected void loadAdditional(CompoundTag tag) { ContainerHelper.loadAllItems(tag, items); }
}
