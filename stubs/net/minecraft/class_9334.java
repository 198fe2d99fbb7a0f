// Stand-in for Minecraft's DataComponentTypes (class_9334): each type is named by its own field name.
package net.minecraft;

/**
 * Types here carry only their field name, unlike Minecraft's registered, identified component
 * types.
 */
public final class class_9334 {
    public static final class_9331<Integer> field_49629 = new class_9331<>("field_49629");
    public static final class_9331<class_9288> field_49622 = new class_9331<>("field_49622");
    public static final class_9331<class_2561> field_49631 = new class_9331<>("field_49631");
    public static final class_9331<class_9296> field_49617 = new class_9331<>("field_49617");
    public static final class_9331<class_1844> field_49651 = new class_9331<>("field_49651");
    public static final class_9331<class_10124> field_53964 = new class_9331<>("field_53964");
    public static final class_9331<class_10130> field_53966 = new class_9331<>("field_53966");
}
