// Stand-in for the game's sound categories (MCP names).
package net.minecraft.util;

public enum SoundCategory {
    PLAYERS
}
