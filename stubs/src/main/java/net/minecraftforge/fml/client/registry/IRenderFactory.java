// Forge stand-in, not Forge.
package net.minecraftforge.fml.client.registry;

import net.minecraft.client.renderer.entity.*;
import net.minecraft.entity.Entity;

public interface IRenderFactory<T extends Entity> {
	/**
	 * Raw Render here; Forge's returns Render<? super T>.
	 */
	Render createRenderFor(RenderManager manager);
}
