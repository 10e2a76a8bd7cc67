// Stand-in for the game's registries (intermediary names): entries of one kind under ids. Screen handler
// (container) types of both name sets share field_17429.
package net.minecraft;

import java.util.LinkedHashMap;
import java.util.Map;
import java.util.Set;

import net.minecraft.item.Item;

public class class_2378<T> {
    public static final class_2378<Item> field_11142 = new class_2378<>("item");
    public static final class_2378<Object> field_17429 = new class_2378<>("screen_handler");
    public static final class_2378<class_1865<?>> field_17598 = new class_2378<>("recipe_serializer");

    private final String name;
    private final Map<class_2960, T> entries = new LinkedHashMap<>();

    private class_2378(String name) {
        this.name = name;
    }

    /** Registers the entry under the id; an id that is taken already is refused, as the game refuses it. */
    public static <V, T extends V> T method_10230(class_2378<V> registry, class_2960 id, T entry) {
        if (registry.entries.putIfAbsent(id, entry) != null) {
            throw new IllegalStateException("Adding duplicate key '" + id + "' to registry " + registry.name);
        }
        return entry;
    }

    public class_2960 method_10221(T entry) {
        return entries.entrySet().stream().filter(e -> e.getValue() == entry).map(Map.Entry::getKey).findFirst().orElse(null);
    }

    public T method_10223(class_2960 id) {
        return entries.get(id);
    }

    public Set<class_2960> method_10235() {
        return entries.keySet();
    }

    @Override
    public String toString() {
        return name;
    }
}
