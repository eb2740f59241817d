// Stand-in for Minecraft's Items: the one vanilla item the mod uses.
package net.minecraft.world.item;

public class Items {
	public static final Item f_42499_ = new Item(new Item.Properties());
}
