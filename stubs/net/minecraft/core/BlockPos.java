// Stand-in for Minecraft.
package net.minecraft.core;
import net.minecraft.network.FriendlyByteBuf;
import net.minecraft.network.codec.StreamCodec;
public record BlockPos(int getX, int getY, int getZ) {
	public static final StreamCodec<FriendlyByteBuf, BlockPos> STREAM_CODEC =
			StreamCodec.of(FriendlyByteBuf::writeBlockPos, FriendlyByteBuf::readBlockPos);
	public BlockPos relative(Direction direction) {
		int axis = direction.ordinal() / 2;
		int step = direction.ordinal() % 2 * 2 - 1;
		return new BlockPos(getX + (axis == 2 ? step : 0), getY + (axis == 0 ? step : 0), getZ + (axis == 1 ? step : 0));
	}
}
