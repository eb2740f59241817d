// Stand-in for Minecraft's Packet: what a server sends to a player's client.
package net.minecraft.network.protocol;

public interface Packet {
}
