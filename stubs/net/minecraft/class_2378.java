// Stand-in for Minecraft's Registry (class_2378): only a type for registry keys.
package net.minecraft;

/**
 * An empty marker here; the game's registry has lookup and registration methods.
 */
public interface class_2378<T> {
}
