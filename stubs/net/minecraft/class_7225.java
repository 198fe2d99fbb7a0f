// Stand-in for Minecraft's RegistryWrapper (class_7225): the registry lookup and one registry's entries.
package net.minecraft;

import com.mojang.serialization.DynamicOps;
import java.util.Optional;

public interface class_7225 {
    interface class_7874 {
        <T> Optional<class_7226<T>> method_46759(class_5321<class_2378<T>> registryKey);

        <V> DynamicOps<V> method_57093(DynamicOps<V> ops);
    }

    interface class_7226<T> {
        Optional<class_6880<T>> method_46746(class_5321<T> key);
    }
}
