package net.norrelio.hplus.hopper;

import net.norrelio.hplus.ItemBase;
import net.norrelio.hplus.RegistryHandler;
import net.minecraft.class_1262;
import net.minecraft.class_1799;
import net.minecraft.class_2371;
import net.minecraft.class_2487;

/**
 * The hopper plus item; its nine upgrades are stored on the stack.
 */
public class HopperPlusBlockItem extends ItemBase {

    /**
     * The nine upgrades stored on the stack, or null when it stores none.
     */
    public static class_2371<class_1799> getInventory(class_1799 stack) {
        class_2487 tag = stack.method_7969();
        if (tag == null)
            return null;
        class_2371<class_1799> upgrades = class_2371.method_10213(9, class_1799.field_8037);
        class_1262.method_5429(tag, upgrades);
        return upgrades;
    }

    public static class_1799 getItemStack(class_2371<class_1799> upgrades) {
        class_1799 stack = new class_1799(RegistryHandler.HOPPER_PLUS);
        class_1262.method_5426(stack.method_7948(), upgrades);
        return stack;
    }
}
