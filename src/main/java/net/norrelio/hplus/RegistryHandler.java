/*
 * Builds the mod's two items, two screen types and one recipe serializer once, as static
 * singletons, and registers them under the hplus namespace when register() runs, which Initializer
 * does at start-up. Other code and the tests reach the exact registered objects through these
 * fields.
 */
package net.norrelio.hplus;

import java.util.function.Supplier;

import net.norrelio.hplus.filter.FilterContainer;
import net.norrelio.hplus.hopper.HopperPlusBlockItem;
import net.norrelio.hplus.hopper.HopperPlusScreenHandler;
import net.norrelio.hplus.recipe.HopperUpgradeRecipe;
import net.minecraft.class_1865;
import net.minecraft.class_2378;
import net.minecraft.class_2960;
import net.minecraft.class_3917;
import net.minecraft.inventory.container.ContainerType;

/**
 * The mod's items, screen types and recipe serializer, and their registration under hplus ids.
 */
public class RegistryHandler {
    public static final HopperPlusBlockItem HOPPER_PLUS = new HopperPlusBlockItem();
    public static final ItemUpgrade FILTER_UPGRADE = new ItemUpgrade();
    /**
     * HopperPlusScreenHandler::new matches the two-argument (syncID, playerInventory) constructor,
     * so a screen opened through this type works on its own new HopperPlusBlockEntity.
     */
    public static final class_3917<HopperPlusScreenHandler> HOPPER_PLUS_SCREEN_HANDLER = new class_3917<>(HopperPlusScreenHandler::new);
    public static final class_1865<HopperUpgradeRecipe> UPGRADE_RECIPE = HopperUpgradeRecipe::new;
    private static final ContainerType<FilterContainer> FILTER = new ContainerType<>(FilterContainer::new);
    public static final Supplier<ContainerType<FilterContainer>> FILTER_CONTAINER = () -> FILTER;

    public static void register() {
        class_2378.method_10230(class_2378.field_11142, id("hopper_plus"), HOPPER_PLUS);
        class_2378.method_10230(class_2378.field_11142, id("filter_upgrade"), FILTER_UPGRADE);
        class_2378.method_10230(class_2378.field_17429, id("hopper_plus"), HOPPER_PLUS_SCREEN_HANDLER);
        class_2378.method_10230(class_2378.field_17598, id("hopper_upgrade"), UPGRADE_RECIPE);
        class_2378.method_10230(class_2378.field_17429, id("filter"), FILTER_CONTAINER.get());
    }

    /**
     * Namespace is fixed, so id("filter") yields hplus:filter.
     */
    private static class_2960 id(String path) {
        return new class_2960("hplus", path);
    }
}
