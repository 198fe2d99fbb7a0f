// Stand-in for Minecraft's DrawContext (class_332): records what is drawn, at positions moved by its JOML matrix stack, for the host to print.
package net.minecraft;

import java.util.ArrayList;
import java.util.List;
import org.joml.Matrix3x2fStack;
import org.joml.Vector2f;

public final class class_332 {
    private final Matrix3x2fStack matrices = new Matrix3x2fStack(16);
    private final List<Drawn> drawn = new ArrayList<>();

    /** One thing drawn: its kind (fill, text, item, button ...), its text, corners and ARGB colour. */
    public record Drawn(String kind, String text, int x1, int y1, int x2, int y2, int color) {
        @Override
        public String toString() {
            return String.format("%s \"%s\" at %d,%d..%d,%d", kind, text, x1, y1, x2, y2) + (color == 0 ? "" : String.format(" colour #%08X", color));
        }
    }

    public Matrix3x2fStack method_51448() {
        return matrices;
    }

    public void method_25294(int x1, int y1, int x2, int y2, int color) {
        record("fill", "", x1, y1, x2, y2, color);
    }

    public void method_25296(int x1, int y1, int x2, int y2, int colorStart, int colorEnd) {
        // Only the start colour is kept; colorEnd is ignored.
        record("gradient", "", x1, y1, x2, y2, colorStart);
    }

    public void method_27535(class_327 textRenderer, class_2561 text, int x, int y, int color) {
        record("text", text.getString(), x, y, x + textRenderer.width(text.getString()), y + textRenderer.field_2000, color);
    }

    public void method_27534(class_327 textRenderer, class_2561 text, int centerX, int y, int color) {
        method_27535(textRenderer, text, centerX - textRenderer.width(text.getString()) / 2, y, color);
    }

    public void method_51427(class_1799 stack, int x, int y) {
        record("item", stack.toString(), x, y, x + 16, y + 16, 0);
    }

    public void method_51431(class_327 textRenderer, class_1799 stack, int x, int y) {
        // Records only a count other than 1; Minecraft's overlay also draws durability bars and
        // cooldowns.
        if (stack.getCount() != 1) record("count", String.valueOf(stack.getCount()), x, y, x + 16, y + 16, 0xFFFFFFFF);
    }

    public void record(String kind, String text, int x1, int y1, int x2, int y2, int color) {
        Vector2f from = matrices.transformPosition(new Vector2f(x1, y1));
        Vector2f to = matrices.transformPosition(new Vector2f(x2, y2));
        drawn.add(new Drawn(kind, text, Math.round(from.x), Math.round(from.y), Math.round(to.x), Math.round(to.y), color));
    }

    public List<Drawn> drawn() {
        return drawn;
    }
}
