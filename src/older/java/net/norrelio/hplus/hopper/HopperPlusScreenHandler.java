/*
 * Maps fifty handler slots over a hopper-plus inventory and the player's inventory: hopper 0-4,
 * player main rows 5-31, hotbar 32-40 and upgrades 41-49. For clicks of action field_7794 on a
 * HopperUpgrade, the handler moves the item itself: out of an upgrade slot into the player
 * inventory, or from elsewhere into the first free upgrade slot. Every other click goes to the
 * superclass, and each path through method_7593 calls onUpgradesUpdated.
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

    private HopperPlusBlockEntity hopperInventory;
    private class_1661 playerInventory;

    public HopperPlusScreenHandler(int syncID, class_1661 playerInventory) {
        // With no inventory given, a new HopperPlusBlockEntity backs the hopper and upgrade slots.
        this(syncID, playerInventory, new HopperPlusBlockEntity());
    }

    HopperPlusScreenHandler(int syncID, class_1661 playerInventory, HopperPlusBlockEntity inventory) {
        super(RegistryHandler.HOPPER_PLUS_SCREEN_HANDLER, syncID);
        this.playerInventory = playerInventory;
        this.hopperInventory = inventory;

        hopperInventory.method_5435(playerInventory.field_7546);

        //Hopper slots
        for (int i = 0; i < 5; ++i)
            this.method_7621(new class_1735(hopperInventory, i, 44 + i * 18, 41));

        //Basic player inventory
        for (int i = 0; i < 3; ++i)
            for (int j = 0; j < 9; ++j)
                this.method_7621(new class_1735(playerInventory, j + i * 9 + 9, 8 + j * 18, 67 + i * 18));

        // The loop above maps player indices 9-35 to slots 5-31; this one maps hotbar 0-8 to slots
        // 32-40, so i = 2 gives slot 34 at x 44.
        for (int i = 0; i < 9; ++i)
            this.method_7621(new class_1735(playerInventory, i, 8 + i * 18, 125));

        //Upgrade slots (handler slots 41-49)
        for (int i = 0; i < 9; ++i)
            this.method_7621(new UpgradeSlot(hopperInventory, 5 + i, 8 + i * 18, 14));


    }

    public boolean hasUpgrade(class_1799 stack) {
        return hopperInventory.hasUpgrade(stack);
    }

    @Override
    public class_1799 method_7593(int slotId, int clickData, class_1713 actionType, class_1657 playerEntity) {
        // Slot 0 and negative ids skip this branch and go straight to the superclass.
        if (slotId > 0) {
            class_1799 stack = method_7611(slotId).method_7677();
            int upgradeSlot = hopperInventory.getFirstEmptyUpgradeSlot();

            if (stack.method_7909() instanceof HopperUpgrade && actionType == class_1713.field_7794) {
                if (slotId >= 41 && slotId <= 49) {
                    // If method_7394 returns false, the upgrade stays in its slot and the click
                    // falls through to the superclass.
                    if (playerInventory.method_7394(stack)) {
                        method_7611(slotId).method_7673(class_1799.field_8037);
                        hopperInventory.onUpgradesUpdated();
                        return class_1799.field_8037;
                    }
                } else if (upgradeSlot != -1 && !hasUpgrade(stack)) {
                    // upgradeSlot is -1 when none is free. The stack object goes into the upgrade
                    // list before its source slot is emptied.
                    hopperInventory.getUpgrades().set(upgradeSlot, stack);
                    method_7611(slotId).method_7673(class_1799.field_8037);
                    hopperInventory.onUpgradesUpdated();
                    return class_1799.field_8037;
                }
            }

        }
        // This call also covers plain clicks that change an upgrade slot.
        class_1799 stack = super.method_7593(slotId, clickData, actionType, playerEntity);
        hopperInventory.onUpgradesUpdated();
        return stack;
    }

    @Override
    public boolean method_7597(class_1657 player) {
        return hopperInventory.method_5443(player);
    }

    @Override
    public class_1799 method_7601(class_1657 player, int index) {
        class_1799 itemStack = class_1799.field_8037;
        class_1735 slot = this.field_7761.get(index);
        if (slot != null && slot.method_7681()) {
            class_1799 stackInSlot = slot.method_7677();
            itemStack = stackInSlot.method_7972();
            // Hopper and upgrade slots move into the player slots 5-40, filling from the end;
            // player slots move into the hopper slots 0-4.
            if (index < 5 || index >= 41) {
                // Hopper index 3 or upgrade index 45 moves into slots 5-40, starting from 40.
                // Player index 20 moves into hopper slots 0-4, starting from 0. A false result
                // returns an empty stack.
                if (!this.method_7616(stackInSlot, 5, 41, true)) {
                    return class_1799.field_8037;
                }
            } else if (!this.method_7616(stackInSlot, 0, 5, false)) {
                return class_1799.field_8037;
            }
            // A drained source slot is set empty. A partly moved one only gets method_7668.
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
