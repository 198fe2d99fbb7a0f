// Stand-in for Minecraft's NbtCompound (class_2487).
package net.minecraft;

import java.util.LinkedHashMap;
import java.util.Map;

public final class class_2487 implements class_2520 {
    final Map<String, class_2520> entries = new LinkedHashMap<>();

    public void method_10567(String key, byte value) {
        entries.put(key, new class_2520.Value(value));
    }

    public byte method_68562(String key, byte fallback) {
        // Only a stored byte counts here; the game's compound also narrows other numeric tags to a
        // byte.
        return entries.get(key) instanceof class_2520.Value v && v.value() instanceof Byte b ? b : fallback;
    }
}
