/*
 * Registers the argument-free "inzhefopcoreversion" command with Forge's command dispatcher and,
 * on each run, hands the source's entity, or a fake player when there is none, to
 * VersionProcedure.
 */
package renmero.command;

import renmero.procedures.VersionProcedure;

import net.minecraft.commands.CommandSourceStack;
import net.minecraft.commands.Commands;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.world.entity.Entity;
import net.minecraftforge.common.util.FakePlayerFactory;
import net.minecraftforge.event.RegisterCommandsEvent;
import net.minecraftforge.eventbus.api.SubscribeEvent;
import net.minecraftforge.fml.common.Mod;

@Mod.EventBusSubscriber
public class InzhefopcoreversionCommand {
	@SubscribeEvent
	public static void registerCommand(RegisterCommandsEvent event) {
		event.getDispatcher().register(Commands.m_82127_("inzhefopcoreversion").executes(ctx -> {
			// The fake-player fallback below needs this level.
			ServerLevel world = ctx.getSource().m_81372_();
			Entity entity = ctx.getSource().m_81373_();
			// Fall back to a fake player when the command is not run by an entity
			if (entity == null)
				entity = FakePlayerFactory.getMinecraft(world);
			VersionProcedure.execute(entity);
			// Returns 0 on every run, whether or not VersionProcedure sent anything.
			return 0;
		}));
	}
}
