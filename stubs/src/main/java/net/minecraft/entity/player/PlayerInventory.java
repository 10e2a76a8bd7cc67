// Stand-in for the game's player inventory (MCP names): 36 slots, 0-8 the hotbar.
package net.minecraft.entity.player;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import net.minecraft.inventory.IInventory;
import net.minecraft.inventory.ItemStackHelper;
import net.minecraft.item.ItemStack;

public class PlayerInventory implements IInventory {
    public final PlayerEntity field_70458_d;
    private final List<ItemStack> main = new ArrayList<>(Collections.nCopies(36, ItemStack.field_190927_a));

    public PlayerInventory(PlayerEntity player) {
        field_70458_d = player;
    }

    @Override
    public int func_70302_i_() {
        // Counts only the 36 main slots; the game's player inventory also holds four armor slots
        // and an offhand, 41 in all.
        return main.size();
    }

    @Override
    public boolean func_191420_l() {
        return main.stream().allMatch(ItemStack::func_190926_b);
    }

    @Override
    public ItemStack func_70301_a(int slot) {
        return main.get(slot);
    }

    @Override
    public ItemStack func_70298_a(int slot, int amount) {
        return ItemStackHelper.func_188382_a(main, slot, amount);
    }

    @Override
    public ItemStack func_70304_b(int slot) {
        return ItemStackHelper.func_188383_a(main, slot);
    }

    @Override
    public void func_70299_a(int slot, ItemStack stack) {
        main.set(slot, stack);
    }

    @Override
    public void func_70296_d() {
    }

    @Override
    public boolean func_70300_a(PlayerEntity player) {
        return player == field_70458_d;
    }

    @Override
    public void func_174888_l() {
        Collections.fill(main, ItemStack.field_190927_a);
    }
}
