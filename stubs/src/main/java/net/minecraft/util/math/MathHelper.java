// Minecraft stand-in, not the game.
package net.minecraft.util.math;

public class MathHelper {
	public static float func_76142_g(float degrees) {
		degrees %= 360;
		return degrees >= 180 ? degrees - 360 : degrees < -180 ? degrees + 360 : degrees;
	}

	public static double func_151237_a(double value, double min, double max) {
		return value < min ? min : value > max ? max : value;
	}

	public static int func_76128_c(double value) {
		return (int) Math.floor(value);
	}
}
