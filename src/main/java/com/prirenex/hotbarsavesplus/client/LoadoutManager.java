/*
 * Single shared instance that tracks the selected slot index and moves inventories between the
 * player and the slots of ProfileManager's active profile. saveToSlot builds a new LoadoutData
 * from inventory indexes 0 to 40 and stores it on the chosen slot; loadFromSlot passes a slot's
 * data to InventoryRestore. Both return without effect unless isCreative holds and the index lies
 * inside the active slot list. The selected index is stored as given, with range kept by its
 * callers.
 */
package com.prirenex.hotbarsavesplus.client;

import java.util.List;
import java.util.UUID;

import net.fabricmc.api.EnvType;
import net.fabricmc.api.Environment;
import net.minecraft.class_1799;
import net.minecraft.class_1934;
import net.minecraft.class_2371;
import net.minecraft.class_310;

@Environment(EnvType.CLIENT)
public class LoadoutManager {

    private static final LoadoutManager INSTANCE = new LoadoutManager();

    private int selectedSlotIndex = 0;

    private LoadoutManager() { }

    public static LoadoutManager getInstance() {
        return INSTANCE;
    }

    /**
     * Compares the result of method_2920 on field_1761 with class_1934.field_9220, and is false
     * whenever the player or field_1761 is null.
     */
    public boolean isCreative() {
        class_310 client = class_310.method_1551();
        return client.field_1724 != null && client.field_1761 != null &&
                client.field_1761.method_2920() == class_1934.field_9220;
    }

    /**
     * Delegates to ProfileManager on every call, so each read reflects the currently active
     * profile.
     */
    public List<LoadoutSlot> getCachedSlots() {
        return ProfileManager.getInstance().getActiveSlots();
    }

    public void saveToSlot(int index, String name) {
        List<LoadoutSlot> slots = getCachedSlots();

        // Checked before field_1724 is used below; isCreative is false when the player is null.
        if (!isCreative() || index < 0 || index >= slots.size()) {
            return;
        }

        var inv = class_310.method_1551().field_1724.method_31548();
        var mainInv = class_2371.method_10213(36, class_1799.field_8037);
        // Unlike InventoryCapture, every stack here goes through method_7972, empty ones included.
        for (int i = 0; i < 36; i++) mainInv.set(i, inv.method_5438(i).method_7972());

        var armorInv = class_2371.method_10213(4, class_1799.field_8037);
        for (int i = 0; i < 4; i++) armorInv.set(i, inv.method_5438(36 + i).method_7972());

        class_1799 offhand = inv.method_5438(40).method_7972();

        LoadoutData data = new LoadoutData(
                UUID.randomUUID(),
                name,
                System.currentTimeMillis(),
                mainInv,
                armorInv,
                offhand
        );

        // Replaces any earlier data in the slot with the new record, which has a fresh random UUID
        // and the current time.
        slots.get(index).setData(data);
    }

    public void loadFromSlot(int index) {
        List<LoadoutSlot> slots = getCachedSlots();

        if (!isCreative() || index < 0 || index >= slots.size()) {
            return;
        }

        LoadoutSlot slot = slots.get(index);
        // Empty slots are skipped, so restore never receives a slot's missing data from here.
        if (slot.isEmpty()) return;

        InventoryRestore.restore(class_310.method_1551().field_1724, slot.getData());
    }

    public int getSelectedSlotIndex() {
        return selectedSlotIndex;
    }

    /**
     * No range check here; the key handler passes values already reduced modulo 18, so they stay
     * within 0 to 17.
     */
    public void setSelectedSlotIndex(int index) {
        this.selectedSlotIndex = index;
    }

}
