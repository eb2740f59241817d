// Stand-in for Minecraft's Level: logs what happens in it (explosions, new entities, level events) to its server's log.
package net.minecraft.world.level;

import net.minecraft.core.BlockPos;
import net.minecraft.resources.ResourceKey;
import net.minecraft.server.MinecraftServer;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.phys.Vec3;

public class Level {
	public static final ResourceKey<Level> f_46428_ = new ResourceKey<>("minecraft:dimension", "minecraft:overworld");
	public static final ResourceKey<Level> f_46429_ = new ResourceKey<>("minecraft:dimension", "minecraft:the_nether");
	public static final ResourceKey<Level> f_46430_ = new ResourceKey<>("minecraft:dimension", "minecraft:the_end");
	/**
	 * Fixed false in this stub, so m_5776_ never reports a client side, whereas Minecraft sets
	 * this flag per level.
	 */
	public final boolean f_46443_ = false;
	public final MinecraftServer server;
	private final ResourceKey<Level> dimension;

	protected Level(MinecraftServer server, ResourceKey<Level> dimension) {
		this.server = server;
		this.dimension = dimension;
	}

	public boolean m_5776_() {
		return f_46443_;
	}

	public ResourceKey<Level> m_46472_() {
		return dimension;
	}

	/**
	 * This stub only logs the explosion, whereas Minecraft carries it out.
	 */
	public void m_46518_(Entity source, double x, double y, double z, float power, boolean fire, Explosion.BlockInteraction interaction) {
		record("explosion at " + new Vec3(x, y, z) + " of power " + power + (fire ? " with fire, " : ", ") + interaction);
	}

	public boolean m_7967_(Entity entity) {
		record("added " + entity);
		return true;
	}

	public void m_46796_(int type, BlockPos pos, int data) {
		record("level event " + type + " at " + pos + ", data " + data);
	}

	public void record(String what) {
		server.log.add(what);
	}
}
