// Stand-in for the game's text component (MCP names).
package net.minecraft.util.text;

public interface ITextComponent {
}
