// Stand-in for Minecraft's ClickableWidget (class_339): bounds, message and the active flag.
package net.minecraft;

public abstract class class_339 {
    public boolean field_22763 = true;
    protected final int x;
    protected final int y;
    protected final int width;
    protected final int height;
    protected final class_2561 message;
    protected boolean focused;

    protected class_339(int x, int y, int width, int height, class_2561 message) {
        this.x = x;
        this.y = y;
        this.width = width;
        this.height = height;
        this.message = message;
    }

    public boolean isMouseOver(double mouseX, double mouseY) {
        return mouseX >= x && mouseY >= y && mouseX < x + width && mouseY < y + height;
    }

    public void method_25365(boolean focused) {
        this.focused = focused;
    }

    public boolean isFocused() {
        return focused;
    }

    /** A left click inside the bounds; true when the widget took it. */
    public abstract boolean onClick();

    public abstract void render(class_332 context);
}
