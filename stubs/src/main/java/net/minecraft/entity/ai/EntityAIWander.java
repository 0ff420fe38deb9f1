// Minecraft stand-in, not the game.
package net.minecraft.entity.ai;

import net.minecraft.entity.EntityLiving;
import net.minecraft.util.math.Vec3d;

public class EntityAIWander extends EntityAIBase {
	public EntityAIWander(EntityLiving entity, double speed) {}

	public EntityAIWander(EntityLiving entity, double speed, int chance) {}

	/**
	 * Always null; Minecraft picks random spots.
	 */
	protected Vec3d func_190864_f() {
		return null;
	}
}
