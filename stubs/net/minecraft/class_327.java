// Stand-in for Minecraft's TextRenderer (class_327): a fixed font, 9 pixels high and 6 wide a character.
package net.minecraft;

public final class class_327 {
    public final int field_2000 = 9;

    public int width(String text) {
        return text.length() * 6;
    }
}
