// Stand-in for the game's world (MCP names); nothing of it is read here.
package net.minecraft.world;

public class World {
}
