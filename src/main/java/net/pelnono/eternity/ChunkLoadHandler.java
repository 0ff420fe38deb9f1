package net.pelnono.eternity;

import java.util.List;

import net.minecraft.world.World;
import net.minecraftforge.common.ForgeChunkManager;

/**
 * Tickets left from the last run come back here when their world loads. Each is released, since
 * EntityEternity requests a fresh ticket on its next update.
 */
public class ChunkLoadHandler implements ForgeChunkManager.LoadingCallback {
	@Override
	public void ticketsLoaded(List<ForgeChunkManager.Ticket> tickets, World world) {
		for (ForgeChunkManager.Ticket ticket : tickets)
			ForgeChunkManager.releaseTicket(ticket);
	}
}
