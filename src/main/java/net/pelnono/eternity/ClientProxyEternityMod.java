/*
 * Implements IProxyEternityMod with one active hook: preInit registers the eternity domain with
 * OBJLoader, while init, postInit and serverLoad do nothing.
 */
package net.pelnono.eternity;

import net.minecraftforge.client.model.obj.OBJLoader;
import net.minecraftforge.fml.common.event.FMLInitializationEvent;
import net.minecraftforge.fml.common.event.FMLPostInitializationEvent;
import net.minecraftforge.fml.common.event.FMLPreInitializationEvent;
import net.minecraftforge.fml.common.event.FMLServerStartingEvent;

public class ClientProxyEternityMod implements IProxyEternityMod{

	@Override
	public void init(FMLInitializationEvent event){}

	@Override
	public void postInit(FMLPostInitializationEvent event){}

	@Override
	public void serverLoad(FMLServerStartingEvent event){}

	@Override
	public void preInit(FMLPreInitializationEvent event){
		// Done in preInit so the domain is known before models are loaded.
		OBJLoader.INSTANCE.addDomain("eternity");
	}
}
