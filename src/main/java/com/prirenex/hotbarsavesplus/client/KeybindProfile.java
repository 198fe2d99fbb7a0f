/*
 * Three fixed profile kinds, each carrying the display label that getName returns.
 */
package com.prirenex.hotbarsavesplus.client;

import net.fabricmc.api.EnvType;
import net.fabricmc.api.Environment;

@Environment(EnvType.CLIENT)
public enum KeybindProfile {
    PVP("PvP Profile"),
    BUILDING("Building Profile"),
    PARKOUR("Parkour Profile");

    private final String name;
    KeybindProfile(String name) { this.name = name; }
    public String getName() { return name; }
}
