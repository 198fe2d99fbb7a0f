// Stand-in for Minecraft's RegistryEntry (class_6880): a registered value with its key.
package net.minecraft;

public record class_6880<T>(String key, T value) {
    @Override
    public String toString() {
        return key;
    }
}
