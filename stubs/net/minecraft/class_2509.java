// Stand-in for Minecraft's NbtOps (class_2509): DynamicOps over the NBT stand-ins.
package net.minecraft;

import com.mojang.serialization.DataResult;
import com.mojang.serialization.DynamicOps;
import java.util.LinkedHashMap;
import java.util.Map;

/**
 * Only strings, ints, bytes and compounds are handled here, unlike Minecraft's NbtOps, which
 * covers every NBT type and lists.
 */
public final class class_2509 implements DynamicOps<class_2520> {
    public static final class_2509 field_11560 = new class_2509();

    @Override
    public class_2520 createString(String value) {
        return new class_2520.Value(value);
    }

    @Override
    public class_2520 createInt(int value) {
        return new class_2520.Value(value);
    }

    @Override
    public class_2520 createMap(Map<String, class_2520> entries) {
        class_2487 compound = new class_2487();
        compound.entries.putAll(entries);
        return compound;
    }

    @Override
    public DataResult<String> getStringValue(class_2520 input) {
        return input instanceof class_2520.Value v && v.value() instanceof String s ? DataResult.success(s) : DataResult.error("Not a string: " + input);
    }

    @Override
    public DataResult<Number> getNumberValue(class_2520 input) {
        return input instanceof class_2520.Value v && v.value() instanceof Number n ? DataResult.success(n) : DataResult.error("Not a number: " + input);
    }

    @Override
    public DataResult<Map<String, class_2520>> getMap(class_2520 input) {
        return input instanceof class_2487 c ? DataResult.success(new LinkedHashMap<>(c.entries)) : DataResult.error("Not a compound: " + input);
    }
}
