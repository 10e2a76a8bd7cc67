// Stand-in for the game's compound tag (intermediary name): named values, kept as objects, not as bytes.
package net.minecraft;

import java.util.HashMap;

public class class_2487 extends HashMap<String, Object> {
    public class_2487 method_10553() {
        class_2487 copy = new class_2487();
        forEach((key, value) -> copy.put(key, value instanceof class_2487 tag ? tag.method_10553()
                : value instanceof class_1799 stack ? stack.method_7972() : value));
        return copy;
    }
}
