/*
 * Registers /dimension and, on each run, turns the words after the command into a numbered map. It
 * passes that map, with the running entity or a fake player, to DimensionCommandExecutedProcedure
 * as a named-argument map.
 */
package renmero.command;

import com.mojang.brigadier.arguments.StringArgumentType;
import com.mojang.brigadier.context.CommandContext;

import renmero.procedures.DimensionCommandExecutedProcedure;

import java.util.Arrays;
import java.util.HashMap;
import java.util.Map;

import net.minecraft.commands.CommandSourceStack;
import net.minecraft.commands.Commands;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.world.entity.Entity;
import net.minecraftforge.common.util.FakePlayerFactory;
import net.minecraftforge.event.RegisterCommandsEvent;
import net.minecraftforge.eventbus.api.SubscribeEvent;
import net.minecraftforge.fml.common.Mod;

@Mod.EventBusSubscriber
public class DimensionCommand {
	@SubscribeEvent
	public static void registerCommands(RegisterCommandsEvent event) {
		event.getDispatcher()
				.register(Commands.m_82127_("dimension").requires(s -> s.m_6761_(2)).then(Commands.m_82129_("arguments", StringArgumentType.greedyString()).executes(DimensionCommand::execute)).executes(DimensionCommand::execute));
	}

	private static int execute(CommandContext<CommandSourceStack> ctx) {
		ServerLevel world = ctx.getSource().m_81372_();
		Entity entity = ctx.getSource().m_81373_();
		// The fallback matters here because Map.of below throws NullPointerException on a null
		// value, so a source with no entity would otherwise fail.
		if (entity == null) {
			entity = FakePlayerFactory.getMinecraft(world);
		}
		HashMap<String, String> cmdparams = new HashMap<>();
		int[] index = new int[] { -1 };
		// Tokens after the command word are keyed by position, so "dimension nether 2" gives
		// {"0"="nether", "1"="2"}.
		Arrays.stream(ctx.getInput().split("\\s+")).forEach(param -> {
			if (index[0] >= 0)
				cmdparams.put(Integer.toString(index[0]), param);
			index[0]++;
		});
		DimensionCommandExecutedProcedure.executeProcedure(Map.of("entity", entity, "cmdparams", cmdparams));
		return 0;
	}
}
