/*
 * Limits a slot over a HopperPlusBlockEntity to HopperUpgrade items not yet installed, reports a
 * limit of one, and reads and writes its stack directly in the inventory at the stored index.
 */
package net.norrelio.hplus.hopper;

import net.norrelio.hplus.HopperUpgrade;
import net.minecraft.class_1735;
import net.minecraft.class_1799;

public class UpgradeSlot extends class_1735 {

    private int index;

    public UpgradeSlot(HopperPlusBlockEntity inventory, int index, int x, int y) {
        super(inventory, index, x, y);
        this.index = index;
    }


    public boolean method_7680(class_1799 stack) {
        // The cast relies on the constructor having been given a HopperPlusBlockEntity, and the
        // hasUpgrade check keeps a second copy of an installed upgrade out.
        return stack.method_7909() instanceof HopperUpgrade && !((HopperPlusBlockEntity) field_7871).hasUpgrade(stack);
    }


    public int method_7675() {
        return 1;
    }


    @Override
    public void method_7673(class_1799 stack) {
        field_7871.method_5447(index, stack);
        this.method_7668();
    }


    @Override
    public class_1799 method_7677() {
        return field_7871.method_5438(index);
    }
}
