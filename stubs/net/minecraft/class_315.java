// Stand-in for Minecraft's GameOptions (class_315): field_1842 hides the HUD (F1).
package net.minecraft;

public final class class_315 {
    public boolean field_1842;
}
