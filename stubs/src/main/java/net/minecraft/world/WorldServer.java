// Minecraft stand-in, not the game.
package net.minecraft.world;

import net.minecraft.server.MinecraftServer;

public class WorldServer extends World {
	public WorldServer(MinecraftServer server, int dimension) {
		super(server, dimension, server.storage, false);
	}
}
