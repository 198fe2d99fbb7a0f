package com.prirenex.hotbarsavesplus.client;

import java.util.List;

import net.fabricmc.api.EnvType;
import net.fabricmc.api.Environment;
import net.minecraft.class_302;
import net.minecraft.class_310;
import net.minecraft.class_5455;
import net.minecraft.class_746;
import net.minecraft.class_748;

@Environment(EnvType.CLIENT)
public class HotbarIntegration {

    /**
     * Stores the full inventory in the slot matching the vanilla hotbar index
     * and mirrors it into the vanilla hotbar storage.
     */
    public static void handleVanillaSave(int vanillaIndex) {
        class_310 client = class_310.method_1551();
        class_746 player = client.field_1724;
        if (player == null || !player.method_68878()) return;

        String name = "Vanilla Hotbar " + (vanillaIndex + 1);

        LoadoutData fullLoadout = InventoryCapture.capture(player, name);

        if (fullLoadout != null && vanillaIndex >= 0 && vanillaIndex < LoadoutManager.getInstance().getCachedSlots().size()) {
            LoadoutSlot targetSlot = LoadoutManager.getInstance().getCachedSlots().get(vanillaIndex);
            targetSlot.setData(fullLoadout);
        }

        syncWithVanillaStorage(vanillaIndex);
    }

    /**
     * Restores the full loadout stored in the slot matching the vanilla hotbar index.
     */
    public static void handleVanillaLoad(int vanillaIndex) {
        class_310 client = class_310.method_1551();
        class_746 player = client.field_1724;
        if (player == null || !player.method_68878()) return;

        List<LoadoutSlot> slots = LoadoutManager.getInstance().getCachedSlots();

        if (vanillaIndex >= 0 && vanillaIndex < slots.size()) {
            LoadoutSlot slot = slots.get(vanillaIndex);
            if (!slot.isEmpty()) {
                InventoryRestore.restore(player, slot.getData());
            }
        }
    }

    // Writes the current inventory into the vanilla hotbar entry and saves the storage
    public static void syncWithVanillaStorage(int vanillaIndex) {
        class_310 client = class_310.method_1551();
        if (client.field_1724 == null) return;

        class_302 storage = client.method_1571();
        class_5455 registryManager = client.field_1724.method_56673();

        class_748 entry = storage.method_1410(vanillaIndex);
        entry.method_56836(client.field_1724.method_31548(), registryManager);

        storage.method_1409();
    }

}
