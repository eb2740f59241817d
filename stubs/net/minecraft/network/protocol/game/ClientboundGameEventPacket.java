// Stand-in for Minecraft's ClientboundGameEventPacket: a game event, such as the end of the game, told to a client.
package net.minecraft.network.protocol.game;

import net.minecraft.network.protocol.Packet;

public record ClientboundGameEventPacket(Type event, float param) implements Packet {
	public static final Type f_132157_ = new Type("WIN_GAME");

	public record Type(String name) {
	}
}
