// Stand-in for Minecraft's StatusEffects (class_1294): each effect is named by its own field name.
package net.minecraft;

public final class class_1294 {
    public static final class_6880<Object> field_5898 = new class_6880<>("field_5898", new Object());
    public static final class_6880<Object> field_5924 = new class_6880<>("field_5924", new Object());
}
