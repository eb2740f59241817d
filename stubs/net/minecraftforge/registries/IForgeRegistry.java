// Stand-in for Forge's IForgeRegistry: where a mod registers its items.
package net.minecraftforge.registries;

public interface IForgeRegistry<T> {
	void register(T value);
}
