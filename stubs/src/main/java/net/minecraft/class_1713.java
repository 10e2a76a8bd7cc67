// Stand-in for the game's slot action type (intermediary names): field_7790 PICKUP, field_7794 QUICK_MOVE.
package net.minecraft;

public enum class_1713 {
    field_7790, field_7794
}
