// Stand-in for Minecraft's RegistryKey (class_5321).
package net.minecraft;

/**
 * Holds one plain string; the game's key pairs a registry id with a value id.
 */
public record class_5321<T>(String id) {
}
