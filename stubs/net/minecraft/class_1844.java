// Stand-in for Minecraft's PotionContentsComponent (class_1844).
package net.minecraft;

/**
 * Holds one potion entry, not an Optional; the game's component also carries color and custom
 * effects.
 */
public record class_1844(class_6880<class_1842> potion) {
    @Override
    public String toString() {
        return potion.key();
    }
}
