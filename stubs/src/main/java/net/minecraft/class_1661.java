// Stand-in for the game's player inventory (intermediary name): 36 slots (0-8 the hotbar) and the cursor stack.
package net.minecraft;

import java.util.stream.IntStream;

public class class_1661 implements class_1263 {
    public final class_1657 field_7546;
    private final class_2371<class_1799> main = class_2371.method_10213(36, class_1799.field_8037);
    private class_1799 cursor = class_1799.field_8037;

    public class_1661(class_1657 player) {
        field_7546 = player;
    }

    /** Merges the stack into like stacks, then into empty slots; true when all of it went in. */
    public boolean method_7394(class_1799 stack) {
        class_1703.insert(stack, IntStream.range(0, main.size()).mapToObj(slot -> new class_1735(this, slot, 0, 0)).toList());
        return stack.method_7960();
    }

    public class_1799 method_7399() {
        return cursor;
    }

    public void method_7396(class_1799 stack) {
        cursor = stack;
    }

    @Override
    public int method_5439() {
        return main.size();
    }

    @Override
    public class_1799 method_5438(int slot) {
        return main.get(slot);
    }

    @Override
    public void method_5447(int slot, class_1799 stack) {
        main.set(slot, stack);
    }

    @Override
    public void method_5431() {
    }

    @Override
    public boolean method_5443(class_1657 player) {
        return player == field_7546;
    }
}
