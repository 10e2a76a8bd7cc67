// Stand-in for the game's packet buffer (MCP names): the extra data sent when a screen opens; none is read here.
package net.minecraft.network;

public class PacketBuffer {
}
