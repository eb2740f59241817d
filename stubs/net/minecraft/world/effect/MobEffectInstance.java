// Stand-in for Minecraft's MobEffectInstance: an effect on an entity, and how long it lasts.
package net.minecraft.world.effect;

public record MobEffectInstance(String effect, int duration) {
}
