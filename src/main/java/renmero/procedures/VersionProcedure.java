/*
 * Sends a fixed "Core Version" text to the entity only when it is a Player whose f_19853_ answers
 * false to m_5776_.
 */
package renmero.procedures;

import net.minecraft.network.chat.Component;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.player.Player;

public class VersionProcedure {
	public static void execute(Entity entity) {
		if (entity == null)
			return;
		if (entity instanceof Player player && !player.f_19853_.m_5776_())
			player.m_5661_(Component.m_237113_("Core Version: 4.0.0"), false);
	}
}
