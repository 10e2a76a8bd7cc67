/*
 * Loads the hopper upgrade recipe through its registered serializer after checking the JSON
 * resource's type. It then tests which crafting grids match, what crafting produces, the recipe's
 * fixed properties and ItemUpgrade tooltip keys.
 */
package net.norrelio.hplus.recipe;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertSame;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.io.IOException;
import java.io.InputStreamReader;
import java.io.Reader;
import java.util.ArrayList;
import java.util.List;

import com.google.gson.JsonParser;
import org.junit.jupiter.api.BeforeAll;
import org.junit.jupiter.api.Test;

import net.minecraft.class_1715;
import net.minecraft.class_1799;
import net.minecraft.class_1852;
import net.minecraft.class_2371;
import net.minecraft.class_2378;
import net.minecraft.class_2960;
import net.minecraft.item.ItemStack;
import net.minecraft.server.Bootstrap;
import net.minecraft.util.text.ITextComponent;
import net.minecraft.util.text.TranslationTextComponent;
import net.norrelio.hplus.ItemUpgrade;
import net.norrelio.hplus.RegistryHandler;
import net.norrelio.hplus.hopper.HopperPlusBlockItem;

class HopperUpgradeRecipeTest {
    private static class_1852 recipe;

    @BeforeAll
    static void loadRecipeAsTheGameDoes() throws IOException {
        Bootstrap.initialize();
        // The JSON is read only to confirm its type field equals hplus:hopper_upgrade, the id the
        // serializer was registered under. The recipe is then obtained by calling that serializer
        // with the id.
        try (Reader json = new InputStreamReader(HopperUpgradeRecipeTest.class.getResourceAsStream("/data/hplus/recipes/hopper_upgrade.json"))) {
            class_2960 id = new class_2960("hplus", "hopper_upgrade");
            assertEquals(id.toString(), JsonParser.parseReader(json).getAsJsonObject().get("type").getAsString());
            recipe = (class_1852) class_2378.field_17598.method_10223(id).method_8121(id);
        }
    }

    private static class_1715 grid(class_1799... stacks) {
        class_1715 grid = new class_1715(3, 3);
        // Stacks go to cells 8, 6, 4 and onward (8 − 2i), so grid(a, b) puts a at 8 and b at 6
        // with an empty cell between. Swapping the arguments swaps their cells.
        for (int i = 0; i < stacks.length; i++) grid.method_5447(8 - 2 * i, stacks[i]);
        return grid;
    }

    /**
     * Fills the first count of the nine upgrade entries with the given upgrade. With count 0 the
     * upgrade argument is never used and all entries stay empty.
     */
    private static class_1799 hopperHolding(int count, ItemUpgrade upgrade) {
        class_2371<class_1799> upgrades = class_2371.method_10213(9, class_1799.field_8037);
        for (int i = 0; i < count; i++) upgrades.set(i, new class_1799(upgrade));
        return HopperPlusBlockItem.getItemStack(upgrades);
    }

    private static class_1799 filter() {
        // Two filters are used, so the craft can show it installs exactly one.
        return new class_1799(RegistryHandler.FILTER_UPGRADE, 2);
    }

    @Test
    void craftPutsOneUpgradeInTheFirstEmptyEntry() {
        class_1715 grid = grid(filter(), new class_1799(RegistryHandler.HOPPER_PLUS));
        // The world argument is null, so matching must not depend on it.
        assertTrue(recipe.method_8115(grid, null));
        class_2371<class_1799> upgrades = HopperPlusBlockItem.getInventory(recipe.method_8116(grid));
        assertSame(RegistryHandler.FILTER_UPGRADE, upgrades.get(0).method_7909());
        assertEquals(1, upgrades.get(0).method_7947());

        ItemUpgrade other = new ItemUpgrade();
        // The hopper now comes first, at cell 8. Entry 0 is already taken, so the filter goes to
        // entry 1.
        grid = grid(hopperHolding(1, other), filter());
        assertTrue(recipe.method_8115(grid, null));
        upgrades = HopperPlusBlockItem.getInventory(recipe.method_8116(grid));
        assertSame(other, upgrades.get(0).method_7909());
        assertSame(RegistryHandler.FILTER_UPGRADE, upgrades.get(1).method_7909());
    }

    @Test
    void refusedGrids() {
        // Refused, in order: a filter already installed, all nine entries full, two hoppers, two
        // filter stacks, a filter alone and a hopper alone.
        assertFalse(recipe.method_8115(grid(hopperHolding(1, RegistryHandler.FILTER_UPGRADE), filter()), null));
        assertFalse(recipe.method_8115(grid(hopperHolding(9, new ItemUpgrade()), filter()), null));
        assertFalse(recipe.method_8115(grid(hopperHolding(0, null), hopperHolding(0, null), filter()), null));
        assertFalse(recipe.method_8115(grid(hopperHolding(0, null), filter(), filter()), null));
        assertFalse(recipe.method_8115(grid(filter()), null));
        assertFalse(recipe.method_8115(grid(hopperHolding(0, null)), null));
    }

    @Test
    void fitsTwoCellsAndNamesItsOutputAndSerializer() {
        // Fits a 1×2 grid but not 1×1, so two cells are needed.
        assertTrue(recipe.method_8113(1, 2));
        assertFalse(recipe.method_8113(1, 1));
        assertSame(RegistryHandler.HOPPER_PLUS, recipe.method_8110().method_7909());
        assertSame(RegistryHandler.UPGRADE_RECIPE, recipe.method_8119());
    }

    @Test
    void tooltipUsesGivenKeyOrDerivedOne() {
        List<ITextComponent> tooltip = new ArrayList<>();
        // The filter upgrade's tooltip key is built from its id as
        // item.hplus.filter_upgrade.tooltip, while an ItemUpgrade given a key uses that key
        // unchanged.
        RegistryHandler.FILTER_UPGRADE.func_77624_a(new ItemStack(RegistryHandler.FILTER_UPGRADE), null, tooltip, null);
        new ItemUpgrade("hplus.custom.tooltip").func_77624_a(ItemStack.field_190927_a, null, tooltip, null);
        assertEquals(List.of("item.hplus.filter_upgrade.tooltip", "hplus.custom.tooltip"),
                tooltip.stream().map(line -> ((TranslationTextComponent) line).func_150268_i()).toList());
    }
}
