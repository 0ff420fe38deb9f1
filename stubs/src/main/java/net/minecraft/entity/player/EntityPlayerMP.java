// Minecraft stand-in, not the game.
package net.minecraft.entity.player;

import java.util.*;

import net.minecraft.util.ResourceLocation;
import net.minecraft.util.text.ITextComponent;
import net.minecraft.world.*;

public class EntityPlayerMP extends EntityPlayer {
	public final List<String> chat = new ArrayList<>(), sounds = new ArrayList<>();
	public final Set<BossInfoServer> bossBars = new LinkedHashSet<>();
	public final Set<ResourceLocation> advancements = new HashSet<>();

	public EntityPlayerMP(World world, String name) {
		super(world, name);
	}

	@Override
	public void func_145747_a(ITextComponent message) {
		// Printed and recorded here; Minecraft sends it to the client instead.
		System.out.println("[Chat] " + message.func_150260_c());
		chat.add(message.func_150260_c());
	}
}
