// Stand-in for Minecraft's ServerLevel: a level of the server, with its spawn position.
package net.minecraft.server.level;

import net.minecraft.core.BlockPos;
import net.minecraft.resources.ResourceKey;
import net.minecraft.server.MinecraftServer;
import net.minecraft.world.level.Level;

public class ServerLevel extends Level {
	private final BlockPos spawn;

	public ServerLevel(MinecraftServer server, ResourceKey<Level> dimension, BlockPos spawn) {
		super(server, dimension);
		this.spawn = spawn;
	}

	public BlockPos m_8900_() {
		return spawn;
	}
}
