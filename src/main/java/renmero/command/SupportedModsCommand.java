/*
 * Registers /renmero_supported_modifikations and, on each run, passes the source's entity, or a
 * fake player when there is none, to SupportedModsCommandExecutedProcedure.
 */
package renmero.command;

import com.mojang.brigadier.arguments.StringArgumentType;
import com.mojang.brigadier.context.CommandContext;

import renmero.procedures.SupportedModsCommandExecutedProcedure;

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
public class SupportedModsCommand {
	@SubscribeEvent
	public static void registerCommands(RegisterCommandsEvent event) {
		// This command's requires check passes 1, while bonemeal, dimension, explode, lightling
		// and xporb pass 2. The greedy 'arguments' branch lets any trailing text through without
		// error.
		event.getDispatcher()
				.register(Commands.m_82127_("renmero_supported_modifikations").requires(s -> s.m_6761_(1)).then(Commands.m_82129_("arguments", StringArgumentType.greedyString()).executes(SupportedModsCommand::execute)).executes(SupportedModsCommand::execute));
	}

	private static int execute(CommandContext<CommandSourceStack> ctx) {
		ServerLevel world = ctx.getSource().m_81372_();
		Entity entity = ctx.getSource().m_81373_();
		if (entity == null) {
			entity = FakePlayerFactory.getMinecraft(world);
		}
		HashMap<String, String> cmdparams = new HashMap<>();
		int[] index = new int[] { -1 };
		// Tokens after the command word get keys "0", "1" and so on. The index array exists
		// because the lambda cannot update a plain local.
		Arrays.stream(ctx.getInput().split("\\s+")).forEach(param -> {
			if (index[0] >= 0)
				cmdparams.put(Integer.toString(index[0]), param);
			index[0]++;
		});
		// Only the entity is forwarded. The world and the arguments are unused.
		SupportedModsCommandExecutedProcedure.execute(entity);
		return 0;
	}
}
