package online.cyvaria.dimensionalquarry.block;

import java.util.function.Supplier;

import dev.architectury.registry.menu.ExtendedMenuProvider;
import dev.architectury.registry.menu.MenuRegistry;

import net.minecraft.core.BlockPos;
import net.minecraft.world.InteractionResult;
import net.minecraft.world.MenuProvider;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.block.Block;
import net.minecraft.world.level.block.EntityBlock;
import net.minecraft.world.level.block.entity.BlockEntity;
import net.minecraft.world.level.block.entity.BlockEntityTicker;
import net.minecraft.world.level.block.entity.BlockEntityType;
import net.minecraft.world.level.block.state.BlockState;

import online.cyvaria.dimensionalquarry.block.entity.AbstractQuarryBlockEntity;

/**
 * The block of each machine: it creates the machine's block entity, ticks it on the server and opens
 * its menu when used.
 */
public class MachineBlock extends Block implements EntityBlock {
    private final Supplier<? extends BlockEntityType<?>> type;

    public MachineBlock(Supplier<? extends BlockEntityType<?>> type) {
        this.type = type;
    }

    @Override
    public BlockEntity newBlockEntity(BlockPos pos, BlockState state) {
        return type.get().create(pos, state);
    }

    @Override
    public <T extends BlockEntity> BlockEntityTicker<T> getTicker(Level level, BlockState state, BlockEntityType<T> type) {
        if (level.isClientSide()) {
            return null;
        }
        return (tickLevel, pos, tickState, blockEntity) -> {
            if (blockEntity instanceof AbstractQuarryBlockEntity quarry) {
                quarry.serverTick();
            }
        };
    }

    @Override
    public InteractionResult useWithoutItem(BlockState state, Level level, BlockPos pos, Player player) {
        BlockEntity blockEntity = level.getBlockEntity(pos);
        if (blockEntity instanceof ExtendedMenuProvider provider) {
            MenuRegistry.openExtendedMenu(player, provider);
        } else if (blockEntity instanceof MenuProvider provider) {
            MenuRegistry.openMenu(player, provider);
        }
        return InteractionResult.SUCCESS;
    }
}
