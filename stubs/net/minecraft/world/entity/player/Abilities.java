// Stand-in for Minecraft's Abilities: what a player may do; the stand-in tells none apart.
package net.minecraft.world.entity.player;

public record Abilities() {
}
