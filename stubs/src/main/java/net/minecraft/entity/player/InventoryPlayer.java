// Minecraft stand-in, not the game.
package net.minecraft.entity.player;

import java.util.Arrays;

import net.minecraft.item.ItemStack;

public class InventoryPlayer {
	private final ItemStack[] slots = new ItemStack[41];

	public InventoryPlayer() {
		Arrays.fill(slots, ItemStack.field_190927_a);
	}

	public int func_70302_i_() {
		return slots.length;
	}

	public ItemStack func_70301_a(int slot) {
		// Past the end throws; Minecraft returns the empty stack.
		return slots[slot];
	}

	public void func_70299_a(int slot, ItemStack stack) {
		slots[slot] = stack;
	}

	public void func_70296_d() {}

	@Override
	public String toString() {
		return Arrays.toString(Arrays.stream(slots).filter(stack -> stack.func_190916_E() > 0).toArray());
	}
}
