// Stand-in for the game's creative tabs (MCP names); a tab is only a name here.
package net.minecraft.item;

public class ItemGroup {
    public static final ItemGroup field_78028_d = new ItemGroup();
}
