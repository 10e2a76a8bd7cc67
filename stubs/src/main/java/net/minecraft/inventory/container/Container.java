// Stand-in for the game's container (MCP names): the slots of an open screen.
package net.minecraft.inventory.container;

import java.util.ArrayList;
import java.util.List;

import net.minecraft.entity.player.PlayerEntity;
import net.minecraft.inventory.IInventory;
import net.minecraft.item.ItemStack;

public abstract class Container {
    public final List<Slot> field_75151_b = new ArrayList<>();

    protected Container(ContainerType<?> type, int syncId) {
    }

    protected static void func_216962_a(IInventory inventory, int size) {
        if (inventory.func_70302_i_() < size) {
            throw new IllegalArgumentException("Container size " + inventory.func_70302_i_() + " is smaller than expected " + size);
        }
    }

    protected Slot func_75146_a(Slot slot) {
        slot.field_75222_d = field_75151_b.size();
        field_75151_b.add(slot);
        return slot;
    }

    public Slot func_75139_a(int id) {
        return field_75151_b.get(id);
    }

    /**
     * Only QUICK_MOVE does anything here; a PICKUP click changes no slot or cursor, unlike the
     * game.
     */
    public ItemStack func_184996_a(int slotId, int clickData, ClickType type, PlayerEntity player) {
        return type == ClickType.QUICK_MOVE ? func_82846_b(player, slotId) : ItemStack.field_190927_a;
    }

    public ItemStack func_82846_b(PlayerEntity player, int index) {
        return ItemStack.field_190927_a;
    }

    public abstract boolean func_75145_c(PlayerEntity player);

    public void func_75134_a(PlayerEntity player) {
    }
}
