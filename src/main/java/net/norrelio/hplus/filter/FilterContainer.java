/*
 * Lays out a 27-slot filter grid above the player's inventory and handles clicks itself instead of
 * moving items. Construction casts the given IInventory to FilterInventory, calls its onOpen, then
 * builds slots in setupSlots, so container ids 0–26 belong to the filter and later ids to the
 * player. func_184996_a hands filter-slot clicks to inventory.func_70304_b and copies a clicked
 * player item's type into the filter. func_75134_a passes control to FilterInventory.onClose when
 * the screen closes.
 */
package net.norrelio.hplus.filter;

import java.util.HashSet;

import net.norrelio.hplus.RegistryHandler;
import net.minecraft.entity.player.PlayerEntity;
import net.minecraft.entity.player.PlayerInventory;
import net.minecraft.inventory.IInventory;
import net.minecraft.inventory.container.ClickType;
import net.minecraft.inventory.container.Container;
import net.minecraft.inventory.container.Slot;
import net.minecraft.item.Item;
import net.minecraft.item.ItemStack;
import net.minecraft.item.Items;
import net.minecraft.nbt.CompoundNBT;
import net.minecraft.network.PacketBuffer;

/**
 * Container for the filter screen
 */
public class FilterContainer extends Container {

    private final FilterInventory inventory;
    private final PlayerInventory playerInventory;
    /**
     * Fixed at 3 rows whatever height FilterInventory reads from its tag; setupSlots and the
     * constructor's 3 * 9 argument both use it.
     */
    private final int inventoryHeight = 3;

    public FilterContainer(int syncId, PlayerInventory playerInventory) {
        // The FilterInventory is built from an empty tag, so its height falls back to 3, no items
        // are loaded and filterType is 0.
        this(syncId, playerInventory, new FilterInventory(new CompoundNBT(), 0));
    }

    public FilterContainer(int syncId, PlayerInventory playerInventory, IInventory inventory) {
        super(RegistryHandler.FILTER_CONTAINER.get(), syncId);
        // Any IInventory that is not a FilterInventory fails here with a ClassCastException.
        this.inventory = (FilterInventory) inventory;
        this.playerInventory = playerInventory;
        this.func_216962_a(inventory, this.inventoryHeight * 9);
        this.inventory.onOpen(playerInventory.field_70458_d);

        setupSlots();
    }


    public FilterContainer(int syncId, PlayerInventory playerInventory, PacketBuffer packetBuffer) {
        this(syncId, playerInventory);
        // The buffer is only printed to standard output; its contents are never read.
        System.out.println("Data: " + packetBuffer);
    }

    public void setupSlots() {
        int i;
        int j;

        // With 3 rows this is (3 - 4) * 18 = -18, which puts the player rows at y 84, 102 and 120
        // and the hotbar at y 142.
        int hotbarOffset = (this.inventoryHeight - 4) * 18;


        // Filter slots are added first, so container ids 0–26 equal the filter indices j + i * 9;
        // the player/filter split in func_184996_a relies on this order.
        for (i = 0; i < this.inventoryHeight; i++) {
            for (j = 0; j < 9; j++) {
                this.func_75146_a(new Slot(inventory, j + i * 9, 8 + j * 18, 18 + i * 18));
            }
        }

        for (i = 0; i < 3; i++) {
            for (j = 0; j < 9; j++) {
                // These are player inventory indices 9–35; indices 0–8 go to the hotbar row below.
                this.func_75146_a(new Slot(playerInventory, j + i * 9 + 9, 8 + j * 18, 84 + i * 18 + 18 + hotbarOffset));
            }
        }

        for (i = 0; i < 9; i++) {
            this.func_75146_a(new Slot(playerInventory, i, 8 + i * 18, 160 + hotbarOffset));
        }


    }

    @Override
    public ItemStack func_184996_a(int slotId, int clickData, ClickType actionType, PlayerEntity playerEntity) {
        // Negative ids skip straight to the empty-stack return.
        if (slotId >= 0) {
            ItemStack stack = this.func_75139_a(slotId).func_75211_c();
            // func_70302_i_ is width times the FilterInventory's height, e.g. 27 for 3 rows, so
            // ids from 27 up count as player slots.
            boolean isPlayerInventory = (slotId >= this.inventory.func_70302_i_());

            if (!isPlayerInventory) {
                inventory.func_70304_b(slotId);
            } else {
                HashSet<Item> items = new HashSet<>();
                items.add(stack.func_77973_b());
                if (stack.func_77973_b() == Items.field_190931_a || inventory.func_213902_a(items))
                    return stack; //block dupes
                // Only the item type goes into a new stack in the filter; the player's clicked
                // stack is not changed here.
                inventory.put(stack.func_77973_b());
            }

            this.func_75139_a(slotId).field_75224_c.func_70296_d();
        }
        return ItemStack.field_190927_a;
    }

    @Override
    public void func_75134_a(PlayerEntity player) {
        super.func_75134_a(player);

        // Runs after the superclass call and writes the filter contents into the held stack's
        // "filter" entry.
        inventory.onClose(player);
    }

    @Override
    public boolean func_75145_c(PlayerEntity player) {
        // FilterInventory.func_70300_a always returns true.
        return this.inventory.func_70300_a(player);
    }


    @Override
    public ItemStack func_82846_b(PlayerEntity player, int invSlot) {
        return ItemStack.field_190927_a; // Disable shift clicking - no usage
    }


}
