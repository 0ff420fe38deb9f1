/*
 * Entry point that passes each Forge lifecycle event first to every element in sortid order, then
 * to the proxy for the running side. preInit also puts ElementsEternityMod on the event bus and
 * lets it build the element list, so later handlers see the full sorted list.
 */
package net.pelnono.eternity;

import net.minecraftforge.common.MinecraftForge;
import net.minecraftforge.fml.common.Mod;
import net.minecraftforge.fml.common.SidedProxy;
import net.minecraftforge.fml.common.event.FMLInitializationEvent;
import net.minecraftforge.fml.common.event.FMLPostInitializationEvent;
import net.minecraftforge.fml.common.event.FMLPreInitializationEvent;
import net.minecraftforge.fml.common.event.FMLServerStartingEvent;
import net.minecraftforge.fml.common.network.simpleimpl.SimpleNetworkWrapper;

/**
 * The class Forge loads. It hands each lifecycle event to every element, then to the proxy.
 */
@Mod(modid = EternityMod.MODID)
public class EternityMod {
	public static final String MODID = "eternity";
	public static final SimpleNetworkWrapper PACKET_HANDLER = new SimpleNetworkWrapper(MODID);
	@SidedProxy(clientSide = "net.pelnono.eternity.ClientProxyEternityMod", serverSide = "net.pelnono.eternity.ServerProxyEternityMod")
	public static IProxyEternityMod proxy;
	@Mod.Instance(MODID)
	public static EternityMod instance;
	public ElementsEternityMod elements = new ElementsEternityMod();

	@Mod.EventHandler
	public void preInit(FMLPreInitializationEvent event) {
		// Puts the registerEntities handler on the Forge bus so it receives the entity registry
		// event.
		MinecraftForge.EVENT_BUS.register(elements);
		// Must come before the next line: elements.elements stays empty until this call fills and
		// sorts it.
		elements.preInit(event);
		elements.elements.forEach(element -> element.preInit(event));
		proxy.preInit(event);
	}

	@Mod.EventHandler
	public void init(FMLInitializationEvent event) {
		elements.elements.forEach(element -> element.init(event));
		proxy.init(event);
	}

	@Mod.EventHandler
	public void postInit(FMLPostInitializationEvent event) {
		// ModElement has no post-init hook, so only the proxy sees this event.
		proxy.postInit(event);
	}

	@Mod.EventHandler
	public void serverLoad(FMLServerStartingEvent event) {
		elements.elements.forEach(element -> element.serverLoad(event));
		proxy.serverLoad(event);
	}
}
