// Stand-in for Minecraft's InputUtil (class_3675): only the key type.
package net.minecraft;

public final class class_3675 {
    /**
     * Only one key type here; the game's enum has three.
     */
    public enum class_307 {
        field_1668
    }
}
