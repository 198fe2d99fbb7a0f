/*
 * Groups a profile name with its own list of loadout slots, starting with 18 empty slots indexed 0
 * to 17.
 */
package com.prirenex.hotbarsavesplus.client;

import java.util.ArrayList;
import java.util.List;

import net.fabricmc.api.EnvType;
import net.fabricmc.api.Environment;

@Environment(EnvType.CLIENT)
public class ProfileData {
    private final String name;
    private final List<LoadoutSlot> slots;

    public ProfileData(String name) {
        this.name = name;
        this.slots = new ArrayList<>();

        for (int i = 0; i < 18; i++) {
            this.slots.add(new LoadoutSlot(i));
        }
    }

    public String getName() { return name; }
    public List<LoadoutSlot> getSlots() { return slots; }

    /**
     * Clears and refills the same list, so any list already obtained from getSlots sees the new
     * slots.
     */
    public void setSlots(List<LoadoutSlot> newSlots) {
        this.slots.clear();
        this.slots.addAll(newSlots);
    }
}
