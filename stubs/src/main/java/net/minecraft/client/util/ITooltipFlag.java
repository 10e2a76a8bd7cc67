// Stand-in for the game's tooltip detail flag (MCP names); nothing of it is read here.
package net.minecraft.client.util;

public interface ITooltipFlag {
}
