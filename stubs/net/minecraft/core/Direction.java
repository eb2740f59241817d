// Stand-in for Minecraft's Direction: the four horizontal ones, in the order of their yaw.
package net.minecraft.core;

public enum Direction {
	SOUTH, WEST, NORTH, EAST
}
