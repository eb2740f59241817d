/*
 * Registers /lightling and, on each run, splits the typed arguments into numbered tokens. It
 * passes them, the source's server level and an acting entity to
 * LightlingCommandExecutedProcedure.
 */
package renmero.command;

import com.mojang.brigadier.arguments.StringArgumentType;
import com.mojang.brigadier.context.CommandContext;

import renmero.procedures.LightlingCommandExecutedProcedure;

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
public class LightlingCommand {
	@SubscribeEvent
	public static void registerCommands(RegisterCommandsEvent event) {
		event.getDispatcher()
				.register(Commands.m_82127_("lightling").requires(s -> s.m_6761_(2)).then(Commands.m_82129_("arguments", StringArgumentType.greedyString()).executes(LightlingCommand::execute)).executes(LightlingCommand::execute));
	}

	private static int execute(CommandContext<CommandSourceStack> ctx) {
		ServerLevel world = ctx.getSource().m_81372_();
		Entity entity = ctx.getSource().m_81373_();
		// When the source has no entity, a Forge fake player for this level stands in, so the
		// procedure gets an entity even then.
		if (entity == null) {
			entity = FakePlayerFactory.getMinecraft(world);
		}
		HashMap<String, String> cmdparams = new HashMap<>();
		int[] index = new int[] { -1 };
		// The counter starts at -1 so the command word is dropped, and "lightling a b" gives
		// {"0"="a", "1"="b"}.
		Arrays.stream(ctx.getInput().split("\\s+")).forEach(param -> {
			if (index[0] >= 0)
				cmdparams.put(Integer.toString(index[0]), param);
			index[0]++;
		});
		LightlingCommandExecutedProcedure.execute(world, entity, cmdparams);
		// Every run reports 0.
		return 0;
	}
}
