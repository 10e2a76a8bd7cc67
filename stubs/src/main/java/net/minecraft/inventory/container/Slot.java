// Stand-in for the game's slot (MCP names): one index of an inventory, shown in a screen.
package net.minecraft.inventory.container;

import net.minecraft.inventory.IInventory;
import net.minecraft.item.ItemStack;

public class Slot {
    public final IInventory field_75224_c;
    private final int index;
    public int field_75222_d;

    public Slot(IInventory inventory, int index, int x, int y) {
        field_75224_c = inventory;
        this.index = index;
    }

    public ItemStack func_75211_c() {
        return field_75224_c.func_70301_a(index);
    }
}
