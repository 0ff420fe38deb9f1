package net.pelnono.eternity;

import net.minecraftforge.common.ForgeChunkManager;
import net.minecraftforge.fml.common.event.FMLPreInitializationEvent;

@ElementsEternityMod.ModElement.Tag
public class PreInit extends ElementsEternityMod.ModElement {
	public PreInit(ElementsEternityMod instance){
		super(instance, 22);
	}

	/**
	 * Forge rejects chunk tickets from a mod without a callback, so this runs in preInit, before
	 * any ticket can be requested.
	 */
	@Override
	public void preInit(FMLPreInitializationEvent event){
		// Set the forced chunk loading callback to handle chunk loading for the mod
		ForgeChunkManager.setForcedChunkLoadingCallback(EternityMod.instance, new ChunkLoadHandler());
	}
}
