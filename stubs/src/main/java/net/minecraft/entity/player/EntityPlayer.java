// Minecraft stand-in, not the game.
package net.minecraft.entity.player;

import net.minecraft.entity.*;
import net.minecraft.util.text.*;
import net.minecraft.world.World;

public abstract class EntityPlayer extends EntityLivingBase {
	public final InventoryPlayer field_71071_by = new InventoryPlayer();
	private final String name;

	public EntityPlayer(World world, String name) {
		super(world);
		this.name = name;
	}

	@Override
	protected void func_110147_ax() {
		super.func_110147_ax();
		func_110148_a(SharedMonsterAttributes.field_111267_a).func_111128_a(20);
	}

	@Override
	public float func_70047_e() {
		// Fixed; Minecraft's is lower when sleeping or sneaking.
		return 1.62f;
	}

	@Override
	public ITextComponent func_145748_c_() {
		return new TextComponentString(name);
	}
}
