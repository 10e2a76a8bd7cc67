/*
 * Runs HopperPlusScreenHandler over a HopperPlusBlockEntity subclass that counts upgrade refreshes
 * and records closing. Each test stocks the player inventory, the cursor or the upgrade list
 * directly, sends clicks by handler slot id, and checks where the stacks end up. Player inventory
 * index 9 is handler id 14 throughout.
 */
package net.norrelio.hplus.hopper;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertSame;
import static org.junit.jupiter.api.Assertions.assertTrue;

import org.junit.jupiter.api.BeforeAll;
import org.junit.jupiter.api.Test;

import net.minecraft.class_1263;
import net.minecraft.class_1657;
import net.minecraft.class_1661;
import net.minecraft.class_1713;
import net.minecraft.class_1799;
import net.minecraft.item.Item;
import net.minecraft.server.Bootstrap;
import net.norrelio.hplus.ItemBase;
import net.norrelio.hplus.ItemUpgrade;
import net.norrelio.hplus.RegistryHandler;

class HopperPlusScreenHandlerTest {
    private static final Item ORDINARY = new ItemBase();
    private static final Item FILTER = RegistryHandler.FILTER_UPGRADE;

    private final class_1657 player = new class_1657();
    private final class_1661 inventory = player.field_7514;
    private int updates;
    private boolean closed;
    /**
     * onUpgradesUpdated is overridden to count instead of marking the inventory dirty, and
     * method_5432 only records the close. Tests can then see how often the handler refreshes
     * upgrades and whether closing reaches the hopper.
     */
    private final HopperPlusBlockEntity hopper = new HopperPlusBlockEntity() {
        @Override
        public void onUpgradesUpdated() {
            updates++;
        }

        @Override
        public void method_5432(class_1657 player) {
            closed = true;
        }
    };
    /**
     * The package-private three-argument constructor lets the handler work on the counting hopper
     * above.
     */
    private final HopperPlusScreenHandler handler = new HopperPlusScreenHandler(1, inventory, hopper);

    @BeforeAll
    static void boot() {
        Bootstrap.initialize();
    }

    private void click(int slotId, class_1713 action) {
        handler.method_7593(slotId, 0, action, player);
    }

    private Item upgrade(int index) {
        return hopper.getUpgrades().get(index).method_7909();
    }

    @Test
    void opensThroughRegisteredTypeWithSlotLayout() {
        // Opening through the registered type uses the two-argument constructor, so the slots
        // point at a new block entity of their own.
        HopperPlusScreenHandler opened = RegistryHandler.HOPPER_PLUS_SCREEN_HANDLER.method_17390(1, inventory);
        assertEquals(50, opened.field_7761.size());
        class_1263 blockEntity = opened.method_7611(0).field_7871;
        for (int id = 0; id < 50; id++) {
            class_1799 stack = new class_1799(ORDINARY);
            (id < 14 ? blockEntity : inventory).method_5447(id < 14 ? id : id < 41 ? id - 5 : id - 41, stack);
            assertSame(stack, opened.method_7611(id).method_7677());
            // Only ids 5–13 may be UpgradeSlot instances.
            assertEquals(id >= 5 && id <= 13, opened.method_7611(id) instanceof UpgradeSlot);
        }
        assertTrue(opened.method_7597(player));
    }

    @Test
    void quickMoveInstallsOneUpgradeInFirstEmptySlot() {
        // Upgrade 0 is occupied, so getFirstEmptyUpgradeSlot returns 1.
        hopper.getUpgrades().set(0, new class_1799(new ItemUpgrade()));
        inventory.method_5447(9, new class_1799(FILTER, 2));
        // The upgrade branch returns empty. Of the two filters, one goes to upgrade 1 and one
        // stays at index 9.
        assertSame(class_1799.field_8037, handler.method_7593(14, 0, class_1713.field_7794, player));
        assertSame(FILTER, upgrade(1));
        assertEquals(1, hopper.getUpgrades().get(1).method_7947());
        assertEquals(1, inventory.method_5438(9).method_7947());
    }

    @Test
    void refusedUpgradesGoToTheHopperSlots() {
        // The filter is already installed, so hasUpgrade refuses it. The click falls to the
        // default quick move, which sends player stacks to hopper slots 0–4, landing at slot 0.
        hopper.getUpgrades().set(0, new class_1799(FILTER));
        inventory.method_5447(9, new class_1799(FILTER));
        click(14, class_1713.field_7794);
        assertSame(FILTER, hopper.method_5438(0).method_7909());
        assertTrue(hopper.getUpgrades().get(1).method_7960());

        // With upgrades 1–8 filled, all nine are taken and the first-empty lookup returns -1. A
        // new upgrade also falls through, and lands in hopper slot 1 because slot 0 holds the
        // filter.
        for (int i = 1; i < 9; i++) hopper.getUpgrades().set(i, new class_1799(new ItemUpgrade()));
        ItemUpgrade other = new ItemUpgrade();
        inventory.method_5447(9, new class_1799(other));
        click(14, class_1713.field_7794);
        assertSame(other, hopper.method_5438(1).method_7909());
    }

    @Test
    void quickMoveTakesUpgradeBackUnlessPlayerInventoryIsFull() {
        hopper.getUpgrades().set(0, new class_1799(FILTER));
        // Upgrade slot id 5 is upgrade 0. method_7394 places the filter at player index 0, and the
        // upgrade entry is emptied.
        click(5, class_1713.field_7794);
        assertSame(FILTER, inventory.method_5438(0).method_7909());
        assertTrue(hopper.getUpgrades().get(0).method_7960());

        // Thirty-six full stacks of 64 leave no room, so method_7394 fails. The default quick move
        // then finds no space from id 14 on, and the filter stays installed.
        for (int i = 0; i < 36; i++) inventory.method_5447(i, new class_1799(ORDINARY, 64));
        hopper.getUpgrades().set(0, new class_1799(FILTER));
        click(5, class_1713.field_7794);
        assertSame(FILTER, upgrade(0));
    }

    @Test
    void quickMoveOfOrdinaryItemsCrossesBetweenHopperAndPlayer() {
        // An ordinary item never takes the upgrade path. From hopper slot 1 it goes to the first
        // player slot from id 14 (index 9), and from id 14 it returns to hopper slot 0.
        hopper.method_5447(1, new class_1799(ORDINARY, 3));
        click(1, class_1713.field_7794);
        assertEquals(3, inventory.method_5438(9).method_7947());
        click(14, class_1713.field_7794);
        assertEquals(3, hopper.method_5438(0).method_7947());
        assertTrue(inventory.method_5438(9).method_7960());
    }

    @Test
    void pickupOntoUpgradeSlotFollowsUpgradeSlotRules() {
        // Upgrade 1 holds the filter. A pickup onto id 5 is expected to refuse an ordinary item
        // and the already installed filter, leaving upgrade 0 empty. A new upgrade is accepted one
        // at a time: one goes in and one stays on the cursor.
        hopper.getUpgrades().set(1, new class_1799(FILTER));
        for (Item refused : new Item[]{ORDINARY, FILTER}) {
            inventory.method_7396(new class_1799(refused));
            click(5, class_1713.field_7790);
            assertTrue(hopper.getUpgrades().get(0).method_7960());
        }
        ItemUpgrade other = new ItemUpgrade();
        inventory.method_7396(new class_1799(other, 2));
        click(5, class_1713.field_7790);
        assertSame(other, upgrade(0));
        assertEquals(1, hopper.getUpgrades().get(0).method_7947());
        assertEquals(1, inventory.method_7399().method_7947());
    }

    @Test
    void everyClickUpdatesUpgradesAndClosingClosesTheHopper() {
        // The quick move returns early from the upgrade branch after one refresh, and the pickup
        // on hopper slot 1 refreshes once after the default click, making two.
        inventory.method_5447(9, new class_1799(FILTER));
        click(14, class_1713.field_7794);
        click(1, class_1713.field_7790);
        assertEquals(2, updates);

        // An ordinary item is left on the cursor. Closing is expected to return it to player index
        // 0 before the hopper's close runs.
        inventory.method_7396(new class_1799(ORDINARY));
        handler.method_7595(player);
        assertTrue(closed);
        assertSame(ORDINARY, inventory.method_5438(0).method_7909());
    }
}
