// Minecraft stand-in, not the game.
package net.minecraft.entity;

import net.minecraft.entity.ai.attributes.IAttribute;

/**
 * Nameless markers, unlike Minecraft's ranged attributes.
 */
public class SharedMonsterAttributes {
	public static final IAttribute field_111267_a = new IAttribute() {}, field_111265_b = new IAttribute() {},
			field_111263_d = new IAttribute() {}, field_111264_e = new IAttribute() {}, field_188791_g = new IAttribute() {},
			field_193334_e = new IAttribute() {};
}
