// Minecraft stand-in, not the game.
package net.minecraft.server;

import java.io.File;
import java.util.*;

import net.minecraft.command.*;
import net.minecraft.entity.*;
import net.minecraft.entity.player.*;
import net.minecraft.util.text.ITextComponent;
import net.minecraft.world.*;
import net.minecraft.world.storage.MapStorage;
import net.minecraftforge.common.ForgeChunkManager;
import net.minecraftforge.fml.common.registry.EntityEntry;

/** The server: its worlds, ticks, scheduled tasks, entity tracking and the playsound and stopsound commands. */
public class MinecraftServer implements ICommandSender, ICommandManager {
	public final File saveDir;
	public final MapStorage storage;
	public final Map<Integer, WorldServer> worlds = new TreeMap<>();
	public final List<EntityPlayerMP> players = new ArrayList<>();
	public final Map<Class<?>, EntityEntry> entities = new HashMap<>();
	private final Map<Entity, Set<EntityPlayerMP>> trackers = new HashMap<>();
	private List<Runnable> tasks = new ArrayList<>();

	public MinecraftServer(File saveDir) {
		this.saveDir = saveDir;
		storage = new MapStorage(saveDir);
	}

	public WorldServer getWorld(int dimension) {
		WorldServer world = worlds.get(dimension);
		if (world == null) {
			worlds.put(dimension, world = new WorldServer(this, dimension));
			ForgeChunkManager.loadTickets(world);
		}
		return world;
	}

	public ICommandManager func_71187_D() {
		return this;
	}

	/**
	 * Always queued for the next tick; Minecraft runs it at once when called from the server
	 * thread.
	 */
	public void func_152344_a(Runnable task) {
		tasks.add(task);
	}

	public void tick() {
		List<Runnable> due = tasks;
		tasks = new ArrayList<>();
		List<Entity> updating = new ArrayList<>();
		worlds.values().forEach(world -> updating.addAll(world.loadedEntities));
		due.forEach(Runnable::run);
		for (Entity entity : updating)
			if (!entity.isDead)
				entity.func_70071_h_();
		for (World world : worlds.values())
			for (Entity entity : world.loadedEntities)
				if (entity instanceof EntityLivingBase && ((EntityLivingBase) entity).func_110143_aJ() <= 0) {
					// Players are set back to full health instead of dying; others are removed
					// without death animation or drops, unlike Minecraft.
					if (entity instanceof EntityPlayer)
						((EntityPlayer) entity).func_70606_j(((EntityPlayer) entity).func_110138_aP());
					else
						entity.func_70106_y();
				}
		for (World world : worlds.values())
			for (Entity entity : world.loadedEntities)
				track(entity, world);
		worlds.values().forEach(world -> world.loadedEntities.removeIf(entity -> entity.isDead));
		trackers.keySet().removeIf(entity -> entity.isDead);
	}

	private void track(Entity entity, World world) {
		EntityEntry entry = entities.get(entity.getClass());
		if (entry == null)
			return;
		Set<EntityPlayerMP> tracking = trackers.computeIfAbsent(entity, key -> new HashSet<>());
		for (EntityPlayerMP player : players) {
			boolean near = !entity.isDead && player.field_70170_p == world && Math.abs(player.field_70165_t - entity.field_70165_t) <= entry.tracker
					&& Math.abs(player.field_70161_v - entity.field_70161_v) <= entry.tracker;
			if (near && tracking.add(player))
				entity.func_184178_b(player);
			if (!near && tracking.remove(player))
				entity.func_184203_c(player);
		}
	}

	@Override
	public int func_71556_a(ICommandSender sender, String command) {
		String[] words = command.split(" ");
		int at = words[0].equals("playsound") ? 3 : 1;
		List<EntityPlayerMP> targets = new ArrayList<>();
		// Only @a or an exact player name matches; Minecraft accepts any selector.
		for (EntityPlayerMP player : players)
			if (words.length > at && (words[at].equals("@a") || words[at].equals(player.func_145748_c_().func_150260_c())))
				targets.add(player);
		// Other commands are only printed; Minecraft runs any registered command.
		if (words[0].equals("playsound"))
			targets.forEach(player -> player.sounds.add(words[1]));
		else if (words[0].equals("stopsound"))
			targets.forEach(player -> player.sounds.clear());
		else {
			System.out.println("Unknown command: " + command);
			return 0;
		}
		System.out.println("/" + command + ": " + targets.size() + " player(s)");
		return targets.size();
	}

	@Override
	public void func_145747_a(ITextComponent message) {
		System.out.println("[Server] " + message.func_150260_c());
	}
}
