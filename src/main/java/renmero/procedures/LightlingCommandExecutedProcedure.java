package renmero.procedures;

import java.util.HashMap;

import net.minecraft.core.BlockPos;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.EntityType;
import net.minecraft.world.phys.Vec3;

public class LightlingCommandExecutedProcedure {
	/**
	 * A lightning bolt at the bottom centre of the block at the x, y and z typed as "0", "1" and
	 * "2". Without three numbers it strikes where the entity stands.
	 */
	public static void execute(ServerLevel world, Entity entity, HashMap<String, String> cmdparams) {
		// Kept when any of the three numbers is missing or non-numeric, as the assignment below
		// never completes.
		Vec3 pos = new Vec3(entity.m_20185_(), entity.m_20186_(), entity.m_20189_());
		try {
			// "5 64 5" gives (5.5, 64.0, 5.5): x and z centred, y as typed.
			pos = Vec3.m_82539_(new BlockPos(Double.parseDouble(cmdparams.getOrDefault("0", "")), Double.parseDouble(cmdparams.getOrDefault("1", "")),
					Double.parseDouble(cmdparams.getOrDefault("2", ""))));
		} catch (NumberFormatException e) {
			// The entity's position stands.
		}
		Entity bolt = EntityType.f_20465_.m_20615_(world);
		bolt.m_20219_(pos);
		world.m_7967_(bolt);
	}
}
