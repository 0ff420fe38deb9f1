// Forge stand-in, not Forge.
package net.minecraftforge.fml.common.network;

import io.netty.buffer.ByteBuf;
import net.minecraft.nbt.NBTTagCompound;

public class ByteBufUtils {
	/**
	 * Writes an int length prefix and needs a non-null tag; Forge writes raw NBT and allows null.
	 */
	public static void writeTag(ByteBuf to, NBTTagCompound tag) {
		byte[] bytes = tag.toBytes();
		to.writeInt(bytes.length);
		to.writeBytes(bytes);
	}

	public static NBTTagCompound readTag(ByteBuf from) {
		byte[] bytes = new byte[from.readInt()];
		from.readBytes(bytes);
		return NBTTagCompound.fromBytes(bytes);
	}
}
