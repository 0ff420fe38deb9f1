// Minecraft stand-in, not the game.
package net.minecraft.pathfinding;

import net.minecraft.entity.EntityLiving;
import net.minecraft.world.World;

/** Inert here: there is no terrain to find a path through. */
public abstract class PathNavigate {
	public PathNavigate(EntityLiving entity, World world) {}
}
