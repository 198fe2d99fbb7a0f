// Stand-in for Minecraft's DynamicRegistryManager (class_5455): holds the enchantment registry, one entry per class_1893 key.
package net.minecraft;

import com.mojang.serialization.DynamicOps;
import java.lang.reflect.Field;
import java.util.HashMap;
import java.util.Map;
import java.util.Optional;

public final class class_5455 implements class_7225.class_7874 {
    static final class_7225.class_7226<class_1887> ENCHANTMENTS = enchantments();

    private static class_7225.class_7226<class_1887> enchantments() {
        Map<class_5321<class_1887>, class_6880<class_1887>> entries = new HashMap<>();
        for (Field field : class_1893.class.getFields()) {
            entries.put(new class_5321<>(field.getName()), new class_6880<>(field.getName(), new class_1887()));
        }
        return key -> Optional.ofNullable(entries.get(key));
    }

    @Override
    @SuppressWarnings("unchecked")
    public <T> Optional<class_7225.class_7226<T>> method_46759(class_5321<class_2378<T>> registryKey) {
        return registryKey.equals(class_7924.field_41265)
                ? Optional.of((class_7225.class_7226<T>) (Object) ENCHANTMENTS) : Optional.empty();
    }

    /** The stand-in codecs need nothing beyond the ops themselves: enchantments resolve through this registry. */
    @Override
    public <V> DynamicOps<V> method_57093(DynamicOps<V> ops) {
        return ops;
    }
}
