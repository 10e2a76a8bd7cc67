package net.norrelio.hplus.hopper;

import net.minecraft.class_1263;
import net.minecraft.class_1657;
import net.minecraft.class_1799;
import net.minecraft.class_2371;

/**
 * The hopper plus inventory: indices 0-4 the hopper's five slots, 5-13 its nine upgrades.
 */
public class HopperPlusBlockEntity implements class_1263 {

    private final class_2371<class_1799> hopper = class_2371.method_10213(5, class_1799.field_8037);
    private final class_2371<class_1799> upgrades = class_2371.method_10213(9, class_1799.field_8037);

    public class_2371<class_1799> getUpgrades() {
        return upgrades;
    }

    /**
     * Index in getUpgrades() of the first empty upgrade, or -1 when all nine are taken.
     */
    public int getFirstEmptyUpgradeSlot() {
        for (int i = 0; i < upgrades.size(); i++) {
            if (upgrades.get(i).method_7960())
                return i;
        }
        return -1;
    }

    public boolean hasUpgrade(class_1799 stack) {
        return upgrades.stream().anyMatch(upgrade -> !upgrade.method_7960() && upgrade.method_7909() == stack.method_7909());
    }

    public void onUpgradesUpdated() {
        method_5431();
    }

    @Override
    public int method_5439() {
        return hopper.size() + upgrades.size();
    }

    @Override
    public class_1799 method_5438(int slot) {
        return slot < hopper.size() ? hopper.get(slot) : upgrades.get(slot - hopper.size());
    }

    @Override
    public void method_5447(int slot, class_1799 stack) {
        if (slot < hopper.size())
            hopper.set(slot, stack);
        else
            upgrades.set(slot - hopper.size(), stack);
    }

    @Override
    public void method_5431() {
        // No placed block in a world to save here.
    }

    @Override
    public boolean method_5443(class_1657 player) {
        return true;
    }
}
