/*
 * Item whose instances each append themselves to the static UPGRADES list when constructed, and
 * which add one translated tooltip line after the superclass's lines. The no-argument constructor
 * leaves key null, so the tooltip key is built from func_77658_a plus ".tooltip". The other
 * constructor stores an explicit key instead.
 */
package net.norrelio.hplus;

import java.util.ArrayList;
import java.util.List;

import net.minecraft.client.util.ITooltipFlag;
import net.minecraft.item.Item;
import net.minecraft.item.ItemGroup;
import net.minecraft.item.ItemStack;
import net.minecraft.util.text.ITextComponent;
import net.minecraft.util.text.TranslationTextComponent;
import net.minecraft.world.World;

/**
 * Basic item upgrade
 */
public class ItemUpgrade extends Item implements HopperUpgrade {

    /**
     * Every upgrade made, in the order made.
     */
    public static final List<ItemUpgrade> UPGRADES = new ArrayList<>();

    /**
     * Null unless passed to the constructor; when set, it is the tooltip translation key used as
     * is.
     */
    private String key;

    public ItemUpgrade() {
        super(new Item.Properties().func_200916_a(ItemGroup.field_78028_d).func_200917_a(1));
        UPGRADES.add(this);
    }

    public ItemUpgrade(String descriptionKey) {
        super(new Item.Properties().func_200916_a(ItemGroup.field_78028_d).func_200917_a(1));
        UPGRADES.add(this);
        this.key = descriptionKey;
    }

    @Override
    public void func_77624_a(ItemStack stack, World world, List<ITextComponent> tooltip, ITooltipFlag context) {
        super.func_77624_a(stack, world, tooltip, context);
        // For example, if func_77658_a returns K and key is null, the line uses the key
        // "K.tooltip".
        tooltip.add(new TranslationTextComponent(key != null ? key : func_77658_a() + ".tooltip"));
    }
}
