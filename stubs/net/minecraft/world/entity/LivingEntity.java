// Stand-in for Minecraft's LivingEntity: an entity with active effects.
package net.minecraft.world.entity;

import java.util.ArrayList;
import java.util.Collection;

import net.minecraft.world.effect.MobEffectInstance;
import net.minecraft.world.level.Level;

public class LivingEntity extends Entity {
	private final Collection<MobEffectInstance> activeEffects = new ArrayList<>();

	public LivingEntity(Level level) {
		super(level);
	}

	/**
	 * The active effects; an effect added to this collection is active.
	 */
	public Collection<MobEffectInstance> m_21220_() {
		// Takes add, unlike Minecraft's map view.
		return activeEffects;
	}
}
