package renmero.procedures;

import java.util.HashMap;

import net.minecraft.server.level.ServerLevel;
import net.minecraft.world.level.Explosion;

public class ExplodeCommandExecutedProcedure {
	/**
	 * An explosion at x, y and z of the power typed as "0", with fire when "1" is "true". A missing
	 * or non-numeric power does nothing.
	 */
	public static void execute(ServerLevel world, double x, double y, double z, HashMap<String, String> cmdparams) {
		float power;
		try {
			power = Float.parseFloat(cmdparams.getOrDefault("0", ""));
		} catch (NumberFormatException e) {
			return;
		}
		// Fire only when "1" is exactly "true", case included; a missing "1" gives false.
		world.m_46518_(null, x, y, z, power, "true".equals(cmdparams.get("1")), Explosion.BlockInteraction.BREAK);
	}
}
