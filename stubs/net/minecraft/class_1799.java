// Stand-in for Minecraft's ItemStack (class_1799): item, count, data components and enchantments.
package net.minecraft;

import com.mojang.serialization.Codec;
import com.mojang.serialization.DataResult;
import com.mojang.serialization.DynamicOps;
import java.util.LinkedHashMap;
import java.util.Map;

public final class class_1799 {
    public static final class_1799 field_8037 = new class_1799(null, 0);

    /** Writes id, count, enchantments and potion; other components stay in the game only. */
    public static final Codec<class_1799> field_24671 = new Codec<>() {
        @Override
        public <T> DataResult<T> encodeStart(DynamicOps<T> ops, class_1799 stack) {
            if (stack.method_7960()) return DataResult.error("Empty stack");
            Map<String, T> map = new LinkedHashMap<>();
            // Writes the stub's field name as id, where Minecraft writes a namespaced item
            // identifier.
            map.put("id", ops.createString(stack.item.toString()));
            map.put("count", ops.createInt(stack.count));
            if (!stack.enchantments.isEmpty()) {
                Map<String, T> levels = new LinkedHashMap<>();
                stack.enchantments.forEach((entry, level) -> levels.put(entry.key(), ops.createInt(level)));
                // Enchantments and the potion are written as top-level keys here; Minecraft's
                // codec keeps them inside a components map.
                map.put("enchantments", ops.createMap(levels));
            }
            class_1844 potion = (class_1844) stack.components.get(class_9334.field_49651);
            if (potion != null) map.put("potion", ops.createString(potion.potion().key()));
            return DataResult.success(ops.createMap(map));
        }

        @Override
        public <T> DataResult<class_1799> parse(DynamicOps<T> ops, T input) {
            return ops.getMap(input).flatMap(map -> ops.getStringValue(map.get("id")).flatMap(id -> {
                class_1792 item = class_1802.byName(id).orElse(null);
                if (item == null) return DataResult.error("Unknown item: " + id);
                DataResult<Number> count = ops.getNumberValue(map.get("count"));
                // A missing count fails here and any number is taken as is, whereas Minecraft's
                // codec defaults the count to 1 and only allows 1 to 99.
                if (count.result().isEmpty()) return DataResult.error("No count");
                class_1799 stack = new class_1799(item, count.getOrThrow().intValue());
                if (map.containsKey("enchantments")) {
                    for (Map.Entry<String, T> e : ops.getMap(map.get("enchantments")).result().orElse(Map.of()).entrySet()) {
                        class_5455.ENCHANTMENTS.method_46746(new class_5321<>(e.getKey())).ifPresent(entry ->
                                stack.method_7978(entry, ops.getNumberValue(e.getValue()).result().orElse(1).intValue()));
                    }
                }
                if (map.containsKey("potion")) {
                    ops.getStringValue(map.get("potion")).result().flatMap(class_1847::byName)
                            .ifPresent(potion -> stack.method_57379(class_9334.field_49651, new class_1844(potion)));
                }
                return DataResult.success(stack);
            }));
        }
    };

    private final class_1792 item;
    private final int count;
    private final Map<class_9331<?>, Object> components = new LinkedHashMap<>();
    private final Map<class_6880<class_1887>, Integer> enchantments = new LinkedHashMap<>();

    public class_1799(class_1792 item) {
        this(item, 1);
    }

    public class_1799(class_1792 item, int count) {
        this.item = item;
        this.count = count;
    }

    public boolean method_7960() {
        return this == field_8037 || item == null || count <= 0;
    }

    public class_1799 method_7972() {
        if (method_7960()) return field_8037;
        class_1799 copy = new class_1799(item, count);
        copy.components.putAll(components);
        copy.enchantments.putAll(enchantments);
        return copy;
    }

    public <T> void method_57379(class_9331<T> type, T value) {
        components.put(type, value);
    }

    public void method_7978(class_6880<class_1887> enchantment, int level) {
        enchantments.put(enchantment, level);
    }

    public int getCount() {
        return count;
    }

    public Map<class_6880<class_1887>, Integer> getEnchantments() {
        return enchantments;
    }

    /** e.g. "field_8802 x1 {field_9118=5} {field_49651=field_8980}" */
    @Override
    public String toString() {
        if (method_7960()) return "empty";
        return item + " x" + count + (enchantments.isEmpty() ? "" : " " + enchantments) + (components.isEmpty() ? "" : " " + components);
    }
}
