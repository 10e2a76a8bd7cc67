/*
 * Holds the filter's item list in a NonNullList sized 9 times a height read from a CompoundNBT,
 * and turns that list into an allow or deny test on items. The constructor loads the list through
 * fromTag. toTag writes the height and items back, and onClose stores that tag under "filter" on
 * the stack from func_184614_ca. getFilterItems collects the distinct item types, and
 * passFilterTest checks a stack's item against them according to filterType.
 */
package net.norrelio.hplus.filter;

import java.util.HashSet;
import java.util.Set;

import net.minecraft.entity.player.PlayerEntity;
import net.minecraft.inventory.IInventory;
import net.minecraft.inventory.ItemStackHelper;
import net.minecraft.item.Item;
import net.minecraft.item.ItemStack;
import net.minecraft.item.Items;
import net.minecraft.nbt.CompoundNBT;
import net.minecraft.util.NonNullList;
import net.minecraft.util.SoundCategory;
import net.minecraft.util.SoundEvents;

/**
 * Inventory for filter inventory (saves onto the held item)
 */
public class FilterInventory implements IInventory {

    public NonNullList<ItemStack> items;
    /**
     * Row count taken from the "height" entry, or 3 when that entry is absent; it fixes both
     * func_70302_i_ and the list size.
     */
    public int inventory_height;
    /**
     * A value of 0 makes passFilterTest pass only listed items; any other value passes only
     * unlisted ones.
     */
    private int filterType;


    public FilterInventory(CompoundNBT items_tag, int filterType) {
        // Must run before any slot access because it creates items; filterType is set afterwards
        // and toTag does not save it.
        fromTag(items_tag);
        this.filterType = filterType;
    }

    public int func_70297_j_() {
        return 1;
    }

    @Override
    public void func_174888_l() {
        items.clear();
    }

    public int getInventoryWidth() {
        return 9;
    }

    public int getInventoryHeight() {
        return inventory_height;
    }

    @Override
    public int func_70302_i_() {
        return this.getInventoryWidth() * this.getInventoryHeight();
    }

    @Override
    public boolean func_191420_l() {
        // True only when func_190926_b holds for every stack; an empty list also gives true.
        return items.stream().allMatch(ItemStack::func_190926_b);
    }

    public boolean put(Item item) {
        for (int i = 0; i < this.items.size(); i++) {
            // Matches by identity, so only slots holding the exact ItemStack.field_190927_a object
            // count as free; e.g. with slots 0 and 1 taken, the item lands in slot 2.
            if (this.items.get(i) == ItemStack.field_190927_a) {
                this.items.set(i, new ItemStack(item));
                return true;
            }
        }

        // Reached when no slot holds that object, and nothing is stored.
        return false;
    }

    public boolean passFilterTest(ItemStack stack) {
        Set<Item> filterItems = getFilterItems();
        if (filterItems == null)
            return true;

        // E.g. with filter items {A}, type 0 passes A and rejects B, while any other type rejects
        // A and passes B; with no filter items, type 0 rejects every stack.
        if (filterType == 0)
            return filterItems.contains(stack.func_77973_b());
        else
            return !filterItems.contains(stack.func_77973_b());
    }

    public int getFilterType() {
        return filterType;
    }


    @Override
    public ItemStack func_70301_a(int slot) {
        return items.get(slot);
    }

    @Override
    public ItemStack func_70298_a(int slot, int amount) {
        return ItemStackHelper.func_188382_a(items, slot, amount);
    }

    @Override
    public ItemStack func_70304_b(int slot) {
        return ItemStackHelper.func_188383_a(items, slot);
    }

    @Override
    public void func_70299_a(int slot, ItemStack stack) {
        // The incoming stack object itself is changed with func_190920_e(1) before it is stored.
        stack.func_190920_e(1);
        items.set(slot, stack);
    }

    @Override
    public void func_70296_d() {

    }

    public Set<Item> getFilterItems() {
        // The set merges duplicates, so three slots holding one item give one entry.
        HashSet<Item> res = new HashSet<>();
        for (ItemStack item : items)
            res.add(item.func_77973_b());
        // Removing Items.field_190931_a keeps it from ever becoming a filter entry.
        res.remove(Items.field_190931_a);
        return res;
    }

    @Override
    public boolean func_70300_a(PlayerEntity player) {
        return true;
    }

    private void fromTag(CompoundNBT tag) {
        inventory_height = tag.func_74764_b("height") ? tag.func_74762_e("height") : 3;
        items = NonNullList.func_191196_a();
        // Pre-fills width * height slots, e.g. 27 for 3 rows, so ItemStackHelper.func_191283_b
        // reads stacks into a list whose size is already fixed.
        while (items.size() < inventory_height * getInventoryWidth()) {
            items.add(ItemStack.field_190927_a);
        }

        ItemStackHelper.func_191283_b(tag, items);
    }

    public CompoundNBT toTag() {
        CompoundNBT tag = new CompoundNBT();

        // Writing "height" keeps the row count through a save and a fromTag reload.
        tag.func_74768_a("height", inventory_height);
        ItemStackHelper.func_191282_a(tag, items);
        return tag;
    }

    public void onOpen(PlayerEntity player) {
        player.func_213823_a(SoundEvents.field_187770_dm, SoundCategory.PLAYERS, 1.0F, 1.0F);
    }

    public void onClose(PlayerEntity player) {
        // A stack that fails func_77942_o first gets a new empty CompoundNBT through func_77982_d,
        // so func_77978_p has a compound to write "filter" into.
        if(!player.func_184614_ca().func_77942_o()) {
            player.func_184614_ca().func_77982_d(new CompoundNBT());
        }
        player.func_184614_ca().func_77978_p().func_218657_a("filter", this.toTag());
        // Passes two SoundEvents entries under SoundCategory.PLAYERS with both float arguments at
        // 1.0F; onOpen passes only the second of them.
        player.func_213823_a(SoundEvents.field_187552_ah, SoundCategory.PLAYERS, 1.0F, 1.0F);
        player.func_213823_a(SoundEvents.field_187770_dm, SoundCategory.PLAYERS, 1.0F, 1.0F);
    }


}
