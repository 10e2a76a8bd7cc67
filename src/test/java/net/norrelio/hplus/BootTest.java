/*
 * Boots the game twice and checks that each of the five hplus entries can still be found under its
 * expected registry and id, as the very instance held in RegistryHandler.
 */
package net.norrelio.hplus;

import static org.junit.jupiter.api.Assertions.assertSame;

import org.junit.jupiter.api.Test;

import net.minecraft.class_2378;
import net.minecraft.class_2960;
import net.minecraft.server.Bootstrap;

class BootTest {
    @Test
    void bootingTwiceRegistersEachEntryOnce() {
        // The registry refuses an id given twice, so a second registration would throw here.
        Bootstrap.initialize();
        Bootstrap.initialize();
        // assertSame checks identity, not just equality, so a copy built during the second boot
        // would fail here.
        assertSame(RegistryHandler.HOPPER_PLUS, class_2378.field_11142.method_10223(new class_2960("hplus", "hopper_plus")));
        assertSame(RegistryHandler.FILTER_UPGRADE, class_2378.field_11142.method_10223(new class_2960("hplus", "filter_upgrade")));
        assertSame(RegistryHandler.HOPPER_PLUS_SCREEN_HANDLER, class_2378.field_17429.method_10223(new class_2960("hplus", "hopper_plus")));
        assertSame(RegistryHandler.FILTER_CONTAINER.get(), class_2378.field_17429.method_10223(new class_2960("hplus", "filter")));
        assertSame(RegistryHandler.UPGRADE_RECIPE, class_2378.field_17598.method_10223(new class_2960("hplus", "hopper_upgrade")));
    }
}
