// Stand-in for Minecraft's TextFieldWidget (class_342): text up to its max length; typing and backspace while focused.
package net.minecraft;

import org.lwjgl.glfw.GLFW;

public final class class_342 extends class_339 {
    private String text = "";
    private int maxLength = 32;

    public class_342(class_327 textRenderer, int x, int y, int width, int height, class_2561 message) {
        super(x, y, width, height, message);
    }

    public void method_1880(int maxLength) {
        this.maxLength = maxLength;
        method_1852(text);
    }

    public void method_1852(String text) {
        this.text = text.length() > maxLength ? text.substring(0, maxLength) : text;
    }

    public String method_1882() {
        return text;
    }

    public void charTyped(char c) {
        // Appends any character at the end; Minecraft inserts at the cursor and skips characters
        // it holds invalid.
        method_1852(text + c);
    }

    public boolean keyPressed(class_11908 input) {
        if (input.key() != GLFW.GLFW_KEY_BACKSPACE || text.isEmpty()) return false;
        text = text.substring(0, text.length() - 1);
        return true;
    }

    @Override
    public boolean onClick() {
        method_25365(true);
        return true;
    }

    @Override
    public void render(class_332 context) {
        context.record("text field", text, x, y, x + width, y + height, 0);
    }
}
