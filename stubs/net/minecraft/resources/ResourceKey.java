// Stand-in for Minecraft's ResourceKey: the name of an entry in a registry, such as a level.
package net.minecraft.resources;

public record ResourceKey<T>(String registry, String location) {
	@Override
	public String toString() {
		return "ResourceKey[" + registry + " / " + location + "]";
	}
}
