// Stand-in for the game's click types (MCP names).
package net.minecraft.inventory.container;

public enum ClickType {
    PICKUP, QUICK_MOVE
}
