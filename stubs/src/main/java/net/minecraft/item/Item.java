// Stand-in for the game's item (MCP names). It is the one item class of both name sets: class_1935 is what it implements.
package net.minecraft.item;

import java.util.List;

import net.minecraft.class_1935;
import net.minecraft.class_2378;
import net.minecraft.class_2960;
import net.minecraft.client.util.ITooltipFlag;
import net.minecraft.util.text.ITextComponent;
import net.minecraft.world.World;

public class Item implements class_1935 {
    private final int maxStackSize;

    public Item(Properties properties) {
        maxStackSize = properties.maxStackSize;
    }

    @Override
    public Item method_8389() {
        return this;
    }

    public int func_77639_j() {
        return maxStackSize;
    }

    /** item.namespace.path of the id this item is registered under. */
    public String func_77658_a() {
        class_2960 id = class_2378.field_11142.method_10221(this);
        return "item." + id.namespace() + "." + id.path();
    }

    public void func_77624_a(ItemStack stack, World world, List<ITextComponent> tooltip, ITooltipFlag flag) {
    }

    public static class Properties {
        private int maxStackSize = 64;

        public Properties func_200916_a(ItemGroup group) {
            return this;
        }

        public Properties func_200917_a(int maxStackSize) {
            this.maxStackSize = maxStackSize;
            return this;
        }
    }
}
