// Minecraft stand-in, not the game.
package net.minecraft.util;

import net.minecraft.entity.Entity;

public class EntityDamageSource extends DamageSource {
	public EntityDamageSource(String type, Entity entity) {
		super(type, entity);
	}
}
