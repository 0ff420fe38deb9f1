// Minecraft stand-in, not the game.
package net.minecraft.item;

import java.util.*;

import net.minecraft.util.ResourceLocation;

/** Any id names an item, as in a pack with every mod installed. */
public class Item {
	private static final Map<ResourceLocation, Item> REGISTRY = new HashMap<>();
	private final ResourceLocation id;

	private Item(ResourceLocation id) {
		this.id = id;
	}

	public static Item func_111206_d(String id) {
		return id.trim().isEmpty() ? null : REGISTRY.computeIfAbsent(new ResourceLocation(id.trim()), Item::new);
	}

	@Override
	public String toString() {
		return id.toString();
	}
}
