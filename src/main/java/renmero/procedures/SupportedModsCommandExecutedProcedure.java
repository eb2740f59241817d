/*
 * Sends a player entity a fixed run of chat lines: a heading, five list entries, then a closing
 * note.
 */
package renmero.procedures;

import net.minecraft.network.chat.TextComponent;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.player.Player;

public class SupportedModsCommandExecutedProcedure {
	public static void execute(Entity entity) {
		// A null entity ends the call with no message and no error.
		if (entity == null)
			return;
		// Each send repeats the same player and level check, so a non-player entity, or a player
		// for whom the check fails, gets none of the lines; lines that pass go out in source
		// order.
		if (entity instanceof Player _player && !_player.f_19853_.m_5776_())
			_player.m_5661_(new TextComponent("Supported Mods by ExampleDev´s Core:"), (false));
		if (entity instanceof Player _player && !_player.f_19853_.m_5776_())
			_player.m_5661_(new TextComponent("- Avaritia Furnace"), (false));
		if (entity instanceof Player _player && !_player.f_19853_.m_5776_())
			_player.m_5661_(new TextComponent("- Simply Blocks"), (false));
		if (entity instanceof Player _player && !_player.f_19853_.m_5776_())
			_player.m_5661_(new TextComponent("- Ultimate Solar Panels"), (false));
		if (entity instanceof Player _player && !_player.f_19853_.m_5776_())
			_player.m_5661_(new TextComponent("- Artefact: Beyond"), (false));
		if (entity instanceof Player _player && !_player.f_19853_.m_5776_())
			_player.m_5661_(new TextComponent("- Quantum Quarry Plus"), (false));
		// The §c prefix is the game's formatting code that shows the rest of this line in red.
		if (entity instanceof Player _player && !_player.f_19853_.m_5776_())
			_player.m_5661_(new TextComponent("§cNote: This Core mod provides functions for further versions of the mod (7th January 2021) !"), (false));
	}
}
