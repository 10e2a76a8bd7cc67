// Stand-in for the game's item-convertible type (intermediary name): what can give an item.
package net.minecraft;

import net.minecraft.item.Item;

public interface class_1935 {
    Item method_8389();
}
