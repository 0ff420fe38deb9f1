// Minecraft stand-in, not the game.
package net.minecraft.entity;

import net.minecraft.entity.ai.*;
import net.minecraft.item.Item;
import net.minecraft.pathfinding.PathNavigate;
import net.minecraft.util.SoundEvent;
import net.minecraft.world.World;

public abstract class EntityLiving extends EntityLivingBase {
	public final EntityAITasks field_70714_bg = new EntityAITasks(), field_70715_bh = new EntityAITasks();
	protected int field_70728_aV;
	/**
	 * Stays null here; the game's EntityLiving builds a navigator in its constructor.
	 */
	protected PathNavigate field_70699_by;
	protected EntityMoveHelper field_70765_h = new EntityMoveHelper(this);
	private EntityLivingBase target;
	private boolean persistent;

	public EntityLiving(World world) {
		super(world);
		func_184651_r();
	}

	@Override
	protected void func_110147_ax() {
		super.func_110147_ax();
		func_110140_aT().func_111150_b(SharedMonsterAttributes.field_111265_b);
	}

	@Override
	public void func_70071_h_() {
		super.func_70071_h_();
		field_70715_bh.update();
		field_70714_bg.update();
	}

	protected SoundEvent func_184639_G() {
		return null;
	}

	public EntityLivingBase func_70638_az() {
		return target;
	}

	public void func_70624_b(EntityLivingBase target) {
		this.target = target;
	}

	public EntityMoveHelper func_70605_aq() {
		return field_70765_h;
	}

	protected void func_70623_bb() {}

	public void func_110163_bv() {
		persistent = true;
	}

	protected void func_184651_r() {}

	protected boolean func_70692_ba() {
		return true;
	}

	protected Item func_146068_u() {
		return null;
	}

	@Override
	public String toString() {
		return super.toString() + (persistent ? ", persistent" : "");
	}
}
