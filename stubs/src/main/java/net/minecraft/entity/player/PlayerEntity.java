// Stand-in for the game's player (MCP names): its inventory, the held item and sounds, printed (no sound device here).
package net.minecraft.entity.player;

import net.minecraft.item.ItemStack;
import net.minecraft.util.SoundCategory;
import net.minecraft.util.SoundEvent;

public class PlayerEntity {
    public final PlayerInventory field_71071_by = new PlayerInventory(this);

    /** The held item: the selected hotbar slot, slot 0. */
    public ItemStack func_184614_ca() {
        return field_71071_by.func_70301_a(0);
    }

    public void func_213823_a(SoundEvent sound, SoundCategory category, float volume, float pitch) {
        System.out.println("Sound: " + sound.name() + " " + category + " " + volume + " " + pitch);
    }
}
