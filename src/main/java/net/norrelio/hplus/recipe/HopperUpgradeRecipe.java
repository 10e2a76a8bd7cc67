/*
 * Special crafting recipe that installs one upgrade item into a hopper-plus item. matches needs
 * exactly one upgrade stack and one hopper-plus stack, and ignores other items. It also needs the
 * hopper's stored upgrade list to lack that upgrade and have an empty entry, unless the hopper has
 * no stored list at all. craft takes the hopper's list, or a new nine-entry list, puts a single
 * upgrade in its first empty entry and builds the result item from it.
 */
package net.norrelio.hplus.recipe;

import net.norrelio.hplus.RegistryHandler;
import net.norrelio.hplus.ItemUpgrade;
import net.norrelio.hplus.hopper.HopperPlusBlockItem;
import net.minecraft.class_1263;
import net.minecraft.class_1715;
import net.minecraft.class_1799;
import net.minecraft.class_1852;
import net.minecraft.class_1856;
import net.minecraft.class_1865;
import net.minecraft.class_1935;
import net.minecraft.class_1937;
import net.minecraft.class_2371;
import net.minecraft.class_2960;

public class HopperUpgradeRecipe extends class_1852 {
    private static final class_1856 HOPPER_PLUS = class_1856.method_8091(new class_1935[]{RegistryHandler.HOPPER_PLUS});
    /**
     * Built from the contents of ItemUpgrade.UPGRADES when this class is first loaded.
     */
    private static final class_1856 UPGRADE = class_1856.method_8091(ItemUpgrade.UPGRADES.toArray(new ItemUpgrade[0]));

    static {
        System.out.println(UPGRADE);
    }


    public HopperUpgradeRecipe(class_2960 id) {
        super(id);
    }

    public boolean matches(class_1715 inv, class_1937 world) {
        // Holds the grid index of the upgrade stack, with -1 meaning none found yet. A second
        // upgrade stack fails the match.
        int upgrade = -1;
        class_1799 hopper = class_1799.field_8037;

        for (int i = 0; i < inv.method_5439(); i++) {
            class_1799 itemStack = inv.method_5438(i);
            if (!itemStack.method_7960()) {

                if (UPGRADE.method_8093(itemStack)) {
                    if (upgrade != -1)
                        return false;
                    upgrade = i;
                }

                if (HOPPER_PLUS.method_8093(itemStack)) {
                    if (!hopper.method_7960())
                        return false;
                    // The copy is kept only to read its stored upgrades. A second hopper-plus
                    // stack fails the match.
                    hopper = itemStack.method_7972();
                }
            }
        }
        if (upgrade != -1 && !hopper.method_7960()) {
            class_2371<class_1799> upgrades = HopperPlusBlockItem.getInventory(hopper);
            // craft builds a new nine-entry list in this case, so any single upgrade is accepted.
            if (upgrades == null) {
                return true;
            }
            class_1799 upgradeStack = inv.method_5438(upgrade);
            boolean empty = false;

            // An upgrade item already in the list fails at once. Otherwise there must be at least
            // one empty entry, so a list of nine different upgrades returns false.
            for (class_1799 entry : upgrades) {
                if(upgradeStack.method_7909() == entry.method_7909())
                    return false;
                if(entry.method_7960())
                    empty = true;
            }

            return empty;
        }
        return false;
    }

    public class_1799 craft(class_1715 inv) {
        class_1799 hopper = class_1799.field_8037;
        class_1799 upgrade = class_1799.field_8037;


        for (int i = 0; i < inv.method_5439(); i++) {
            class_1799 itemStack = inv.method_5438(i);
            if (!itemStack.method_7960()) {

                // Takes the first upgrade stack and the first hopper-plus stack found, each of
                // which matches has required exactly one of.
                if (UPGRADE.method_8093(itemStack) && upgrade.method_7960()) {
                    upgrade = itemStack.method_7972();
                }

                if (HOPPER_PLUS.method_8093(itemStack) && hopper.method_7960()) {
                    hopper = itemStack.method_7972();
                }
            }
        }


        class_2371<class_1799> list = HopperPlusBlockItem.getInventory(hopper);
        if (list == null) {
            list = class_2371.method_10213(9, class_1799.field_8037);
        }

        int index = 0;

        for (int i = 0; i < list.size(); i++) {
            if (list.get(i).method_7960()) {
                index = i;
                break;
            }
        }

        // Only one item is installed, even when the grid stack holds more.
        class_1799 singleUpgrade = upgrade.method_7972();
        singleUpgrade.method_7939(1);
        list.set(index, singleUpgrade);

        return HopperPlusBlockItem.getItemStack(list);
    }

    @Override
    public boolean method_8113(int width, int height) {
        // A hopper and an upgrade need two cells, so a 1x1 grid is rejected.
        return width * height >= 2;
    }

    @Override
    public class_1799 method_8110() {
        // A plain hopper-plus item without upgrades; the actual result comes from craft.
        return new class_1799(RegistryHandler.HOPPER_PLUS);
    }

    @Override
    public class_1865<?> method_8119() {
        return RegistryHandler.UPGRADE_RECIPE;
    }

    /**
     * The inventory must be a crafting grid, or the cast throws ClassCastException.
     */
    public class_1799 method_8116(class_1263 inventory) {
        return craft((class_1715) inventory);
    }

    public boolean method_8115(class_1263 inventory, class_1937 world) {
        return matches((class_1715) inventory, world);
    }
}
