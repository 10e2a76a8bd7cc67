// Stand-in for the game's stack list helper (MCP names): split, remove, and a list saved into a tag and loaded back.
package net.minecraft.inventory;

import java.util.List;

import net.minecraft.item.ItemStack;
import net.minecraft.nbt.CompoundNBT;

public class ItemStackHelper {
    public static ItemStack func_188382_a(List<ItemStack> stacks, int slot, int amount) {
        ItemStack stack = stacks.get(slot);
        if (stack.func_190926_b() || amount <= 0) return ItemStack.field_190927_a;
        ItemStack part = stack.func_77946_l();
        part.func_190920_e(Math.min(amount, stack.func_190916_E()));
        stack.func_190920_e(stack.func_190916_E() - part.func_190916_E());
        return part;
    }

    public static ItemStack func_188383_a(List<ItemStack> stacks, int slot) {
        return stacks.set(slot, ItemStack.field_190927_a);
    }

    /**
     * Stacks go into a compound under slot-number keys here; the game writes a list of compounds,
     * each with a Slot byte.
     */
    public static CompoundNBT func_191282_a(CompoundNBT tag, List<ItemStack> stacks) {
        CompoundNBT items = new CompoundNBT();
        for (int slot = 0; slot < stacks.size(); slot++) {
            if (!stacks.get(slot).func_190926_b()) items.put(Integer.toString(slot), stacks.get(slot).func_77946_l());
        }
        tag.put("Items", items);
        return tag;
    }

    public static void func_191283_b(CompoundNBT tag, List<ItemStack> stacks) {
        tag.func_74775_l("Items").forEach((slot, stack) -> {
            if (Integer.parseInt(slot) < stacks.size()) stacks.set(Integer.parseInt(slot), ((ItemStack) stack).func_77946_l());
        });
    }
}
