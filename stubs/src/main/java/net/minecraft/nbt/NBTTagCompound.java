// Minecraft stand-in, not the game.
package net.minecraft.nbt;

import java.io.*;
import java.util.HashMap;

/** A map that Java serialization writes to disk and to the network. */
public class NBTTagCompound extends HashMap<String, Object> {
	private static final long serialVersionUID = 1L;

	public void func_74780_a(String key, double value) {
		put(key, value);
	}

	public double func_74769_h(String key) {
		Object value = get(key);
		// Only a stored Double counts; Minecraft converts any number tag.
		return value instanceof Double ? (Double) value : 0;
	}

	public void func_74757_a(String key, boolean value) {
		put(key, value);
	}

	public boolean func_74767_n(String key) {
		// Minecraft stores a byte; here only Boolean.TRUE counts.
		return Boolean.TRUE.equals(get(key));
	}

	public byte[] toBytes() {
		ByteArrayOutputStream bytes = new ByteArrayOutputStream();
		try (ObjectOutputStream out = new ObjectOutputStream(bytes)) {
			out.writeObject(this);
		} catch (IOException e) {
			throw new IllegalStateException(e);
		}
		return bytes.toByteArray();
	}

	public static NBTTagCompound fromBytes(byte[] data) {
		try (ObjectInputStream in = new ObjectInputStream(new ByteArrayInputStream(data))) {
			return (NBTTagCompound) in.readObject();
		} catch (IOException | ClassNotFoundException e) {
			throw new IllegalStateException(e);
		}
	}
}
