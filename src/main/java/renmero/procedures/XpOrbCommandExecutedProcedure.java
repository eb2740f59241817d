package renmero.procedures;

import java.util.HashMap;

import net.minecraft.server.level.ServerLevel;
import net.minecraft.world.entity.ExperienceOrb;

public class XpOrbCommandExecutedProcedure {
	/**
	 * One experience orb at the x, y and z typed as "0", "1" and "2", of the whole-number value
	 * typed as "3". A missing or non-numeric number does nothing.
	 */
	public static void execute(ServerLevel world, HashMap<String, String> cmdparams) {
		ExperienceOrb orb;
		try {
			// The value goes through parseInt, so "10.5" adds no orb; nothing is added unless all
			// four parse.
			orb = new ExperienceOrb(world, Double.parseDouble(cmdparams.getOrDefault("0", "")), Double.parseDouble(cmdparams.getOrDefault("1", "")),
					Double.parseDouble(cmdparams.getOrDefault("2", "")), Integer.parseInt(cmdparams.getOrDefault("3", "")));
		} catch (NumberFormatException e) {
			return;
		}
		world.m_7967_(orb);
	}
}
