// Stand-in for the game's sound list (MCP names): the sounds the mod plays, named by their fields.
package net.minecraft.util;

public class SoundEvents {
    public static final SoundEvent field_187770_dm = new SoundEvent("field_187770_dm");
    public static final SoundEvent field_187552_ah = new SoundEvent("field_187552_ah");
}
