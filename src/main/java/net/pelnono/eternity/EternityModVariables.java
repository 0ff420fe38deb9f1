/*
 * Keeps two world-wide values, stonecount and spawning, in the world's map storage and copies them
 * to clients. Server code changes fields on the object from get, then calls syncData, which marks
 * it dirty for saving and sends its NBT to every player. On the client the handler builds a fresh
 * object from that NBT and stores it under the same name, so later get calls there return the
 * server's values.
 */
package net.pelnono.eternity;

import io.netty.buffer.ByteBuf;
import net.minecraft.client.Minecraft;
import net.minecraft.nbt.NBTTagCompound;
import net.minecraft.world.World;
import net.minecraft.world.storage.WorldSavedData;
import net.minecraftforge.fml.common.network.ByteBufUtils;
import net.minecraftforge.fml.common.network.simpleimpl.IMessage;
import net.minecraftforge.fml.common.network.simpleimpl.IMessageHandler;
import net.minecraftforge.fml.common.network.simpleimpl.MessageContext;

public class EternityModVariables {
	/**
	 * Variables kept with the world, one copy for all dimensions. A server sends every change to the
	 * clients, so get on a client world returns the server's values.
	 */
	public static class MapVariables extends WorldSavedData {
		/**
		 * Key under which the storage loads and saves the data; a different name would leave
		 * existing saves unread.
		 */
		public static final String DATA_NAME = "eternity_mapvars";
		public double stonecount = 0;
		public boolean spawning = false;

		public MapVariables() {
			super(DATA_NAME);
		}

		/**
		 * The storage creates instances through this one-String constructor when it reads them
		 * from disk.
		 */
		public MapVariables(String name) {
			super(name);
		}

		@Override
		public void func_76184_a(NBTTagCompound nbt) {
			// Missing keys read as 0 and false, so a save without these entries starts from the
			// defaults.
			stonecount = nbt.func_74769_h("stonecount");
			spawning = nbt.func_74767_n("spawning");
		}

		@Override
		public NBTTagCompound func_189551_b(NBTTagCompound nbt) {
			nbt.func_74780_a("stonecount", stonecount);
			nbt.func_74757_a("spawning", spawning);
			return nbt;
		}

		public void syncData(World world) {
			// Marking dirty makes the storage write these values at its next save; without it a
			// change is lost on restart.
			this.func_76185_a();
			if (!world.field_72995_K)
				EternityMod.PACKET_HANDLER.sendToAll(new WorldSavedDataSyncMessage(this));
		}

		public static MapVariables get(World world) {
			// The storage returns the instance it already holds or loads it from disk; on a miss,
			// defaults are created and registered so later calls share one object.
			MapVariables instance = (MapVariables) world.func_175693_T().func_75742_a(MapVariables.class, DATA_NAME);
			if (instance == null) {
				instance = new MapVariables();
				world.func_175693_T().func_75745_a(DATA_NAME, instance);
			}
			return instance;
		}
	}

	public static class WorldSavedDataSyncMessageHandler implements IMessageHandler<WorldSavedDataSyncMessage, IMessage> {
		@Override
		public IMessage onMessage(WorldSavedDataSyncMessage message, MessageContext context) {
			// Network handlers run off the game thread, so the world update is handed to
			// Minecraft's scheduler first.
			Minecraft.func_71410_x().func_152344_a(() -> {
				MapVariables variables = new MapVariables();
				variables.func_76184_a(message.data);
				// Replaces the client's copy outright rather than merging into it.
				Minecraft.func_71410_x().field_71441_e.func_175693_T().func_75745_a(MapVariables.DATA_NAME, variables);
			});
			return null;
		}
	}

	public static class WorldSavedDataSyncMessage implements IMessage {
		public NBTTagCompound data;

		/**
		 * SimpleNetworkWrapper builds incoming messages through this empty constructor and then
		 * calls fromBytes.
		 */
		public WorldSavedDataSyncMessage() {}

		public WorldSavedDataSyncMessage(MapVariables variables) {
			// Copies the values now, so changes made after construction are not in this message.
			this.data = variables.func_189551_b(new NBTTagCompound());
		}

		@Override
		public void toBytes(ByteBuf buf) {
			ByteBufUtils.writeTag(buf, data);
		}

		@Override
		public void fromBytes(ByteBuf buf) {
			data = ByteBufUtils.readTag(buf);
		}
	}
}
