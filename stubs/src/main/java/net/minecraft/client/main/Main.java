// Stand-in for the game's launcher: boots the game, then prints each registered id with its registry.
package net.minecraft.client.main;

import java.util.List;

import net.minecraft.class_2378;
import net.minecraft.server.Bootstrap;

public class Main {
    public static void main(String[] args) {
        Bootstrap.initialize();
        for (class_2378<?> registry : List.of(class_2378.field_11142, class_2378.field_17429, class_2378.field_17598)) {
            registry.method_10235().forEach(id -> System.out.println(registry + ": " + id));
        }
    }
}
