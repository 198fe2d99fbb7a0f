// Stand-in for Minecraft's Potions (class_1847): each potion is named by its own field name.
package net.minecraft;

import java.util.Optional;

public final class class_1847 {
    public static final class_6880<class_1842> field_8966 = new class_6880<>("field_8966", new class_1842());
    public static final class_6880<class_1842> field_8969 = new class_6880<>("field_8969", new class_1842());
    public static final class_6880<class_1842> field_8974 = new class_6880<>("field_8974", new class_1842());
    public static final class_6880<class_1842> field_8980 = new class_6880<>("field_8980", new class_1842());
    public static final class_6880<class_1842> field_8993 = new class_6880<>("field_8993", new class_1842());
    public static final class_6880<class_1842> field_9003 = new class_6880<>("field_9003", new class_1842());

    /**
     * Looked up by the stub's field names; Minecraft's Potions has no such method, potions are
     * found through the potion registry.
     */
    public static Optional<class_6880<class_1842>> byName(String name) {
        try {
            @SuppressWarnings("unchecked")
            class_6880<class_1842> potion = (class_6880<class_1842>) class_1847.class.getField(name).get(null);
            return Optional.of(potion);
        } catch (ReflectiveOperationException e) {
            return Optional.empty();
        }
    }
}
