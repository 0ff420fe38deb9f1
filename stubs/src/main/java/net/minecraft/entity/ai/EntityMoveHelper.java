// Minecraft stand-in, not the game.
package net.minecraft.entity.ai;

import net.minecraft.entity.EntityLiving;

public class EntityMoveHelper {
	public double posX, posY, posZ, speed;
	private boolean updating;

	public EntityMoveHelper(EntityLiving entity) {}

	public boolean func_75640_a() {
		// Stays true; Minecraft's clears after moving.
		return updating;
	}

	public void func_75642_a(double x, double y, double z, double speed) {
		posX = x;
		posY = y;
		posZ = z;
		this.speed = speed;
		updating = true;
	}
}
