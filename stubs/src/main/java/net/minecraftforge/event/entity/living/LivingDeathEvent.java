// Forge stand-in, not Forge.
package net.minecraftforge.event.entity.living;

import net.minecraft.entity.EntityLivingBase;
import net.minecraft.util.DamageSource;
import net.minecraftforge.fml.common.eventhandler.Event;

public class LivingDeathEvent extends Event {
	private final EntityLivingBase entity;

	/**
	 * The source is dropped here; Forge keeps it for getSource.
	 */
	public LivingDeathEvent(EntityLivingBase entity, DamageSource source) {
		this.entity = entity;
	}

	public EntityLivingBase getEntity() {
		return entity;
	}
}
