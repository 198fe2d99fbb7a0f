// Stand-in for Minecraft's GameMode (class_1934): creative (field_9220) and survival (field_9215).
package net.minecraft;

/**
 * Only survival and creative exist here; the game's enum also has adventure and spectator.
 */
public enum class_1934 {
    field_9215,
    field_9220
}
