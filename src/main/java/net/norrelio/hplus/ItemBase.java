/*
 * Item subclass whose constructor passes Item.Properties built with func_200916_a and
 * ItemGroup.field_78028_d.
 */
package net.norrelio.hplus;

import net.minecraft.item.Item;
import net.minecraft.item.ItemGroup;

/**
 * Basic item to subclass
 */
public class ItemBase extends Item {
    public ItemBase() {
        super(new Item.Properties().func_200916_a(ItemGroup.field_78028_d));
    }
}
