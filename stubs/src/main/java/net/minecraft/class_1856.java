// Stand-in for the game's ingredient (intermediary name): matches a stack of any of its items.
package net.minecraft;

import java.util.Arrays;

public class class_1856 {
    private final class_1935[] items;

    private class_1856(class_1935[] items) {
        this.items = items;
    }

    public static class_1856 method_8091(class_1935... items) {
        return new class_1856(items);
    }

    public boolean method_8093(class_1799 stack) {
        return !stack.method_7960() && Arrays.stream(items).anyMatch(item -> item.method_8389() == stack.method_7909());
    }
}
