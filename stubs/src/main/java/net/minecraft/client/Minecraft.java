// Minecraft stand-in, not the game.
package net.minecraft.client;

import net.minecraft.client.renderer.entity.RenderManager;
import net.minecraft.world.World;

public class Minecraft {
	public static Minecraft instance;
	public final World field_71441_e;
	public final RenderManager renderManager = new RenderManager();

	public Minecraft(World world) {
		field_71441_e = world;
	}

	public static Minecraft func_71410_x() {
		return instance;
	}

	/**
	 * Always runs the task now; the game queues calls made from other threads.
	 */
	public void func_152344_a(Runnable task) {
		task.run();
	}
}
