// Stand-in for the game's compound tag (MCP names): named values, kept as objects, not as bytes.
package net.minecraft.nbt;

import java.util.HashMap;

import net.minecraft.item.ItemStack;

public class CompoundNBT extends HashMap<String, Object> {
    public boolean func_74764_b(String key) {
        return containsKey(key);
    }

    public int func_74762_e(String key) {
        // Only an Integer gives its value here; the game reads any stored number type as an int.
        return get(key) instanceof Integer value ? value : 0;
    }

    public void func_74768_a(String key, int value) {
        put(key, value);
    }

    public CompoundNBT func_74775_l(String key) {
        return get(key) instanceof CompoundNBT tag ? tag : new CompoundNBT();
    }

    public void func_218657_a(String key, CompoundNBT value) {
        put(key, value);
    }

    public CompoundNBT func_74737_b() {
        CompoundNBT copy = new CompoundNBT();
        forEach((key, value) -> copy.put(key, value instanceof CompoundNBT tag ? tag.func_74737_b()
                : value instanceof ItemStack stack ? stack.func_77946_l() : value));
        return copy;
    }
}
