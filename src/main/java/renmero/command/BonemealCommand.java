/*
 * Registers /bonemeal and, on each run, splits the typed input into numbered tokens. It hands
 * them, with the source's server level, to BonemealCommandExecutedProcedure and keeps no state
 * between runs.
 */
package renmero.command;

import com.mojang.brigadier.arguments.StringArgumentType;
import com.mojang.brigadier.context.CommandContext;

import renmero.procedures.BonemealCommandExecutedProcedure;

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
public class BonemealCommand {
	@SubscribeEvent
	public static void registerCommands(RegisterCommandsEvent event) {
		// Both the bare command and the form with a greedy 'arguments' tail run execute, so
		// trailing text with spaces is taken whole and re-split later.
		event.getDispatcher()
				.register(Commands.m_82127_("bonemeal").requires(s -> s.m_6761_(2)).then(Commands.m_82129_("arguments", StringArgumentType.greedyString()).executes(BonemealCommand::execute)).executes(BonemealCommand::execute));
	}

	private static int execute(CommandContext<CommandSourceStack> ctx) {
		ServerLevel world = ctx.getSource().m_81372_();
		Entity entity = ctx.getSource().m_81373_();
		if (entity == null) {
			entity = FakePlayerFactory.getMinecraft(world);
		}
		HashMap<String, String> cmdparams = new HashMap<>();
		// The counter lives in an array because a lambda can capture only effectively final
		// locals. Starting at -1 skips the command word, so "bonemeal 5 grass" gives {"0"="5",
		// "1"="grass"}.
		int[] index = new int[] { -1 };
		Arrays.stream(ctx.getInput().split("\\s+")).forEach(param -> {
			if (index[0] >= 0)
				cmdparams.put(Integer.toString(index[0]), param);
			index[0]++;
		});
		BonemealCommandExecutedProcedure.execute(world, cmdparams);
		return 0;
	}
}
