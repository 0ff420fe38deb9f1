// Minecraft stand-in, not the game.
package net.minecraft.util;

import net.minecraft.entity.Entity;

public class DamageSource {
	public static final DamageSource field_76379_h = new DamageSource("fall"), field_76367_g = new DamageSource("cactus"),
			field_76369_e = new DamageSource("drown");
	private final Entity immediate;
	private boolean bypassesArmor;

	public DamageSource(String type) {
		this(type, null);
	}

	/**
	 * The type is dropped; Minecraft keeps it for death messages.
	 */
	public DamageSource(String type, Entity immediate) {
		this.immediate = immediate;
	}

	public Entity func_76364_f() {
		return immediate;
	}

	public Entity func_76346_g() {
		return immediate;
	}

	protected DamageSource func_76348_h() {
		bypassesArmor = true;
		return this;
	}

	public DamageSource func_151518_m() {
		return this;
	}

	public boolean func_76363_c() {
		return bypassesArmor;
	}
}
