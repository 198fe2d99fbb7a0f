// Stand-in for Minecraft's ClientPlayerInteractionManager (class_636): holds the game mode.
package net.minecraft;

public final class class_636 {
    private class_1934 gameMode;

    public class_636(class_1934 gameMode) {
        this.gameMode = gameMode;
    }

    public class_1934 method_2920() {
        return gameMode;
    }

    public void setGameMode(class_1934 gameMode) {
        this.gameMode = gameMode;
    }
}
