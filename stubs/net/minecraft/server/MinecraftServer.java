// Stand-in for Minecraft's server: its three levels, its command dispatcher, and a log of what happens in its levels.
package net.minecraft.server;

import com.mojang.brigadier.CommandDispatcher;
import com.mojang.brigadier.exceptions.CommandSyntaxException;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import net.minecraft.commands.CommandSourceStack;
import net.minecraft.core.BlockPos;
import net.minecraft.resources.ResourceKey;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.world.level.Level;

public class MinecraftServer {
	public final CommandDispatcher<CommandSourceStack> dispatcher = new CommandDispatcher<>();
	public final List<String> log = new ArrayList<>();
	private final Map<ResourceKey<Level>, ServerLevel> levels = Map.of(Level.f_46428_, new ServerLevel(this, Level.f_46428_, new BlockPos(0, 64, 0)),
			Level.f_46429_, new ServerLevel(this, Level.f_46429_, new BlockPos(8, 32, 8)), Level.f_46430_, new ServerLevel(this, Level.f_46430_, new BlockPos(100, 49, 0)));

	public ServerLevel m_129880_(ResourceKey<Level> dimension) {
		return levels.get(dimension);
	}

	/**
	 * Runs a line as typed in chat: spaces folded as chat does, a leading slash allowed.
	 */
	public void run(String line, CommandSourceStack source) {
		String command = line.strip().replaceAll("\\s+", " ");
		try {
			dispatcher.execute(command.startsWith("/") ? command.substring(1) : command, source);
		} catch (CommandSyntaxException e) {
			// Every syntax error logs this one line; Minecraft tells the source the error's own
			// message.
			log.add("Unknown or incomplete command");
		}
	}
}
