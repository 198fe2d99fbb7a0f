// Stand-in for Minecraft's Screen (class_437): keeps its widgets, draws them, sends clicks to the widget under the mouse and keys to the focused text field.
package net.minecraft;

import java.util.ArrayList;
import java.util.List;
import org.lwjgl.glfw.GLFW;

public abstract class class_437 {
    protected final class_2561 field_22785;
    protected class_310 field_22787;
    protected class_327 field_22793;
    public int field_22789;
    public int field_22790;
    private final List<class_339> children = new ArrayList<>();

    protected class_437(class_2561 title) {
        this.field_22785 = title;
    }

    /** Called by class_310.method_1507 when the screen opens or the window is resized. */
    public final void init(class_310 client, int width, int height) {
        this.field_22787 = client;
        this.field_22793 = client.field_1772;
        this.field_22789 = width;
        this.field_22790 = height;
        children.clear();
        method_25426();
    }

    protected void method_25426() {
    }

    protected <T extends class_339> T method_37063(T widget) {
        children.add(widget);
        return widget;
    }

    public void method_25394(class_332 context, int mouseX, int mouseY, float delta) {
        method_25420(context, mouseX, mouseY, delta);
        for (class_339 widget : children) widget.render(context);
    }

    public void method_25420(class_332 context, int mouseX, int mouseY, float delta) {
    }

    public boolean method_25402(class_11909 click, boolean doubled) {
        // Every widget loses focus first, and only the first widget under the mouse gets the
        // click, whatever the button; Minecraft's Screen passes the click to the child element at
        // that point.
        for (class_339 widget : children) {
            widget.method_25365(false);
        }
        for (class_339 widget : children) {
            if (widget.isMouseOver(click.comp_4798(), click.comp_4799())) return widget.onClick();
        }
        return false;
    }

    public boolean method_25401(double mouseX, double mouseY, double horizontalAmount, double verticalAmount) {
        // Scrolling is dropped here; Minecraft's Screen passes it to the element under the mouse.
        return false;
    }

    public boolean method_25404(class_11908 input) {
        // Escape always closes here; Minecraft first asks method_25422 whether the screen closes
        // on Escape.
        if (input.key() == GLFW.GLFW_KEY_ESCAPE) {
            method_25419();
            return true;
        }
        class_342 field = focusedField();
        return field != null && field.keyPressed(input);
    }

    /** Typed characters go to the focused text field. */
    public boolean charTyped(char c) {
        class_342 field = focusedField();
        if (field != null) field.charTyped(c);
        return field != null;
    }

    public void method_25419() {
        field_22787.method_1507(null);
    }

    public boolean method_25421() {
        return true;
    }

    public class_2561 getTitle() {
        return field_22785;
    }

    private class_342 focusedField() {
        for (class_339 widget : children) {
            if (widget instanceof class_342 field && widget.isFocused()) return field;
        }
        return null;
    }
}
