// Stand-in for Minecraft's Item (class_1792): named by its field in class_1802.
package net.minecraft;

/**
 * Holds only an id string, unlike the game's Item, which carries settings and components.
 */
public final class class_1792 {
    private final String id;

    public class_1792(String id) {
        this.id = id;
    }

    @Override
    public String toString() {
        return id;
    }
}
