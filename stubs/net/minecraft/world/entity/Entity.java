// Stand-in for Minecraft's Entity: its level, position, rotation and id.
package net.minecraft.world.entity;

import net.minecraft.commands.CommandSourceStack;
import net.minecraft.server.MinecraftServer;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.world.level.Level;
import net.minecraft.world.phys.Vec3;

public class Entity {
	private static int lastId;
	public Level f_19853_;
	private final int id = ++lastId;
	private Vec3 position = new Vec3(0, 0, 0);
	protected float yRot;
	protected float xRot;

	public Entity(Level level) {
		f_19853_ = level;
	}

	public MinecraftServer m_20194_() {
		return f_19853_.server;
	}

	public float m_146908_() {
		return yRot;
	}

	public float m_146909_() {
		return xRot;
	}

	public int m_142049_() {
		return id;
	}

	public Vec3 m_20182_() {
		return position;
	}

	public double m_20185_() {
		return position.m_7096_();
	}

	public double m_20186_() {
		return position.m_7098_();
	}

	public double m_20189_() {
		return position.m_7094_();
	}

	public void m_20219_(Vec3 position) {
		this.position = position;
	}

	/**
	 * The source of the commands this entity types, at the operator level given.
	 */
	public CommandSourceStack createCommandSourceStack(int permissionLevel) {
		return new CommandSourceStack(this, (ServerLevel) f_19853_, position, permissionLevel);
	}

	@Override
	public String toString() {
		// Only the simple class name and position, such as LightningBolt at (5.5, 64.0, 5.5).
		// Minecraft's also gives the name, id and level.
		return getClass().getSimpleName() + " at " + position;
	}
}
