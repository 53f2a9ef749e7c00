// Stand-in for Minecraft.
package net.minecraft.network.codec;
import net.minecraft.network.FriendlyByteBuf;
public final class ByteBufCodecs {
	public static final StreamCodec<FriendlyByteBuf, Boolean> BOOL =
			StreamCodec.of(FriendlyByteBuf::writeBoolean, FriendlyByteBuf::readBoolean);
}
