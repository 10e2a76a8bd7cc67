/*
 * Builds the container for a hopper-plus block. It holds five hopper slots, then nine upgrade
 * slots, then the player's 36 slots, so menu indices 0–4 are the hopper, 5–13 are upgrades and
 * 14–49 are the player. Both constructors share one block-entity inventory. Clicks and
 * shift-transfers are intercepted so upgrade items move one at a time into a free upgrade slot.
 * Every click path ends by calling onUpgradesUpdated on the block entity.
 */
package net.norrelio.hplus.hopper;

import net.norrelio.hplus.HopperUpgrade;
import net.norrelio.hplus.RegistryHandler;
import net.minecraft.class_1657;
import net.minecraft.class_1661;
import net.minecraft.class_1703;
import net.minecraft.class_1713;
import net.minecraft.class_1735;
import net.minecraft.class_1799;

public class HopperPlusScreenHandler extends class_1703 {

    private final HopperPlusBlockEntity hopperInventory;
    private final class_1661 playerInventory;

    /**
     * Uses a newly made block entity rather than one taken from the world.
     */
    public HopperPlusScreenHandler(int syncID, class_1661 playerInventory) {
        this(syncID, playerInventory, new HopperPlusBlockEntity());
    }

    HopperPlusScreenHandler(int syncID, class_1661 playerInventory, HopperPlusBlockEntity inventory) {
        super(RegistryHandler.HOPPER_PLUS_SCREEN_HANDLER, syncID);
        this.playerInventory = playerInventory;
        hopperInventory = inventory;

        // Order matters: the block slots must be added before the player slots, or the fixed index
        // ranges used in method_7593 and method_7601 would no longer match.
        machineInventoryFactory(playerInventory);
        playerInventoryFactory(playerInventory);
    }

    private void machineInventoryFactory(class_1661 playerInventory) {
        hopperInventory.method_5435(playerInventory.field_7546);

        //Hopper slots
        int j;
        for (j = 0; j < 5; j++) {
            // A row of five slots at y=41, 18 pixels apart, so slot 4 sits at x=44+72=116.
            method_7621(new class_1735(hopperInventory, j, 44 + j * 18, 41));
        }

        //Upgrade slots
        for (j = 0; j < 9; j++) {
            // Upgrade slots use block inventory indices 5–13 and form a row above the hopper slots
            // at y=14.
            method_7621(new UpgradeSlot(hopperInventory, 5 + j, 8 + j * 18, 14));
        }
    }

    private void playerInventoryFactory(class_1661 playerInventory) {
        int j;
        //Inventory
        for (j = 0; j < 3; ++j) {
            for (int k = 0; k < 9; ++k) {
                // The main rows use player indices 9–35. For example, j=2 and k=8 give 8+18+9=35,
                // and the rows start at y=67.
                this.method_7621(new class_1735(playerInventory, k + j * 9 + 9, 8 + k * 18, 67 + j * 18));
            }
        }

        //Hotbar
        for (j = 0; j < 9; ++j) {
            // The hotbar uses player indices 0–8 and is added last, so it fills menu slots 41–49.
            this.method_7621(new class_1735(playerInventory, j, 8 + j * 18, 125));
        }
    }

    public boolean hasUpgrade(class_1799 stack) {
        return hopperInventory.hasUpgrade(stack);
    }

    /**
     * A quick-move on an upgrade item is handled here. From an upgrade slot (5–13), the whole
     * stack goes to the player inventory if it fits. From any other slot, one item goes into the
     * first empty upgrade slot, unless that upgrade is already installed. All other clicks use the
     * default handling.
     */
    @Override
    public class_1799 method_7593(int slotId, int clickData, class_1713 actionType, class_1657 playerEntity) {

        if (slotId > 0) {

            class_1799 stack = this.method_7611(slotId).method_7677();
            int upgradeSlot = hopperInventory.getFirstEmptyUpgradeSlot();

            if (stack.method_7909() instanceof HopperUpgrade && actionType == class_1713.field_7794) {
                if (slotId >= 5 && slotId <= 13) { //Quick move the upgrade out of the upgrade slot
                    if (playerInventory.method_7394(stack)) {
                        this.method_7611(slotId).method_7673(class_1799.field_8037);
                        hopperInventory.onUpgradesUpdated();
                        return class_1799.field_8037;
                    }
                } else if (upgradeSlot != -1 && !hasUpgrade(stack)) { //Quick move upgrade into the upgrade slot
                    // Copies one item and shrinks the source by one. For example, a stack of 3
                    // leaves 2 in the slot and installs 1.
                    class_1799 singleUpgrade = stack.method_7972();
                    singleUpgrade.method_7939(1);
                    stack.method_7934(1);
                    // This writes straight into the block entity's upgrade list, not through a
                    // slot, so onUpgradesUpdated has to follow.
                    hopperInventory.getUpgrades().set(upgradeSlot, singleUpgrade);
                    this.method_7611(slotId).method_7673(stack);
                    hopperInventory.onUpgradesUpdated();

                    return class_1799.field_8037;
                }
            }

        }

        class_1799 stack = super.method_7593(slotId, clickData, actionType, playerEntity);
        // Also runs after default clicks, because a normal pickup or drop may have changed an
        // upgrade slot.
        hopperInventory.onUpgradesUpdated();
        return stack;
    }

    @Override
    public boolean method_7597(class_1657 player) {
        return this.hopperInventory.method_5443(player);
    }

    /**
     * Shift-transfer. Stacks move from block slots to player slots 14 onward, and from player
     * slots into the five hopper slots only, so upgrades never land in 5–13 this way. It returns a
     * copy of the original stack, or an empty stack when nothing moved.
     */
    @Override
    public class_1799 method_7601(class_1657 player, int index) {
        class_1799 itemStack = class_1799.field_8037;
        class_1735 slot = this.field_7761.get(index);
        if (slot != null && slot.method_7681()) {
            class_1799 stackInSlot = slot.method_7677();
            itemStack = stackInSlot.method_7972();
            // Block slots come first, so an index below the block inventory size is a hopper or
            // upgrade slot.
            if (index < this.hopperInventory.method_5439()) {
                if (!this.method_7616(stackInSlot, 14, this.field_7761.size(), false)) {
                    return class_1799.field_8037;
                }
            } else if (!this.method_7616(stackInSlot, 0, 5, false)) {
                return class_1799.field_8037;
            }
            // An emptied slot is cleared. Otherwise the slot is marked changed so a partial move
            // is kept.
            if (stackInSlot.method_7960()) {
                slot.method_7673(class_1799.field_8037);
            } else {
                slot.method_7668();
            }
        }
        return itemStack;
    }

    @Override
    public void method_7595(class_1657 player) {
        super.method_7595(player);
        this.hopperInventory.method_5432(player);
    }

}
