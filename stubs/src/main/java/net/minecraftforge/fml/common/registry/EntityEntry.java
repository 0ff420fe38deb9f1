// Forge stand-in, not Forge.
package net.minecraftforge.fml.common.registry;

import net.minecraft.entity.Entity;
import net.minecraft.util.ResourceLocation;

public class EntityEntry {
	/**
	 * Forge exposes class and name through getters, not public fields.
	 */
	public Class<? extends Entity> entityClass;
	public ResourceLocation id;
	public String name;
	public int networkId, tracker, eggPrimary, eggSecondary;

	@Override
	public String toString() {
		return id + " (" + entityClass.getSimpleName() + ", network id " + networkId + ", name " + name + ", tracker " + tracker + ", egg "
				+ eggPrimary + " " + eggSecondary + ")";
	}
}
