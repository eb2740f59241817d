// Stand-in for Minecraft's ExperienceOrb: an orb worth some experience.
package net.minecraft.world.entity;

import net.minecraft.world.level.Level;
import net.minecraft.world.phys.Vec3;

public class ExperienceOrb extends Entity {
	private final int value;

	public ExperienceOrb(Level level, double x, double y, double z, int value) {
		super(level);
		m_20219_(new Vec3(x, y, z));
		this.value = value;
	}

	@Override
	public String toString() {
		// Adds the value, which Minecraft's orb text leaves out.
		return super.toString() + " of value " + value;
	}
}
