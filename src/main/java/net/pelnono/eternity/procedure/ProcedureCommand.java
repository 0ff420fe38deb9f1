/*
 * Element with sortid 21 whose static procedure makes the server play the boss music at a given
 * position to every player.
 */
package net.pelnono.eternity.procedure;

import java.util.HashMap;

import net.pelnono.eternity.ElementsEternityMod;
import net.minecraft.server.MinecraftServer;
import net.minecraft.world.World;

@ElementsEternityMod.ModElement.Tag
public class ProcedureCommand extends ElementsEternityMod.ModElement {
	public ProcedureCommand(ElementsEternityMod instance) {
		super(instance, 21);
	}

	/**
	 * Plays the boss music to every player at x, y, z. "x", "y" and "z" are Integer values.
	 */
	public static void executeProcedure(HashMap<String, Object> dependencies) {
		// Checks every key before any cast, so a missing one only logs and returns.
		for (String dependency : new String[]{"x", "y", "z", "world"}) {
			if (dependencies.get(dependency) == null) {
				System.err.println("Failed to load dependency " + dependency + " for procedure Command!");
				return;
			}
		}
		World world = (World) dependencies.get("world");
		MinecraftServer server = world.func_73046_m();
		// Nothing runs on a client world or when the world has no server.
		if (!world.field_72995_K && server != null) {
			// Values are joined through their toString, so Integer 0, 64, 0 gives position 0 64 0;
			// the server itself is the command sender.
			server.func_71187_D().func_71556_a(server, "playsound eternity:boss_music music @a " + dependencies.get("x") + " "
					+ dependencies.get("y") + " " + dependencies.get("z"));
		}
	}
}
