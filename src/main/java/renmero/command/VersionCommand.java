/*
 * Registers /renmero_version and, on each run, passes the source's entity, or a Forge fake player
 * when the source has none, to VersionCommandExecutedProcedure.
 */
package renmero.command;

import com.mojang.brigadier.arguments.StringArgumentType;
import com.mojang.brigadier.context.CommandContext;

import renmero.procedures.VersionCommandExecutedProcedure;

import java.util.Arrays;
import java.util.HashMap;

import net.minecraft.commands.CommandSourceStack;
import net.minecraft.commands.Commands;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.world.entity.Entity;
import net.minecraftforge.common.util.FakePlayerFactory;
import net.minecraftforge.event.RegisterCommandsEvent;
import net.minecraftforge.eventbus.api.SubscribeEvent;
import net.minecraftforge.fml.common.Mod;

@Mod.EventBusSubscriber
public class VersionCommand {
	@SubscribeEvent
	public static void registerCommands(RegisterCommandsEvent event) {
		// The requires check passes 1, lower than the 2 used by the bonemeal, dimension, explode,
		// lightling and xporb commands. Input with or without trailing text reaches execute.
		event.getDispatcher()
				.register(Commands.m_82127_("renmero_version").requires(s -> s.m_6761_(1)).then(Commands.m_82129_("arguments", StringArgumentType.greedyString()).executes(VersionCommand::execute)).executes(VersionCommand::execute));
	}

	private static int execute(CommandContext<CommandSourceStack> ctx) {
		ServerLevel world = ctx.getSource().m_81372_();
		Entity entity = ctx.getSource().m_81373_();
		// A fake player tied to this level replaces a missing entity, so the procedure is never
		// handed null.
		if (entity == null) {
			entity = FakePlayerFactory.getMinecraft(world);
		}
		HashMap<String, String> cmdparams = new HashMap<>();
		int[] index = new int[] { -1 };
		// Whitespace-separated tokens after the command word get keys "0", "1" and so on. For
		// "renmero_version x", "0" maps to "x". The map is built but not used.
		Arrays.stream(ctx.getInput().split("\\s+")).forEach(param -> {
			if (index[0] >= 0)
				cmdparams.put(Integer.toString(index[0]), param);
			index[0]++;
		});
		VersionCommandExecutedProcedure.execute(entity);
		// This always reports 0 to the dispatcher.
		return 0;
	}
}
