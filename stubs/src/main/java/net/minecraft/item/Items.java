// Stand-in for the game's item list (MCP names): field_190931_a is air, the item of an empty stack.
package net.minecraft.item;

public class Items {
    public static final Item field_190931_a = new Item(new Item.Properties());
}
