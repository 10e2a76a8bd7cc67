/*
 * Drives FilterContainer and FilterInventory with a stub player that records sounds instead of
 * playing them. The tests open the container through the registered type, click slots, quick-move
 * and close it. They then inspect the filter slots, the player's stacks and the tag saved on the
 * held item. Filter types and the tag round trip are checked directly on FilterInventory.
 */
package net.norrelio.hplus.filter;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertSame;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.util.ArrayList;
import java.util.List;
import java.util.Set;

import org.junit.jupiter.api.BeforeAll;
import org.junit.jupiter.api.Test;

import net.minecraft.entity.player.PlayerEntity;
import net.minecraft.entity.player.PlayerInventory;
import net.minecraft.inventory.container.ClickType;
import net.minecraft.item.Item;
import net.minecraft.item.ItemStack;
import net.minecraft.nbt.CompoundNBT;
import net.minecraft.network.PacketBuffer;
import net.minecraft.server.Bootstrap;
import net.minecraft.util.SoundCategory;
import net.minecraft.util.SoundEvent;
import net.minecraft.util.SoundEvents;
import net.norrelio.hplus.ItemBase;
import net.norrelio.hplus.RegistryHandler;

class FilterContainerTest {
    private static final Item DIRT = new ItemBase();
    private static final Item STONE = new ItemBase();

    private final List<SoundEvent> sounds = new ArrayList<>();
    /**
     * Each sound the player would play is appended to sounds, so tests can assert the exact
     * sequence and count.
     */
    private final PlayerEntity player = new PlayerEntity() {
        @Override
        public void func_213823_a(SoundEvent sound, SoundCategory category, float volume, float pitch) {
            sounds.add(sound);
        }
    };
    private final PlayerInventory inventory = player.field_71071_by;

    @BeforeAll
    static void boot() {
        Bootstrap.initialize();
    }

    /**
     * Opens the container through the registered ContainerType with an empty buffer, the same path
     * a real screen open takes.
     */
    private FilterContainer open() {
        return RegistryHandler.FILTER_CONTAINER.get().create(1, inventory, new PacketBuffer());
    }

    /**
     * Builds a filter of the given type from an empty tag and puts each listed item into it.
     */
    private static FilterInventory filterOf(int type, Item... items) {
        FilterInventory filter = new FilterInventory(new CompoundNBT(), type);
        for (Item item : items) filter.put(item);
        return filter;
    }

    @Test
    void opensWithEmptyFilterBeforePlayerSlots() {
        // All 36 player slots hold dirt, so an empty filter afterwards shows that opening copies
        // nothing from the player.
        for (int slot = 0; slot < 36; slot++) inventory.func_70299_a(slot, new ItemStack(DIRT));
        FilterContainer container = open();
        // 63 = 27 filter slots (3 rows of 9) + 36 player slots. Slot 26 is therefore the last
        // filter slot.
        assertEquals(63, container.field_75151_b.size());
        FilterInventory filter = (FilterInventory) container.func_75139_a(26).field_75224_c;
        assertTrue(filter.func_191420_l());
        assertEquals(3, filter.getInventoryHeight());
        assertEquals(0, filter.getFilterType());
        // Ids 27–53 are expected to show player indices 9–35 (id − 18) and ids 54–62 the hotbar
        // 0–8 (id − 54). For example, id 27 maps to index 9 and id 60 to index 6.
        for (int id = 27; id < 63; id++) assertSame(inventory.func_70301_a(id < 54 ? id - 18 : id - 54), container.func_75139_a(id).func_75211_c());
        assertEquals(List.of(SoundEvents.field_187770_dm), sounds);
    }

    @Test
    void playerClicksAddOnceAndFilterClicksClear() {
        ItemStack dirt = new ItemStack(DIRT);
        dirt.func_190920_e(5);
        inventory.func_70299_a(9, dirt);
        inventory.func_70299_a(10, new ItemStack(STONE));
        FilterContainer container = open();
        FilterInventory filter = (FilterInventory) container.func_75139_a(0).field_75224_c;
        // Clicks dirt (index 9) twice, empty index 12 once and stone (index 10) once. The filter
        // ends up with one dirt, then stone, then an empty slot. A repeated item is not added
        // again, and an empty slot adds nothing.
        for (int id : new int[]{27, 27, 30, 28}) container.func_184996_a(id, 0, ClickType.PICKUP, player);
        assertSame(DIRT, filter.func_70301_a(0).func_77973_b());
        assertEquals(1, filter.func_70301_a(0).func_190916_E());
        assertSame(STONE, filter.func_70301_a(1).func_77973_b());
        assertTrue(filter.func_70301_a(2).func_190926_b());
        // The player's five dirt are untouched, so adding to the filter takes no items.
        assertEquals(5, dirt.func_190916_E());

        // Clicking a filter slot clears it. Clicking dirt again refills slot 0, the first empty
        // slot.
        container.func_184996_a(0, 0, ClickType.PICKUP, player);
        assertTrue(filter.func_70301_a(0).func_190926_b());
        container.func_184996_a(27, 0, ClickType.PICKUP, player);
        assertSame(DIRT, filter.func_70301_a(0).func_77973_b());

        // Quick-moving a player slot moves nothing: it returns empty and the same dirt stack
        // object stays at index 9.
        assertTrue(container.func_82846_b(player, 27).func_190926_b());
        assertSame(dirt, inventory.func_70301_a(9));
    }

    @Test
    void closingSavesTheFilterOnTheHeldItem() {
        // Dirt at index 0 is the item the filter is expected to be saved on. Stone at index 9
        // appears as container id 27.
        inventory.func_70299_a(0, new ItemStack(DIRT));
        inventory.func_70299_a(9, new ItemStack(STONE));
        FilterContainer container = open();
        container.func_184996_a(27, 0, ClickType.PICKUP, player);
        container.func_75134_a(player);
        // Three sounds are expected: the opening sound, a different one for the click, and the
        // opening sound again on close.
        assertEquals(List.of(SoundEvents.field_187770_dm, SoundEvents.field_187552_ah, SoundEvents.field_187770_dm), sounds);

        // The saved filter is read back from the filter compound in the held item's tag, using
        // type 0.
        FilterInventory saved = new FilterInventory(player.func_184614_ca().func_77978_p().func_74775_l("filter"), 0);
        assertEquals(Set.of(STONE), saved.getFilterItems());
        // Building the container directly from the saved inventory shows stone back in filter slot
        // 0.
        FilterContainer reopened = new FilterContainer(2, inventory, saved);
        assertSame(STONE, reopened.func_75139_a(0).func_75211_c().func_77973_b());
    }

    @Test
    void typeZeroPassesListedItemsOtherTypesUnlistedOnes() {
        // With type 0, an empty filter passes nothing and a listed item passes while an unlisted
        // one fails. Type 1 inverts this: listed items fail and unlisted ones pass.
        assertFalse(filterOf(0).passFilterTest(new ItemStack(DIRT)));
        assertTrue(filterOf(0, DIRT).passFilterTest(new ItemStack(DIRT)));
        assertFalse(filterOf(0, DIRT).passFilterTest(new ItemStack(STONE)));
        assertFalse(filterOf(1, DIRT).passFilterTest(new ItemStack(DIRT)));
        assertTrue(filterOf(1, DIRT).passFilterTest(new ItemStack(STONE)));
    }

    @Test
    void tagRoundTripKeepsHeightAndEntries() {
        CompoundNBT tag = new CompoundNBT();
        // A height of 4 rows gives 4 × 9 = 36 slots, so index 35 is the last slot. The round trip
        // through toTag must keep the height, the stacks at 0 and 35, and the empty slot 1.
        tag.func_74768_a("height", 4);
        FilterInventory filter = new FilterInventory(tag, 0);
        filter.put(DIRT);
        filter.func_70299_a(35, new ItemStack(STONE));

        FilterInventory back = new FilterInventory(filter.toTag(), 0);
        assertEquals(4, back.getInventoryHeight());
        assertEquals(36, back.func_70302_i_());
        assertSame(DIRT, back.func_70301_a(0).func_77973_b());
        assertSame(STONE, back.func_70301_a(35).func_77973_b());
        assertTrue(back.func_70301_a(1).func_190926_b());
    }
}
