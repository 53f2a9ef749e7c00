// Stand-in for Architectury API.
package dev.architectury.networking;
import java.util.*;
import net.minecraft.client.Minecraft;
import net.minecraft.network.FriendlyByteBuf;
import net.minecraft.network.codec.StreamCodec;
import net.minecraft.network.protocol.common.custom.CustomPacketPayload;
import net.minecraft.world.entity.player.Player;
public final class NetworkManager {
	private static final Map<Object, Receiver<?>> RECEIVERS = new HashMap<>();
	public static <T extends CustomPacketPayload> void registerReceiver(Side side, CustomPacketPayload.Type<T> type,
			StreamCodec<? super FriendlyByteBuf, T> codec, NetworkReceiver<T> receiver) {
		RECEIVERS.put(side + "" + type, new Receiver<>(codec, receiver));
	}
	public static void sendToServer(CustomPacketPayload payload) {
		RECEIVERS.get(Side.C2S + "" + payload.type()).deliver(payload, Minecraft.getInstance().player);
	}
	public enum Side {
		S2C, C2S
	}
	public interface NetworkReceiver<T> { void receive(T value, PacketContext context); }
	public interface PacketContext {
		Player getPlayer();
		void queue(Runnable task);
	}
	private record Receiver<T>(StreamCodec<? super FriendlyByteBuf, T> codec, NetworkReceiver<T> receiver) {
		@SuppressWarnings("unchecked") void deliver(CustomPacketPayload payload, Player sender) {
			FriendlyByteBuf buffer = new FriendlyByteBuf();
			codec.encode(buffer, (T) payload);
			receiver.receive(codec.decode(buffer), new PacketContext() {
				@Override public Player getPlayer() { return sender; }
				@Override public void queue(Runnable task) { task.run(); }
			});
		}
	}
}
