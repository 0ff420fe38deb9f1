// Minecraft stand-in, not the game.
package net.minecraft.world;

import net.minecraft.util.text.ITextComponent;

public abstract class BossInfo {
	/**
	 * Only one of Minecraft's seven colors.
	 */
	public enum Color {
		PURPLE
	}

	public enum Overlay {
		PROGRESS
	}

	public ITextComponent name;
	public final Color color;
	public final Overlay overlay;
	public float percent = 1;
	public boolean visible = true;

	public BossInfo(ITextComponent name, Color color, Overlay overlay) {
		this.name = name;
		this.color = color;
		this.overlay = overlay;
	}

	public void func_186735_a(float percent) {
		this.percent = percent;
	}

	public void func_186739_a(ITextComponent name) {
		this.name = name;
	}

	public void func_186758_d(boolean visible) {
		this.visible = visible;
	}

	@Override
	public String toString() {
		return name.func_150260_c() + " " + color + " " + overlay + " " + percent * 100 + "%" + (visible ? "" : " hidden");
	}
}
