// Minecraft stand-in, not the game.
package net.minecraft.client.renderer.entity;

import java.util.*;

import net.minecraft.entity.Entity;
import net.minecraft.util.ResourceLocation;

public class RenderManager {
	public final Map<Class<? extends Entity>, Render> entityRenderMap = new HashMap<>();

	/**
	 * Not a method of the game's RenderManager; this one also logs a missing texture.
	 */
	public void register(Class<? extends Entity> type, Render render) {
		entityRenderMap.put(type, render);
		ResourceLocation texture = render.func_110775_a(null);
		boolean found = getClass().getResource("/assets/" + texture.namespace + "/" + texture.path) != null;
		System.out.println("Renderer for " + type.getSimpleName() + ": texture " + texture + (found ? "" : " is missing"));
	}
}
