// Stand-in for Minecraft's BoneMealItem: in the stand-in's levels every block takes bone meal and grows.
package net.minecraft.world.item;

import net.minecraft.core.BlockPos;
import net.minecraft.world.level.Level;

public class BoneMealItem {
	public static boolean m_40627_(ItemStack stack, Level level, BlockPos pos) {
		level.record("bone meal used on " + pos);
		return true;
	}
}
