// Minecraft stand-in, not the game.
package net.minecraft.world.storage;

import java.io.*;
import java.nio.file.Files;
import java.util.*;

import net.minecraft.nbt.NBTTagCompound;

/** Saved data of one server (all dimensions) in dir/data, or of a client world when dir is null. */
public class MapStorage {
	private final File dir;
	private final Map<String, WorldSavedData> held = new TreeMap<>();

	public MapStorage(File dir) {
		this.dir = dir;
	}

	public WorldSavedData func_75742_a(Class<? extends WorldSavedData> type, String name) {
		File file = new File(dir, "data/" + name + ".dat");
		if (!held.containsKey(name) && dir != null && file.exists()) {
			try {
				WorldSavedData data = type.getConstructor(String.class).newInstance(name);
				// Minecraft reads compressed NBT with the data under a data tag; here it is a
				// Java-serialized map.
				data.func_76184_a(read(file));
				held.put(name, data);
			} catch (ReflectiveOperationException e) {
				throw new IllegalStateException(e);
			}
		}
		return held.get(name);
	}

	public void func_75745_a(String name, WorldSavedData data) {
		held.put(name, data);
	}

	public void save() throws IOException {
		new File(dir, "data").mkdirs();
		// Every held entry is written; Minecraft writes only data marked dirty.
		for (WorldSavedData data : held.values())
			Files.write(new File(dir, "data/" + data.name + ".dat").toPath(), data.func_189551_b(new NBTTagCompound()).toBytes());
	}

	private static NBTTagCompound read(File file) {
		try {
			return NBTTagCompound.fromBytes(Files.readAllBytes(file.toPath()));
		} catch (IOException e) {
			throw new IllegalStateException(e);
		}
	}

	/** What is held, and what is saved but not read yet. */
	@Override
	public String toString() {
		Map<String, NBTTagCompound> all = new TreeMap<>();
		File[] files = dir == null ? null : new File(dir, "data").listFiles();
		for (File file : files == null ? new File[0] : files)
			all.put(file.getName().replace(".dat", ""), read(file));
		held.forEach((name, data) -> all.put(name, data.func_189551_b(new NBTTagCompound())));
		return all.toString();
	}
}
