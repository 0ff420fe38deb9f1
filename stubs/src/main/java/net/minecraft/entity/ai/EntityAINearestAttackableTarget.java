// Minecraft stand-in, not the game.
package net.minecraft.entity.ai;

import net.minecraft.entity.*;
import net.minecraft.util.math.AxisAlignedBB;

public class EntityAINearestAttackableTarget<T extends EntityLivingBase> extends EntityAIBase {
	private final EntityLiving owner;
	private final Class<T> targetClass;
	private T nearest;

	/**
	 * checkSight and onlyNearby are ignored here; Minecraft uses them to require sight and a
	 * reachable path.
	 */
	public EntityAINearestAttackableTarget(EntityLiving owner, Class<T> targetClass, boolean checkSight, boolean onlyNearby) {
		this.owner = owner;
		this.targetClass = targetClass;
	}

	@Override
	public boolean func_75250_a() {
		double range = owner.func_110148_a(SharedMonsterAttributes.field_111265_b).func_111126_e();
		nearest = null;
		// A cube; Minecraft's box is flatter.
		for (T entity : owner.field_70170_p.func_72872_a(targetClass, new AxisAlignedBB(owner.field_70165_t - range, owner.field_70163_u - range,
				owner.field_70161_v - range, owner.field_70165_t + range, owner.field_70163_u + range, owner.field_70161_v + range)))
			if (owner.func_70032_d(entity) <= range && (nearest == null || owner.func_70068_e(entity) < owner.func_70068_e(nearest)))
				nearest = entity;
		return nearest != null;
	}

	@Override
	public boolean func_75253_b() {
		return owner.func_70638_az() != null && owner.func_70638_az().func_70089_S();
	}

	@Override
	public void func_75249_e() {
		owner.func_70624_b(nearest);
	}
}
