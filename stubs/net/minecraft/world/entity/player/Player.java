// Stand-in for Minecraft's Player: logs each message it is told.
package net.minecraft.world.entity.player;

import net.minecraft.network.chat.Component;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.level.Level;

public class Player extends LivingEntity {
	private final Abilities abilities = new Abilities();

	public Player(Level level) {
		super(level);
	}

	/**
	 * actionBar is ignored; both kinds log alike.
	 */
	public void m_5661_(Component message, boolean actionBar) {
		f_19853_.record("told: " + message);
	}

	public Abilities m_150110_() {
		return abilities;
	}
}
