// Stand-in for the game's sound event (MCP names): a named sound.
package net.minecraft.util;

public record SoundEvent(String name) {
}
