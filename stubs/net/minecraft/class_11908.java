// Stand-in for Minecraft's KeyInput (class_11908): a GLFW key code.
package net.minecraft;

import org.lwjgl.glfw.GLFW;

public record class_11908(int key) {
    public boolean method_74230() {
        return key == GLFW.GLFW_KEY_ENTER || key == GLFW.GLFW_KEY_KP_ENTER;
    }

    public boolean method_74231() {
        return key == GLFW.GLFW_KEY_ESCAPE;
    }
}
