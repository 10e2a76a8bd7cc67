// Stand-in for the game's player (intermediary name): here only the holder of an inventory.
package net.minecraft;

public class class_1657 {
    public final class_1661 field_7514 = new class_1661(this);
}
