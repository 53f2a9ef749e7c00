// Stand-in for Architectury API.
package dev.architectury.networking;
import java.util.*;
import java.util.function.Consumer;
import net.minecraft.client.Minecraft;
import net.minecraft.network.FriendlyByteBuf;
import net.minecraft.network.codec.StreamCodec;
import net.minecraft.network.protocol.common.custom.CustomPacketPayload;
import net.minecraft.world.entity.player.Player;
public final class NetworkManager {
	private static final Map<Object, Consumer<CustomPacketPayload>> SERVER_RECEIVERS = new HashMap<>();
	public static <T extends CustomPacketPayload> void registerReceiver(Side side, CustomPacketPayload.Type<T> type,
			StreamCodec<? super FriendlyByteBuf, T> codec, NetworkReceiver<T> receiver) {
		if (side == Side.C2S) {
			// Unlike Architectury, the codec is unused, S2C receivers are dropped, and
			// sendToServer calls the receiver directly.
			SERVER_RECEIVERS.put(type, payload -> receiver.receive((T) payload, new PacketContext(Minecraft.getInstance().player)));
		}
	}
	public static void sendToServer(CustomPacketPayload payload) { SERVER_RECEIVERS.get(payload.type()).accept(payload); }
	public enum Side { S2C, C2S }
	public interface NetworkReceiver<T> { void receive(T value, PacketContext context); }
	public record PacketContext(Player getPlayer) {
		public void queue(Runnable task) { task.run(); }
	}
}
