package renmero.procedures;

import renmero.RenmeroMod;
import renmero.RenmeroModElements;

import java.util.HashMap;
import java.util.Map;

import net.minecraft.entity.Entity;
import net.minecraft.entity.player.PlayerEntity;
import net.minecraft.entity.player.ServerPlayerEntity;
import net.minecraft.network.play.server.SChangeGameStatePacket;
import net.minecraft.network.play.server.SPlayEntityEffectPacket;
import net.minecraft.network.play.server.SPlaySoundEventPacket;
import net.minecraft.network.play.server.SPlayerAbilitiesPacket;
import net.minecraft.potion.EffectInstance;
import net.minecraft.util.RegistryKey;
import net.minecraft.util.math.BlockPos;
import net.minecraft.util.text.StringTextComponent;
import net.minecraft.world.World;
import net.minecraft.world.server.ServerWorld;

/**
 * Registered as a mod element with sort order 14. The command named in the warnings hands it an
 * "entity" and a "cmdparams" map of positional string arguments keyed "0", "1" and so on.
 */
@RenmeroModElements.ModElement.Tag
public class DimensionCommandExecutedProcedure extends RenmeroModElements.ModElement {
	public DimensionCommandExecutedProcedure(RenmeroModElements instance) {
		super(instance, 14);
	}

	public static void executeProcedure(Map<String, Object> dependencies) {
		// A present key mapped to null returns silently, and only a key that is missing altogether
		// logs a warning. Either way nothing runs.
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
		HashMap cmdparams = (HashMap) dependencies.get("cmdparams");
		// A missing argument reads as "", so a command with no arguments matches neither "get" nor
		// "set" and does nothing.
		if ("get".equals(new Object() {
			public String getText() {
				String param = (String) cmdparams.get("0");
				if (param != null)
					return param;
				return "";
			}
		}.getText()) && (entity instanceof PlayerEntity) && !entity.field_70170_p.func_201670_d()) {
			((PlayerEntity) entity).func_146105_b(new StringTextComponent(
					("You are current in " + "Dimension: " + ((World) entity.field_70170_p).func_234923_W_())), (false));
		}
		// Argument "1" is matched case-sensitively against "End", "Overworld" and "Nether". Any
		// other value, or none, leaves the player where they are.
		if ("set".equals(new Object() {
			public String getText() {
				String param = (String) cmdparams.get("0");
				if (param != null)
					return param;
				return "";
			}
		}.getText())) {
			// The three branches differ only in the destination key, so a change to one branch
			// needs the same change in the other two.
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
					// Only a server-side player is moved. Other entities, and any call on the
					// client world, pass through unchanged.
					if (!_ent.field_70170_p.field_72995_K && _ent instanceof ServerPlayerEntity) {
						RegistryKey<World> destinationType = World.field_234920_i_;
						// The player is sent before the move so the client gets the game-state
						// change first.
						ServerWorld nextWorld = _ent.func_184102_h().func_71218_a(destinationType);
						((ServerPlayerEntity) _ent).field_71135_a
								.func_147359_a(new SChangeGameStatePacket(SChangeGameStatePacket.field_241768_e_, (float) 0));
						((ServerPlayerEntity) _ent).func_200619_a(nextWorld, nextWorld.func_241135_u_().func_177958_n(),
								nextWorld.func_241135_u_().func_177956_o() + 1, nextWorld.func_241135_u_().func_177952_p(), _ent.field_70177_z,
								_ent.field_70125_A);
						((ServerPlayerEntity) _ent).field_71135_a
								.func_147359_a(new SPlayerAbilitiesPacket(((ServerPlayerEntity) _ent).field_71075_bZ));
						for (EffectInstance effectinstance : ((ServerPlayerEntity) _ent).func_70651_bq())
							((ServerPlayerEntity) _ent).field_71135_a
									.func_147359_a(new SPlayEntityEffectPacket(_ent.func_145782_y(), effectinstance));
						((ServerPlayerEntity) _ent).field_71135_a
								.func_147359_a(new SPlaySoundEventPacket(1032, BlockPos.field_177992_a, (int) (0), false));
					}
				}
			}
			// The target is the destination world's spawn point, one block higher. Yaw and pitch
			// are kept. With a spawn at (0, 64, 0), the player lands at (0, 65, 0).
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
					// After the move, abilities and every active effect are resent, followed by
					// sound event 1032 at BlockPos origin.
					if (!_ent.field_70170_p.field_72995_K && _ent instanceof ServerPlayerEntity) {
						RegistryKey<World> destinationType = World.field_234918_g_;
						ServerWorld nextWorld = _ent.func_184102_h().func_71218_a(destinationType);
						((ServerPlayerEntity) _ent).field_71135_a
								.func_147359_a(new SChangeGameStatePacket(SChangeGameStatePacket.field_241768_e_, (float) 0));
						((ServerPlayerEntity) _ent).func_200619_a(nextWorld, nextWorld.func_241135_u_().func_177958_n(),
								nextWorld.func_241135_u_().func_177956_o() + 1, nextWorld.func_241135_u_().func_177952_p(), _ent.field_70177_z,
								_ent.field_70125_A);
						((ServerPlayerEntity) _ent).field_71135_a
								.func_147359_a(new SPlayerAbilitiesPacket(((ServerPlayerEntity) _ent).field_71075_bZ));
						// One effect packet goes out per active effect, so a player with no
						// effects gets none.
						for (EffectInstance effectinstance : ((ServerPlayerEntity) _ent).func_70651_bq())
							((ServerPlayerEntity) _ent).field_71135_a
									.func_147359_a(new SPlayEntityEffectPacket(_ent.func_145782_y(), effectinstance));
						((ServerPlayerEntity) _ent).field_71135_a
								.func_147359_a(new SPlaySoundEventPacket(1032, BlockPos.field_177992_a, (int) (0), false));
					}
				}
			}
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
					if (!_ent.field_70170_p.field_72995_K && _ent instanceof ServerPlayerEntity) {
						RegistryKey<World> destinationType = World.field_234919_h_;
						ServerWorld nextWorld = _ent.func_184102_h().func_71218_a(destinationType);
						((ServerPlayerEntity) _ent).field_71135_a
								.func_147359_a(new SChangeGameStatePacket(SChangeGameStatePacket.field_241768_e_, (float) 0));
						((ServerPlayerEntity) _ent).func_200619_a(nextWorld, nextWorld.func_241135_u_().func_177958_n(),
								nextWorld.func_241135_u_().func_177956_o() + 1, nextWorld.func_241135_u_().func_177952_p(), _ent.field_70177_z,
								_ent.field_70125_A);
						((ServerPlayerEntity) _ent).field_71135_a
								.func_147359_a(new SPlayerAbilitiesPacket(((ServerPlayerEntity) _ent).field_71075_bZ));
						for (EffectInstance effectinstance : ((ServerPlayerEntity) _ent).func_70651_bq())
							((ServerPlayerEntity) _ent).field_71135_a
									.func_147359_a(new SPlayEntityEffectPacket(_ent.func_145782_y(), effectinstance));
						((ServerPlayerEntity) _ent).field_71135_a
								.func_147359_a(new SPlaySoundEventPacket(1032, BlockPos.field_177992_a, (int) (0), false));
					}
				}
			}
		}
	}
}
