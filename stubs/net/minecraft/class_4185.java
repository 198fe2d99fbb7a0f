// Stand-in for Minecraft's ButtonWidget (class_4185) and its builder: a click fires it only while active.
package net.minecraft;

public final class class_4185 extends class_339 {
    private final class_4241 onPress;

    private class_4185(int x, int y, int width, int height, class_2561 message, class_4241 onPress) {
        super(x, y, width, height, message);
        this.onPress = onPress;
    }

    public static class_7840 method_46430(class_2561 message, class_4241 onPress) {
        return new class_7840(message, onPress);
    }

    @Override
    public boolean onClick() {
        if (!field_22763) return false;
        onPress.onPress(this);
        return true;
    }

    @Override
    public void render(class_332 context) {
        context.record("button" + (field_22763 ? "" : " (inactive)"), message.getString(), x, y, x + width, y + height, 0);
    }

    @FunctionalInterface
    public interface class_4241 {
        void onPress(class_4185 button);
    }

    public static final class class_7840 {
        private final class_2561 message;
        private final class_4241 onPress;
        /**
         * Without method_46434 the button is zero by zero at the origin here, unlike Minecraft's
         * builder, whose size defaults to 150 by 20.
         */
        private int x;
        private int y;
        private int width;
        private int height;

        private class_7840(class_2561 message, class_4241 onPress) {
            this.message = message;
            this.onPress = onPress;
        }

        public class_7840 method_46434(int x, int y, int width, int height) {
            this.x = x;
            this.y = y;
            this.width = width;
            this.height = height;
            return this;
        }

        public class_4185 method_46431() {
            return new class_4185(x, y, width, height, message, onPress);
        }
    }
}
