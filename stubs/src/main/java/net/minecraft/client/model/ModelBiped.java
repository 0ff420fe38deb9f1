// Minecraft stand-in, not the game.
package net.minecraft.client.model;

public class ModelBiped {
	public ModelBiped() {}

	public ModelBiped(float scale) {}
}
