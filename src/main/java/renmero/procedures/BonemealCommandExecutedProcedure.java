package renmero.procedures;

import java.util.HashMap;

import net.minecraft.core.BlockPos;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.world.item.BoneMealItem;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.Items;

public class BonemealCommandExecutedProcedure {
	/**
	 * Uses bone meal on the block at the x, y and z typed as "0", "1" and "2", with the particles
	 * where it grew. A missing or non-numeric number does nothing.
	 */
	public static void execute(ServerLevel world, HashMap<String, String> cmdparams) {
		BlockPos pos;
		try {
			// A missing number becomes "", which parseDouble rejects. Fractions floor: "1.7" gives
			// 1, "-0.5" gives -1.
			pos = new BlockPos(Double.parseDouble(cmdparams.getOrDefault("0", "")), Double.parseDouble(cmdparams.getOrDefault("1", "")),
					Double.parseDouble(cmdparams.getOrDefault("2", "")));
		} catch (NumberFormatException e) {
			return;
		}
		// Particles only when the bone meal took effect.
		if (BoneMealItem.m_40627_(new ItemStack(Items.f_42499_), world, pos))
			world.m_46796_(2005, pos, 0);
	}
}
