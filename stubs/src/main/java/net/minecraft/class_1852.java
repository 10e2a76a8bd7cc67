// Stand-in for the game's special crafting recipe (intermediary name): a recipe whose rules are code.
package net.minecraft;

public abstract class class_1852 {
    public class_1852(class_2960 id) {
    }

    public abstract boolean method_8113(int width, int height);

    public abstract class_1799 method_8110();

    public abstract class_1865<?> method_8119();

    public abstract boolean method_8115(class_1263 inventory, class_1937 world);

    public abstract class_1799 method_8116(class_1263 inventory);
}
