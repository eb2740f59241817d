/*
 * Runs a command's handler: the word in cmdparams under "0" picks the action, and the word under
 * "1" picks the destination for "set". With "get", a player on the server side is sent a chat line
 * naming the level key of the level it is in. With "set" and one of "End", "Overworld" or
 * "Nether", a ServerPlayer is moved to that level. Each move sends packets to the player's
 * connection: one before the move, then several after it, including the abilities and each active
 * effect.
 */
package renmero.procedures;

import renmero.RenmeroMod;
import renmero.RenmeroModElements;

import java.util.HashMap;
import java.util.Map;

import net.minecraft.core.BlockPos;
import net.minecraft.network.chat.TextComponent;
import net.minecraft.network.protocol.game.ClientboundGameEventPacket;
import net.minecraft.network.protocol.game.ClientboundLevelEventPacket;
import net.minecraft.network.protocol.game.ClientboundPlayerAbilitiesPacket;
import net.minecraft.network.protocol.game.ClientboundUpdateMobEffectPacket;
import net.minecraft.resources.ResourceKey;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.world.effect.MobEffectInstance;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.level.Level;

@RenmeroModElements.ModElement.Tag
public class DimensionCommandExecutedProcedure extends RenmeroModElements.ModElement {
	public DimensionCommandExecutedProcedure(RenmeroModElements instance) {
		// The number 14 is passed to the ModElement base as it stands, and nothing else in this
		// class reads it.
		super(instance, 14);
	}

	/**
	 * Needs non-null "entity" and "cmdparams" entries in the map. A key that is present but null
	 * ends the call without a warning, while a key that is absent logs a warning first.
	 */
	public static void executeProcedure(Map<String, Object> dependencies) {
		if (dependencies.get("entity") == null) {
			if (!dependencies.containsKey("entity"))
				RenmeroMod.LOGGER.warn("Failed to load dependency entity for procedure DimensionCommandExecuted!");
			return;
		}
		if (dependencies.get("cmdparams") == null) {
			if (!dependencies.containsKey("cmdparams"))
				RenmeroMod.LOGGER.warn("Failed to load dependency cmdparams for procedure DimensionCommandExecuted!");
			return;
		}
		Entity entity = (Entity) dependencies.get("entity");
		// Raw map whose keys are strings of argument positions ("0", "1") and whose values are
		// cast to String on read.
		HashMap cmdparams = (HashMap) dependencies.get("cmdparams");
		// Each anonymous getText turns a missing argument into "", so an empty command matches no
		// branch and does nothing.
		if ("get".equals(new Object() {
			public String getText() {
				String param = (String) cmdparams.get("0");
				if (param != null)
					return param;
				return "";
			}
		}.getText()) && (entity instanceof Player) && !entity.f_19853_.m_5776_()) {
			((Player) entity).m_5661_(new TextComponent(
					("You are current in " + "Dimension: " + entity.f_19853_.m_46472_())), (false));
		}
		// Not an else branch of the "get" test: both tests run, but one word can match only one of
		// them.
		if ("set".equals(new Object() {
			public String getText() {
				String param = (String) cmdparams.get("0");
				if (param != null)
					return param;
				return "";
			}
		}.getText())) {
			// Matching is exact and case-sensitive. For {"0":"set","1":"Nether"}, the "End" and
			// "Overworld" tests fail and only the "Nether" block runs, while "nether" matches
			// none.
			if ("End".equals(new Object() {
				public String getText() {
					String param = (String) cmdparams.get("1");
					if (param != null)
						return param;
					return "";
				}
			}.getText())) {
				{
					Entity _ent = entity;
					// The ServerPlayer check guards every cast below, so other entities and
					// client-side levels are left untouched.
					if (!_ent.f_19853_.f_46443_ && _ent instanceof ServerPlayer) {
						ResourceKey<Level> destinationType = Level.f_46430_;
						// Resolves the destination level from its key through the entity's server,
						// and every packet below goes to the player's own connection.
						ServerLevel nextWorld = _ent.m_20194_().m_129880_(destinationType);
						((ServerPlayer) _ent).f_8906_
								.m_9829_(new ClientboundGameEventPacket(ClientboundGameEventPacket.f_132157_, 0));
						((ServerPlayer) _ent).m_8999_(nextWorld, nextWorld.m_8900_().m_123341_(),
								nextWorld.m_8900_().m_123342_() + 1, nextWorld.m_8900_().m_123343_(), _ent.m_146908_(),
								_ent.m_146909_());
						((ServerPlayer) _ent).f_8906_
								.m_9829_(new ClientboundPlayerAbilitiesPacket(((ServerPlayer) _ent).m_150110_()));
						// After the move, sends one update packet for each active effect, keyed by
						// the entity's id.
						for (MobEffectInstance effectinstance : ((ServerPlayer) _ent).m_21220_())
							((ServerPlayer) _ent).f_8906_
									.m_9829_(new ClientboundUpdateMobEffectPacket(_ent.m_142049_(), effectinstance));
						((ServerPlayer) _ent).f_8906_
								.m_9829_(new ClientboundLevelEventPacket(1032, BlockPos.f_121853_, 0, false));
					}
				}
			}
			// Same packet steps as the End block, differing only in the level key.
			if ("Overworld".equals(new Object() {
				public String getText() {
					String param = (String) cmdparams.get("1");
					if (param != null)
						return param;
					return "";
				}
			}.getText())) {
				{
					Entity _ent = entity;
					if (!_ent.f_19853_.f_46443_ && _ent instanceof ServerPlayer) {
						ResourceKey<Level> destinationType = Level.f_46428_;
						ServerLevel nextWorld = _ent.m_20194_().m_129880_(destinationType);
						((ServerPlayer) _ent).f_8906_
								.m_9829_(new ClientboundGameEventPacket(ClientboundGameEventPacket.f_132157_, 0));
						((ServerPlayer) _ent).m_8999_(nextWorld, nextWorld.m_8900_().m_123341_(),
								nextWorld.m_8900_().m_123342_() + 1, nextWorld.m_8900_().m_123343_(), _ent.m_146908_(),
								_ent.m_146909_());
						((ServerPlayer) _ent).f_8906_
								.m_9829_(new ClientboundPlayerAbilitiesPacket(((ServerPlayer) _ent).m_150110_()));
						for (MobEffectInstance effectinstance : ((ServerPlayer) _ent).m_21220_())
							((ServerPlayer) _ent).f_8906_
									.m_9829_(new ClientboundUpdateMobEffectPacket(_ent.m_142049_(), effectinstance));
						((ServerPlayer) _ent).f_8906_
								.m_9829_(new ClientboundLevelEventPacket(1032, BlockPos.f_121853_, 0, false));
					}
				}
			}
			// Same packet steps again, using the key for this branch.
			if ("Nether".equals(new Object() {
				public String getText() {
					String param = (String) cmdparams.get("1");
					if (param != null)
						return param;
					return "";
				}
			}.getText())) {
				{
					Entity _ent = entity;
					if (!_ent.f_19853_.f_46443_ && _ent instanceof ServerPlayer) {
						ResourceKey<Level> destinationType = Level.f_46429_;
						ServerLevel nextWorld = _ent.m_20194_().m_129880_(destinationType);
						((ServerPlayer) _ent).f_8906_
								.m_9829_(new ClientboundGameEventPacket(ClientboundGameEventPacket.f_132157_, 0));
						((ServerPlayer) _ent).m_8999_(nextWorld, nextWorld.m_8900_().m_123341_(),
								nextWorld.m_8900_().m_123342_() + 1, nextWorld.m_8900_().m_123343_(), _ent.m_146908_(),
								_ent.m_146909_());
						((ServerPlayer) _ent).f_8906_
								.m_9829_(new ClientboundPlayerAbilitiesPacket(((ServerPlayer) _ent).m_150110_()));
						for (MobEffectInstance effectinstance : ((ServerPlayer) _ent).m_21220_())
							((ServerPlayer) _ent).f_8906_
									.m_9829_(new ClientboundUpdateMobEffectPacket(_ent.m_142049_(), effectinstance));
						((ServerPlayer) _ent).f_8906_
								.m_9829_(new ClientboundLevelEventPacket(1032, BlockPos.f_121853_, 0, false));
					}
				}
			}
		}
	}
}
