// Minecraft stand-in, not the game.
package net.minecraft.world;

import java.util.*;
import java.util.function.Predicate;

import net.minecraft.entity.Entity;
import net.minecraft.server.MinecraftServer;
import net.minecraft.util.math.AxisAlignedBB;
import net.minecraft.world.storage.MapStorage;

/** A world without terrain: its dimension and the entities in it. */
public class World {
	public final boolean field_72995_K;
	public final int dimension;
	public final List<Entity> loadedEntities = new ArrayList<>();
	private final MinecraftServer server;
	private final MapStorage storage;

	public World(MinecraftServer server, int dimension, MapStorage storage, boolean remote) {
		this.server = server;
		this.dimension = dimension;
		this.storage = storage;
		field_72995_K = remote;
	}

	public boolean func_72838_d(Entity entity) {
		// Always adds; Minecraft's can refuse an entity, for example in an unloaded chunk.
		return loadedEntities.add(entity);
	}

	public <T extends Entity> List<T> func_72872_a(Class<? extends T> type, AxisAlignedBB box) {
		return func_175647_a(type, box, entity -> true);
	}

	public <T extends Entity> List<T> func_175647_a(Class<? extends T> type, AxisAlignedBB box, Predicate<? super T> filter) {
		List<T> found = new ArrayList<>();
		// Tests the entity's position, not its bounding box as Minecraft does.
		for (Entity entity : loadedEntities)
			if (type.isInstance(entity) && entity.func_70089_S() && entity.field_70165_t >= box.minX && entity.field_70165_t <= box.maxX
					&& entity.field_70163_u >= box.minY && entity.field_70163_u <= box.maxY && entity.field_70161_v >= box.minZ
					&& entity.field_70161_v <= box.maxZ && filter.test(type.cast(entity)))
				found.add(type.cast(entity));
		return found;
	}

	public MinecraftServer func_73046_m() {
		return server;
	}

	public MapStorage func_175693_T() {
		return storage;
	}
}
