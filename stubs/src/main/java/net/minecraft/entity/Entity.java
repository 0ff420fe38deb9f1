// Minecraft stand-in, not the game.
package net.minecraft.entity;


import net.minecraft.block.state.IBlockState;
import net.minecraft.command.ICommandSender;
import net.minecraft.entity.player.EntityPlayerMP;
import net.minecraft.nbt.NBTTagCompound;
import net.minecraft.util.DamageSource;
import net.minecraft.util.math.*;
import net.minecraft.util.text.*;
import net.minecraft.world.World;

public class Entity implements ICommandSender {
	public double field_70165_t, field_70163_u, field_70161_v, field_70159_w, field_70181_x, field_70179_y;
	public float field_70177_z, field_70125_A, field_70130_N = 0.6f, field_70131_O = 1.8f;
	public World field_70170_p;
	public int field_71093_bK;
	public boolean field_70145_X, isDead, noGravity;
	protected boolean field_70178_ae;
	private String customName;
	private final NBTTagCompound entityData = new NBTTagCompound();

	public Entity(World world) {
		field_70170_p = world;
		field_71093_bK = world.dimension;
	}

	public void func_70071_h_() {
		func_70030_z();
	}

	public void func_70030_z() {}

	public void func_70106_y() {
		isDead = true;
	}

	/**
	 * Only the coordinates change; the game's setPosition also moves the bounding box.
	 */
	public void func_70107_b(double x, double y, double z) {
		field_70165_t = x;
		field_70163_u = y;
		field_70161_v = z;
	}

	protected void func_70105_a(float width, float height) {
		field_70130_N = width;
		field_70131_O = height;
	}

	public void func_96094_a(String name) {
		customName = name;
	}

	public ITextComponent func_145748_c_() {
		return new TextComponentString(customName != null ? customName : getClass().getSimpleName());
	}

	public void func_94061_f(boolean alwaysRender) {}

	public float func_70032_d(Entity other) {
		return (float) Math.sqrt(func_70068_e(other));
	}

	public double func_70068_e(Entity other) {
		return other.func_174791_d().func_178788_d(func_174791_d()).func_72430_b(other.func_174791_d().func_178788_d(func_174791_d()));
	}

	public float func_70047_e() {
		return field_70131_O * 0.85f;
	}

	public Vec3d func_174791_d() {
		return new Vec3d(field_70165_t, field_70163_u, field_70161_v);
	}

	/**
	 * Ignores partialTicks; the game interpolates from the previous position when it is not 1.
	 */
	public Vec3d func_174824_e(float partialTicks) {
		return new Vec3d(field_70165_t, field_70163_u + func_70047_e(), field_70161_v);
	}

	public Vec3d func_70676_i(float partialTicks) {
		double yaw = Math.toRadians(field_70177_z), pitch = Math.toRadians(field_70125_A);
		return new Vec3d(-Math.sin(yaw) * Math.cos(pitch), -Math.sin(pitch), Math.cos(yaw) * Math.cos(pitch));
	}

	public boolean func_70089_S() {
		return !isDead;
	}

	public boolean func_70097_a(DamageSource source, float amount) {
		return false;
	}

	/**
	 * Always false here; the game tests the blocks around the eyes.
	 */
	public boolean func_70094_T() {
		return false;
	}

	public boolean func_70067_L() {
		return false;
	}

	/**
	 * Moves by the full offset with no collision, unlike the game, which stops at blocks.
	 */
	public void func_70091_d(MoverType type, double x, double y, double z) {
		func_70107_b(field_70165_t + x, field_70163_u + y, field_70161_v + z);
	}

	protected void func_184231_a(double y, boolean onGround, IBlockState state, BlockPos pos) {}

	public void func_180430_e(float distance, float damageMultiplier) {}

	public void func_189654_d(boolean noGravity) {
		this.noGravity = noGravity;
	}

	public void func_184178_b(EntityPlayerMP player) {}

	public void func_184203_c(EntityPlayerMP player) {}

	public boolean func_184222_aU() {
		return true;
	}

	@Override
	public void func_145747_a(ITextComponent message) {}

	public NBTTagCompound getEntityData() {
		return entityData;
	}

	@Override
	public String toString() {
		return String.format("%s at (%.2f, %.2f, %.2f)%s%s", func_145748_c_().func_150260_c(), field_70165_t, field_70163_u, field_70161_v,
				field_70178_ae ? ", fire immune" : "", noGravity ? ", no gravity" : "");
	}
}
