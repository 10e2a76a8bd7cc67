// Stand-in for the game's item stack (intermediary name): an item, a count and an optional tag.
package net.minecraft;

import java.util.Objects;

import net.minecraft.item.Item;

public class class_1799 {
    public static final class_1799 field_8037 = new class_1799(null, 0);

    private final Item item;
    private int count;
    private class_2487 tag;

    public class_1799(class_1935 item) {
        this(item, 1);
    }

    public class_1799(class_1935 item, int count) {
        this.item = item == null ? null : item.method_8389();
        this.count = count;
    }

    /**
     * An empty stack gives its own item here, null for field_8037, while the game gives air.
     */
    public Item method_7909() {
        return item;
    }

    public boolean method_7960() {
        return item == null || count <= 0;
    }

    public int method_7947() {
        return count;
    }

    public void method_7939(int count) {
        this.count = count;
    }

    public void method_7934(int amount) {
        count -= amount;
    }

    public int method_7914() {
        return item.func_77639_j();
    }

    public class_1799 method_7972() {
        if (method_7960()) return field_8037;
        class_1799 copy = new class_1799(item, count);
        copy.tag = tag == null ? null : tag.method_10553();
        return copy;
    }

    public class_2487 method_7969() {
        return tag;
    }

    public class_2487 method_7948() {
        if (tag == null) tag = new class_2487();
        return tag;
    }

    /** Same item and tag, so the two can share one stack. */
    boolean canStackWith(class_1799 other) {
        return item == other.item && Objects.equals(tag, other.tag);
    }
}
