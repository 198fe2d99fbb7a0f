// Stand-in for Minecraft's ConsumableComponent (class_10124) and its builder.
package net.minecraft;

import java.util.ArrayList;
import java.util.List;

public record class_10124(float consumeSeconds, List<class_10132> onConsume) {
    public static class_10125 method_62850() {
        return new class_10125();
    }

    public static final class class_10125 {
        /**
         * Starts at 0 seconds here; Minecraft's builder starts at 1.6 seconds.
         */
        private float consumeSeconds;
        private final List<class_10132> onConsume = new ArrayList<>();

        public class_10125 method_62852(float seconds) {
            this.consumeSeconds = seconds;
            return this;
        }

        public class_10125 method_62854(class_10132 effect) {
            onConsume.add(effect);
            return this;
        }

        public class_10124 method_62851() {
            return new class_10124(consumeSeconds, List.copyOf(onConsume));
        }
    }
}
