/*
 * Finds every class Forge's annotation scan reports as tagged with ModElement.Tag, builds each
 * through its constructor, sorts them by sortid and then calls initElements on each in that order.
 * EternityMod walks the sorted list for every later lifecycle event. registerEntities runs when
 * the entity registry event reaches this object on the Forge bus, and it builds and registers
 * whatever suppliers the entities list holds by then. preInit also registers the world-variable
 * sync message on the mod's channel.
 */
package net.pelnono.eternity;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.Random;
import java.util.function.Supplier;

import net.minecraft.world.World;
import net.minecraft.world.chunk.IChunkProvider;
import net.minecraft.world.gen.IChunkGenerator;
import net.minecraftforge.client.event.ModelRegistryEvent;
import net.minecraftforge.event.RegistryEvent;
import net.minecraftforge.fml.common.discovery.ASMDataTable;
import net.minecraftforge.fml.common.event.FMLInitializationEvent;
import net.minecraftforge.fml.common.event.FMLPreInitializationEvent;
import net.minecraftforge.fml.common.event.FMLServerStartingEvent;
import net.minecraftforge.fml.common.eventhandler.SubscribeEvent;
import net.minecraftforge.fml.common.registry.EntityEntry;
import net.minecraftforge.fml.relauncher.Side;

/**
 * Builds one instance of every class tagged with ModElement.Tag, in sortid order, and registers the
 * entities they supply.
 */
public class ElementsEternityMod {
	/**
	 * Only preInit fills and sorts this, so it must run before any code that iterates the list.
	 */
	public final List<ModElement> elements = new ArrayList<>();
	/**
	 * Each supplier is called only inside registerEntities, so its entry is built when the
	 * registry event fires, not when it is added.
	 */
	public final List<Supplier<EntityEntry>> entities = new ArrayList<>();

	public void preInit(FMLPreInitializationEvent event) {
		try {
			// A tagged class needs a public constructor taking exactly this class; if it lacks
			// one, or any lookup fails, startup stops with an IllegalStateException.
			for (ASMDataTable.ASMData data : event.getAsmData().getAll(ModElement.Tag.class.getName()))
				elements.add((ModElement) Class.forName(data.getClassName()).getConstructor(getClass()).newInstance(this));
		} catch (ReflectiveOperationException e) {
			throw new IllegalStateException(e);
		}
		// Sorting comes before initElements, so lower sortids initialise first; Collections.sort
		// is stable, so equal sortids keep their order in the list.
		Collections.sort(elements);
		elements.forEach(ModElement::initElements);
		EternityMod.PACKET_HANDLER.registerMessage(EternityModVariables.WorldSavedDataSyncMessageHandler.class,
				EternityModVariables.WorldSavedDataSyncMessage.class, 0, Side.CLIENT);
	}

	@SubscribeEvent
	public void registerEntities(RegistryEvent.Register<EntityEntry> event) {
		for (Supplier<EntityEntry> entity : entities)
			event.getRegistry().register(entity.get());
	}

	public static class ModElement implements Comparable<ModElement> {
		@Retention(RetentionPolicy.RUNTIME)
		public @interface Tag {
		}

		protected final ElementsEternityMod elements;
		protected final int sortid;

		public ModElement(ElementsEternityMod elements, int sortid) {
			this.elements = elements;
			this.sortid = sortid;
		}

		public void initElements() {}

		public void preInit(FMLPreInitializationEvent event) {}

		public void init(FMLInitializationEvent event) {}

		public void serverLoad(FMLServerStartingEvent event) {}

		public void generateWorld(Random random, int posX, int posZ, World world, int dimID, IChunkGenerator cg, IChunkProvider cp) {}

		public void registerModels(ModelRegistryEvent event) {}

		@Override
		public int compareTo(ModElement other) {
			// Example: sortid 1 against 21 gives -20, so the element with 1 sorts first.
			return this.sortid - other.sortid;
		}
	}
}
