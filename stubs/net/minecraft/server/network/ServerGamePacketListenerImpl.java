// Stand-in for Minecraft's ServerGamePacketListenerImpl: a player's connection, which logs each packet sent.
package net.minecraft.server.network;

import net.minecraft.network.protocol.Packet;
import net.minecraft.server.level.ServerPlayer;

public class ServerGamePacketListenerImpl {
	private final ServerPlayer player;

	public ServerGamePacketListenerImpl(ServerPlayer player) {
		this.player = player;
	}

	public void m_9829_(Packet packet) {
		player.f_19853_.record("sent " + packet);
	}
}
