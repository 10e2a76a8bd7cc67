// Stand-in for the game's inventory (MCP names): numbered stacks.
package net.minecraft.inventory;

import java.util.Set;

import net.minecraft.entity.player.PlayerEntity;
import net.minecraft.item.Item;
import net.minecraft.item.ItemStack;

public interface IInventory {
    int func_70302_i_();

    boolean func_191420_l();

    ItemStack func_70301_a(int slot);

    ItemStack func_70298_a(int slot, int amount);

    ItemStack func_70304_b(int slot);

    void func_70299_a(int slot, ItemStack stack);

    void func_70296_d();

    boolean func_70300_a(PlayerEntity player);

    void func_174888_l();

    /** True when any slot holds one of the items. */
    default boolean func_213902_a(Set<Item> items) {
        for (int slot = 0; slot < func_70302_i_(); slot++) {
            ItemStack stack = func_70301_a(slot);
            if (!stack.func_190926_b() && items.contains(stack.func_77973_b())) return true;
        }
        return false;
    }
}
