/*
 * Registers /explode and, on each run, reads three doubles, x, y and z, from the command source
 * and splits the typed arguments into numbered tokens. It passes the level, the coordinates and
 * the tokens to ExplodeCommandExecutedProcedure.
 */
package renmero.command;

import com.mojang.brigadier.arguments.StringArgumentType;
import com.mojang.brigadier.context.CommandContext;

import renmero.procedures.ExplodeCommandExecutedProcedure;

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
public class ExplodeCommand {
	@SubscribeEvent
	public static void registerCommands(RegisterCommandsEvent event) {
		event.getDispatcher()
				.register(Commands.m_82127_("explode").requires(s -> s.m_6761_(2)).then(Commands.m_82129_("arguments", StringArgumentType.greedyString()).executes(ExplodeCommand::execute)).executes(ExplodeCommand::execute));
	}

	private static int execute(CommandContext<CommandSourceStack> ctx) {
		ServerLevel world = ctx.getSource().m_81372_();
		// x, y and z are read from the same source value, one call per axis, and go to the
		// procedure unchanged.
		double x = ctx.getSource().m_81371_().m_7096_();
		double y = ctx.getSource().m_81371_().m_7098_();
		double z = ctx.getSource().m_81371_().m_7094_();
		Entity entity = ctx.getSource().m_81373_();
		if (entity == null) {
			entity = FakePlayerFactory.getMinecraft(world);
		}
		HashMap<String, String> cmdparams = new HashMap<>();
		int[] index = new int[] { -1 };
		// Keys follow token position after the command word, and a run of whitespace counts as one
		// separator, so "explode  4 true" gives {"0"="4", "1"="true"}.
		Arrays.stream(ctx.getInput().split("\\s+")).forEach(param -> {
			if (index[0] >= 0)
				cmdparams.put(Integer.toString(index[0]), param);
			index[0]++;
		});
		ExplodeCommandExecutedProcedure.execute(world, x, y, z, cmdparams);
		// This returns 0 whatever the procedure does.
		return 0;
	}
}
