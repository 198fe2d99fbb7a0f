/*
 * Keeps a growable list of numbered loadout slots and a parallel list of last-modified times; both
 * lists grow together and share indexes. Every read and write first checks the index, so
 * out-of-range calls do nothing or return "Empty Slot" or 0 instead of throwing. A time of 0 marks
 * a slot never saved or since deleted.
 */
package com.prirenex.hotbarsavesplus.client;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.Optional;

import net.fabricmc.api.EnvType;
import net.fabricmc.api.Environment;

@Environment(EnvType.CLIENT)
public class LoadoutSlotManager {
    private final List<LoadoutSlot> slots = new ArrayList<>();
    /**
     * Entry i holds the millisecond time slot i was last saved or renamed, or 0 if it is untouched
     * or deleted.
     */
    private final List<Long> lastModifiedTimestamps = new ArrayList<>();

    private static final int DEFAULT_CAPACITY = 18;

    public LoadoutSlotManager() {
        for (int i = 0; i < DEFAULT_CAPACITY; i++) {
            this.slots.add(new LoadoutSlot(i));
            this.lastModifiedTimestamps.add(0L);
        }
    }

    /**
     * Saving null empties the slot but still stamps the current time, whereas delete resets the
     * time to 0.
     */
    public void save(int index, LoadoutData data) {
        if (isValidIndex(index)) {
            LoadoutSlot slot = slots.get(index);
            slot.setData(data);
            lastModifiedTimestamps.set(index, System.currentTimeMillis());
        }
    }

    /**
     * Builds a new LoadoutData with only the name replaced, carrying the creation timestamp over,
     * so getCreationTime stays put while the last-modified time advances. Renaming an empty slot
     * does nothing.
     */
    public void rename(int index, String newName) {
        if (isValidIndex(index)) {
            LoadoutSlot slot = slots.get(index);
            if (!slot.isEmpty()) {
                LoadoutData oldData = slot.getData();
                LoadoutData renamedData = new LoadoutData(
                        oldData.id(),
                        newName,
                        oldData.timestamp(),
                        oldData.inventory(),
                        oldData.armor(),
                        oldData.offhand()
                );
                slot.setData(renamedData);
                lastModifiedTimestamps.set(index, System.currentTimeMillis());
            }
        }
    }

    public void delete(int index) {
        if (isValidIndex(index)) {
            slots.get(index).setData(null);
            lastModifiedTimestamps.set(index, 0L);
        }
    }

    public Optional<LoadoutSlot> getSlot(int index) {
        if (isValidIndex(index)) {
            return Optional.of(slots.get(index));
        }
        return Optional.empty();
    }

    public String getSlotName(int index) {
        return getSlot(index)
                .filter(slot -> !slot.isEmpty())
                .map(slot -> slot.getData().name())
                .orElse("Empty Slot");
    }

    public long getCreationTime(int index) {
        return getSlot(index)
                .filter(slot -> !slot.isEmpty())
                .map(slot -> slot.getData().timestamp())
                .orElse(0L);
    }

    public long getLastModifiedTime(int index) {
        if (isValidIndex(index)) {
            return lastModifiedTimestamps.get(index);
        }
        return 0L;
    }

    /**
     * Only grows, so a smaller newSize does nothing. Each new slot takes the current size as its
     * index, so getIndex keeps matching the slot's position.
     */
    public void ensureCapacity(int newSize) {
        while (slots.size() < newSize) {
            slots.add(new LoadoutSlot(slots.size()));
            lastModifiedTimestamps.add(0L);
        }
    }

    private boolean isValidIndex(int index) {
        return index >= 0 && index < slots.size();
    }

    public List<LoadoutSlot> getAllSlots() {
        return Collections.unmodifiableList(slots);
    }

    public int getSlotCount() {
        return slots.size();
    }
}
