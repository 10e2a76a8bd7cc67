// Stand-in for the game's screen handler (intermediary name): the slots of an open screen and the game's side of a click.
package net.minecraft;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public abstract class class_1703 {
    public final List<class_1735> field_7761 = new ArrayList<>();

    protected class_1703(class_3917<?> type, int syncId) {
    }

    protected class_1735 method_7621(class_1735 slot) {
        slot.field_7874 = field_7761.size();
        field_7761.add(slot);
        return slot;
    }

    public class_1735 method_7611(int id) {
        return field_7761.get(id);
    }

    public abstract boolean method_7597(class_1657 player);

    public class_1799 method_7601(class_1657 player, int index) {
        return class_1799.field_8037;
    }

    /** QUICK_MOVE moves the slot's stack through method_7601; PICKUP takes the slot's stack or places the cursor's. */
    public class_1799 method_7593(int slotId, int clickData, class_1713 actionType, class_1657 player) {
        if (slotId < 0) return class_1799.field_8037;
        if (actionType == class_1713.field_7794) return method_7601(player, slotId);
        class_1661 inventory = player.field_7514;
        class_1735 slot = method_7611(slotId);
        class_1799 cursor = inventory.method_7399();
        if (cursor.method_7960()) {
            inventory.method_7396(slot.method_7677());
            slot.method_7673(class_1799.field_8037);
        } else if (slot.method_7680(cursor)) {
            insert(cursor, List.of(slot));
            if (cursor.method_7960()) inventory.method_7396(class_1799.field_8037);
        }
        return inventory.method_7399();
    }

    protected boolean method_7616(class_1799 stack, int start, int end, boolean fromLast) {
        List<class_1735> slots = new ArrayList<>(field_7761.subList(start, end));
        if (fromLast) Collections.reverse(slots);
        return insert(stack, slots);
    }

    /** Merges the stack into like stacks, then fills empty slots that accept it; true when anything moved. */
    static boolean insert(class_1799 stack, List<class_1735> slots) {
        boolean moved = false;
        for (boolean merging : new boolean[]{true, false}) {
            for (class_1735 slot : slots) {
                class_1799 present = slot.method_7677();
                if (stack.method_7960() || (merging ? present.method_7960() || !present.canStackWith(stack)
                        : !present.method_7960() || !slot.method_7680(stack))) continue;
                int amount = Math.min(stack.method_7947(), Math.min(stack.method_7914(), slot.method_7675()) - present.method_7947());
                if (amount <= 0) continue;
                class_1799 placed = stack.method_7972();
                placed.method_7939(present.method_7947() + amount);
                stack.method_7934(amount);
                slot.method_7673(placed);
                moved = true;
            }
        }
        return moved;
    }

    /** Gives the cursor stack back to the player. */
    public void method_7595(class_1657 player) {
        class_1661 inventory = player.field_7514;
        inventory.method_7394(inventory.method_7399());
        inventory.method_7396(class_1799.field_8037);
    }
}
