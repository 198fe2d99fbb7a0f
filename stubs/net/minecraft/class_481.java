// Stand-in for Minecraft's CreativeInventoryScreen (class_481): only the static hotbar save/load handler the mod's mixin targets.
package net.minecraft;

public final class class_481 {
    public static void method_2462(class_310 client, int index, boolean restore, boolean save) {
        // Vanilla's own hotbar handling lives in the game; the stand-in host applies no mixins.
    }
}
