// Minecraft stand-in, not the game.
package net.minecraft.entity.ai;

import java.util.*;

public class EntityAITasks {
	private final List<EntityAIBase> tasks = new ArrayList<>();
	private final Set<EntityAIBase> running = new HashSet<>();

	/**
	 * Priority is ignored; Minecraft uses it with mutex bits.
	 */
	public void func_75776_a(int priority, EntityAIBase task) {
		tasks.add(task);
	}

	public void update() {
		for (EntityAIBase task : tasks) {
			if (running.contains(task) ? !task.func_75253_b() : !task.func_75250_a())
				running.remove(task);
			else if (running.add(task))
				task.func_75249_e();
		}
		for (EntityAIBase task : tasks)
			if (running.contains(task))
				task.func_75246_d();
	}
}
