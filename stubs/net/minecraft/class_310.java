// Stand-in for Minecraft's game client (class_310): one client; player, interaction manager and network handler exist once a world is joined.
package net.minecraft;

import net.fabricmc.loader.api.FabricLoader;

public final class class_310 {
    private static final class_310 INSTANCE = new class_310();

    public class_746 field_1724;
    public class_636 field_1761;
    public final class_315 field_1690 = new class_315();
    public final class_327 field_1772 = new class_327();

    /** The window's scaled size, set by the host. */
    public int scaledWidth = 640;
    public int scaledHeight = 360;

    private class_437 currentScreen;
    private class_634 networkHandler;
    private final class_302 hotbarStorage = new class_302(FabricLoader.getInstance().getGameDir());

    public static class_310 method_1551() {
        return INSTANCE;
    }

    /** The host joins a world: a fresh player with an empty inventory, in the given game mode. */
    public void joinWorld(class_1934 gameMode) {
        field_1761 = new class_636(gameMode);
        field_1724 = new class_746(this);
        networkHandler = new class_634();
        currentScreen = null;
    }

    public void method_1507(class_437 screen) {
        currentScreen = screen;
        if (screen != null) screen.init(this, scaledWidth, scaledHeight);
    }

    public class_437 currentScreen() {
        return currentScreen;
    }

    public class_634 method_1562() {
        return networkHandler;
    }

    public class_302 method_1571() {
        return hotbarStorage;
    }
}
