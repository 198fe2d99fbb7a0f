package com.prirenex.hotbarsavesplus.client;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.mojang.serialization.JsonOps;

import java.io.File;
import java.io.FileReader;
import java.io.FileWriter;
import java.nio.file.Files;
import java.nio.file.Path;
import java.util.ArrayList;
import java.util.List;
import java.util.UUID;
import java.util.concurrent.CompletableFuture;
import java.util.concurrent.atomic.AtomicBoolean;

import net.fabricmc.api.EnvType;
import net.fabricmc.api.Environment;
import net.fabricmc.loader.api.FabricLoader;
import net.minecraft.class_1799;
import net.minecraft.class_2371;
import net.minecraft.class_7225;

/**
 * Reads and writes each profile as "<profileName>.json" in the hotbarsavesplus config folder.
 */
@Environment(EnvType.CLIENT)
public class LoadoutStorage {
    private static final Gson GSON = new GsonBuilder().create();
    private static final Path CONFIG_DIR = FabricLoader.getInstance().getConfigDir().resolve("hotbarsavesplus");

    /**
     * At most one write runs at a time, and only the latest queued request is kept.
     */
    private static final AtomicBoolean isSaving = new AtomicBoolean(false);
    private static volatile Runnable pendingSave = null;

    /**
     * Synchronized on the class, the same lock the finished save takes. This keeps the flag check
     * and the pending handoff from interleaving. The slot list is read on the worker thread when
     * the save runs, not when it is requested.
     */
    public static synchronized void saveProfileAsync(String profileName, List<LoadoutSlot> slots, class_7225.class_7874 registries) {
        if (isSaving.compareAndSet(false, true)) {
            executeSave(profileName, slots, registries);
        } else {
            // A save is already running; it re-runs once with the newest request when it finishes
            pendingSave = () -> saveProfileAsync(profileName, slots, registries);
        }
    }

    private static void executeSave(String profileName, List<LoadoutSlot> slots, class_7225.class_7874 registries) {
        CompletableFuture.runAsync(() -> {
            try {
                if (Files.notExists(CONFIG_DIR)) Files.createDirectories(CONFIG_DIR);

                JsonObject profileJson = new JsonObject();
                JsonArray slotsArray = new JsonArray();

                // Empty slots are not written. Each stored slot keeps its index in "i".
                for (LoadoutSlot slot : slots) {
                    if (!slot.isEmpty()) {
                        slotsArray.add(serializeSlot(slot, registries));
                    }
                }

                profileJson.add("slots", slotsArray);
                profileJson.addProperty("v", 1);

                File file = CONFIG_DIR.resolve(profileName + ".json").toFile();

                try (FileWriter writer = new FileWriter(file)) {
                    GSON.toJson(profileJson, writer);
                }
            } catch (Exception e) {
                e.printStackTrace();
            } finally {
                synchronized (LoadoutStorage.class) {
                    // The flag is cleared before the queued request runs, so that request can take
                    // it again. The class lock is reentrant here.
                    isSaving.set(false);
                    Runnable next = pendingSave;
                    if (next != null) {
                        pendingSave = null;
                        next.run();
                    }
                }
            }
        });
    }

    /**
     * Short keys keep the file small: i index, d data, n name, t timestamp, inv/arm/off item
     * lists.
     */
    private static JsonObject serializeSlot(LoadoutSlot slot, class_7225.class_7874 registries) {
        JsonObject json = new JsonObject();
        json.addProperty("i", slot.getIndex());
        LoadoutData data = slot.getData();

        JsonObject dataJson = new JsonObject();
        dataJson.addProperty("id", data.id().toString());
        dataJson.addProperty("n", data.name());
        dataJson.addProperty("t", data.timestamp());
        dataJson.add("inv", serializeList(data.inventory(), registries));
        dataJson.add("arm", serializeList(data.armor(), registries));
        // An empty offhand is omitted, and loading falls back to an empty stack.
        if (!data.offhand().method_7960()) {
            // getOrThrow aborts the whole save before the file is opened, so the previous file
            // stays as it was.
            dataJson.add("off", class_1799.field_24671.encodeStart(registries.method_57093(JsonOps.INSTANCE), data.offhand()).getOrThrow());
        }

        json.add("d", dataJson);
        return json;
    }

    /**
     * Sparse list: only non-empty stacks, each tagged with its position "s".
     */
    private static JsonArray serializeList(class_2371<class_1799> stacks, class_7225.class_7874 registries) {
        JsonArray array = new JsonArray();
        for (int i = 0; i < stacks.size(); i++) {
            class_1799 stack = stacks.get(i);
            if (!stack.method_7960()) {
                JsonObject entry = new JsonObject();
                entry.addProperty("s", i);
                entry.add("it", class_1799.field_24671.encodeStart(registries.method_57093(JsonOps.INSTANCE), stack).getOrThrow());
                array.add(entry);
            }
        }
        return array;
    }

    public static List<LoadoutSlot> loadProfile(String profileName, class_7225.class_7874 registries) {
        Path path = CONFIG_DIR.resolve(profileName + ".json");
        List<LoadoutSlot> slots = new ArrayList<>();
        // A missing file yields an empty list. A parse error part-way returns the slots read up to
        // that point.
        if (Files.notExists(path)) return slots;

        try (FileReader reader = new FileReader(path.toFile())) {
            JsonObject json = JsonParser.parseReader(reader).getAsJsonObject();
            for (JsonElement elem : json.getAsJsonArray("slots")) {
                JsonObject slotJson = elem.getAsJsonObject();
                JsonObject dataJson = slotJson.getAsJsonObject("d");

                // Inventory lists have 36 positions and armor lists 4. Positions outside these are
                // dropped.
                class_2371<class_1799> inv = deserializeList(dataJson.getAsJsonArray("inv"), 36, registries);
                class_2371<class_1799> arm = deserializeList(dataJson.getAsJsonArray("arm"), 4, registries);
                class_1799 off = dataJson.has("off") ? class_1799.field_24671.parse(registries.method_57093(JsonOps.INSTANCE), dataJson.get("off")).result().orElse(class_1799.field_8037) : class_1799.field_8037;

                LoadoutData data = new LoadoutData(
                        UUID.fromString(dataJson.get("id").getAsString()),
                        dataJson.get("n").getAsString(),
                        dataJson.has("t") ? dataJson.get("t").getAsLong() : 0L,
                        inv, arm, off
                );

                LoadoutSlot slot = new LoadoutSlot(slotJson.get("i").getAsInt());
                slot.setData(data);
                slots.add(slot);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        return slots;
    }

    private static class_2371<class_1799> deserializeList(JsonArray arr, int size, class_7225.class_7874 registries) {
        // Prefilled with empty stacks, so positions absent from the file stay empty.
        class_2371<class_1799> list = class_2371.method_10213(size, class_1799.field_8037);
        if (arr == null) return list;
        for (JsonElement elem : arr) {
            JsonObject obj = elem.getAsJsonObject();
            int idx = obj.get("s").getAsInt();
            if (idx < size) {
                // A stack that fails to decode becomes empty instead of failing the whole profile.
                list.set(idx, class_1799.field_24671.parse(registries.method_57093(JsonOps.INSTANCE), obj.get("it")).result().orElse(class_1799.field_8037));
            }
        }
        return list;
    }
}
