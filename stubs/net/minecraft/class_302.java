// Stand-in for Minecraft's HotbarStorage (class_302): 9 entries, saved as JSON to <game dir>/hotbar.json.
package net.minecraft;

import com.google.gson.JsonArray;
import com.google.gson.JsonNull;
import com.mojang.serialization.JsonOps;
import java.io.IOException;
import java.io.UncheckedIOException;
import java.nio.file.Files;
import java.nio.file.Path;

public final class class_302 {
    private final Path file;
    private final class_748[] entries = new class_748[9];

    public class_302(Path gameDir) {
        this.file = gameDir.resolve("hotbar.json");
        for (int i = 0; i < entries.length; i++) entries[i] = new class_748();
    }

    public class_748 method_1410(int index) {
        // Returns the entry without reading any file; Minecraft loads the saved file on the first
        // call.
        return entries[index];
    }

    public void method_1409() {
        JsonArray all = new JsonArray();
        for (class_748 entry : entries) {
            JsonArray stacks = new JsonArray();
            for (class_1799 stack : entry.stacks()) {
                stacks.add(stack.method_7960() ? JsonNull.INSTANCE : class_1799.field_24671.encodeStart(JsonOps.INSTANCE, stack).getOrThrow());
            }
            all.add(stacks);
        }
        try {
            Files.createDirectories(file.getParent());
            Files.writeString(file, all.toString());
        } catch (IOException e) {
            // Throws on a write failure; Minecraft logs it instead.
            throw new UncheckedIOException(e);
        }
    }
}
