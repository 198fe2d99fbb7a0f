// Stand-in for Minecraft's KeyBinding (class_304): method_1436 is true once for each press the host made.
package net.minecraft;

public class class_304 {
    private final String translationKey;
    private final int defaultKey;
    private int timesPressed;

    public class_304(String translationKey, class_3675.class_307 type, int defaultKey, class_11900 category) {
        this.translationKey = translationKey;
        this.defaultKey = defaultKey;
    }

    public boolean method_1436() {
        if (timesPressed == 0) return false;
        timesPressed--;
        return true;
    }

    /** The host presses the key once. */
    public void press() {
        timesPressed++;
    }

    public String getTranslationKey() {
        return translationKey;
    }

    public int getDefaultKey() {
        return defaultKey;
    }

    /** A key-binding category. */
    public record class_11900(class_2960 id) {
        public static class_11900 method_74698(class_2960 id) {
            return new class_11900(id);
        }
    }
}
