/*
 * Defines the item registered as developer_tool, with epic rarity and properties set in its
 * constructor; both overrides ignore the stack and return fixed values.
 */
package renmero.item;

import net.minecraft.world.item.Item;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.Rarity;

public class DeveloperToolItem extends Item {
	public DeveloperToolItem() {
		super(new Item.Properties().m_41491_(null).m_41487_(1).m_41497_(Rarity.EPIC));
		setRegistryName("developer_tool");
	}

	@Override
	public int m_8105_(ItemStack itemstack) {
		return 0;
	}

	@Override
	public boolean m_5812_(ItemStack itemstack) {
		return true;
	}
}
