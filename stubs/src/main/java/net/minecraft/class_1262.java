// Stand-in for the game's inventory helper (intermediary name): writes a stack list into a tag and reads it back.
package net.minecraft;

public class class_1262 {
    public static class_2487 method_5426(class_2487 tag, class_2371<class_1799> stacks) {
        class_2487 items = new class_2487();
        for (int slot = 0; slot < stacks.size(); slot++) {
            if (!stacks.get(slot).method_7960()) items.put(Integer.toString(slot), stacks.get(slot).method_7972());
        }
        tag.put("Items", items);
        return tag;
    }

    public static void method_5429(class_2487 tag, class_2371<class_1799> stacks) {
        if (tag.get("Items") instanceof class_2487 items) items.forEach((slot, stack) -> {
            if (Integer.parseInt(slot) < stacks.size()) stacks.set(Integer.parseInt(slot), ((class_1799) stack).method_7972());
        });
    }
}
