/*
 * Client-to-server packet carrying a block position and the wanted void-filler flag; the codec
 * writes the position, then the boolean. handle defers the work to the game thread through the
 * context's queue. It sets the flag only when the block entity at that position in the sender's
 * level is a chunk quarry.
 */
package online.cyvaria.dimensionalquarry.network;

import dev.architectury.networking.NetworkManager;

import net.minecraft.core.BlockPos;
import net.minecraft.network.FriendlyByteBuf;
import net.minecraft.network.codec.*;
import net.minecraft.network.protocol.common.custom.CustomPacketPayload;
import net.minecraft.resources.Identifier;

import online.cyvaria.dimensionalquarry.Dimensionalquarry;
import online.cyvaria.dimensionalquarry.block.entity.DimensionalChunkQuarryBlockEntity;

public record ChunkQuarryVoidTogglePayload(BlockPos pos, boolean voidFiller) implements CustomPacketPayload {
	public static final Type<ChunkQuarryVoidTogglePayload> TYPE =
			new Type<>(Identifier.fromNamespaceAndPath(Dimensionalquarry.MOD_ID, "chunk_quarry_void_toggle"));
	public static final StreamCodec<FriendlyByteBuf, ChunkQuarryVoidTogglePayload> STREAM_CODEC = StreamCodec.composite(
			BlockPos.STREAM_CODEC, ChunkQuarryVoidTogglePayload::pos, ByteBufCodecs.BOOL, ChunkQuarryVoidTogglePayload::voidFiller,
			ChunkQuarryVoidTogglePayload::new);

	@Override
	public Type<ChunkQuarryVoidTogglePayload> type() { return TYPE; }

	public static void handle(ChunkQuarryVoidTogglePayload payload, NetworkManager.PacketContext context) {
		// queue runs the update on the game thread instead of the network thread.
		context.queue(() -> {
			// Any other block entity, or none, makes the packet do nothing.
			if (context.getPlayer().level().getBlockEntity(payload.pos()) instanceof DimensionalChunkQuarryBlockEntity quarry) {
				quarry.setVoidFiller(payload.voidFiller());
			}
		});
	}
}
