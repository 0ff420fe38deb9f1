// Forge stand-in, not Forge.
package net.minecraftforge.common;

import java.io.*;
import java.nio.file.Files;
import java.util.*;

import net.minecraft.entity.Entity;
import net.minecraft.util.math.ChunkPos;
import net.minecraft.world.World;
import net.minecraftforge.fml.common.Mod;

/** Chunk tickets: the chunks each one forces, kept in saveDir/forcedchunks.txt from one run to the next. */
public class ForgeChunkManager {
	public enum Type {
		NORMAL, ENTITY
	}

	public interface LoadingCallback {
		void ticketsLoaded(List<Ticket> tickets, World world);
	}

	public static final List<Ticket> tickets = new ArrayList<>();
	private static final Map<String, LoadingCallback> callbacks = new HashMap<>();
	private static final List<String> saved = new ArrayList<>();

	public static class Ticket {
		public final String modId;
		public final World world;
		public final LinkedList<ChunkPos> chunks = new LinkedList<>();
		private int depth = 25;

		Ticket(String modId, World world) {
			this.modId = modId;
			this.world = world;
			tickets.add(this);
		}

		/**
		 * Does nothing; Forge ties an entity ticket to the entity.
		 */
		public void bindEntity(Entity entity) {}

		public void setChunkListDepth(int depth) {
			// Any value is accepted; Forge ignores a depth above its configured maximum.
			this.depth = depth;
		}

		@Override
		public String toString() {
			return modId + " in dimension " + world.dimension + ": " + chunks;
		}
	}

	private static String modId(Object mod) {
		return mod.getClass().getAnnotation(Mod.class).modid();
	}

	public static void setForcedChunkLoadingCallback(Object mod, LoadingCallback callback) {
		callbacks.put(modId(mod), callback);
	}

	public static Ticket requestTicket(Object mod, World world, Type type) {
		if (!callbacks.containsKey(modId(mod))) {
			System.err.println("Refused a chunk ticket to " + modId(mod) + ": it set no loading callback");
			return null;
		}
		// No ticket limit here; Forge refuses once a mod reaches its maximum.
		return new Ticket(modId(mod), world);
	}

	public static void forceChunk(Ticket ticket, ChunkPos chunk) {
		if (!ticket.chunks.contains(chunk) && ticket.chunks.add(chunk) && ticket.chunks.size() > ticket.depth)
			ticket.chunks.removeFirst();
	}

	public static void releaseTicket(Ticket ticket) {
		ticket.chunks.clear();
		tickets.remove(ticket);
	}

	public static void save(File saveDir) throws IOException {
		List<String> lines = new ArrayList<>();
		for (Ticket ticket : tickets) {
			StringBuilder line = new StringBuilder(ticket.modId + " " + ticket.world.dimension);
			ticket.chunks.forEach(chunk -> line.append(" ").append(chunk.x).append(" ").append(chunk.z));
			lines.add(line.toString());
		}
		saveDir.mkdirs();
		Files.write(new File(saveDir, "forcedchunks.txt").toPath(), lines);
	}

	/** Reads the tickets saved by the last run and gives the dimensions that they are in. */
	public static int[] load(File saveDir) throws IOException {
		tickets.clear();
		saved.clear();
		File file = new File(saveDir, "forcedchunks.txt");
		if (file.exists())
			saved.addAll(Files.readAllLines(file.toPath()));
		return saved.stream().mapToInt(line -> Integer.parseInt(line.split(" ")[1])).toArray();
	}

	public static void loadTickets(World world) {
		Map<String, List<Ticket>> loaded = new HashMap<>();
		for (String line : saved) {
			String[] words = line.split(" ");
			if (Integer.parseInt(words[1]) != world.dimension)
				continue;
			Ticket ticket = new Ticket(words[0], world);
			// Saved chunks are forced again here; Forge restores a ticket without its chunks and
			// the callback forces them.
			for (int i = 2; i + 1 < words.length; i += 2)
				forceChunk(ticket, new ChunkPos(Integer.parseInt(words[i]), Integer.parseInt(words[i + 1])));
			loaded.computeIfAbsent(words[0], mod -> new ArrayList<>()).add(ticket);
		}
		loaded.forEach((mod, list) -> {
			System.out.println("Loaded " + list + " for " + mod);
			callbacks.get(mod).ticketsLoaded(list, world);
		});
	}
}
