// Stand-in for the game's container type (MCP names): makes a container from a sync id, an inventory and the opening data.
package net.minecraft.inventory.container;

import net.minecraft.entity.player.PlayerInventory;
import net.minecraft.network.PacketBuffer;

public class ContainerType<T extends Container> {
    private final Factory<T> factory;

    public ContainerType(Factory<T> factory) {
        this.factory = factory;
    }

    public T create(int syncId, PlayerInventory playerInventory, PacketBuffer data) {
        return factory.create(syncId, playerInventory, data);
    }

    public interface Factory<T extends Container> {
        T create(int syncId, PlayerInventory playerInventory, PacketBuffer data);
    }
}
