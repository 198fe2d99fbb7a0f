package com.prirenex.hotbarsavesplus.client;

import com.mojang.logging.LogUtils;

import java.util.List;

import net.fabricmc.api.EnvType;
import net.fabricmc.api.Environment;
import net.minecraft.class_7225;

import org.slf4j.Logger;

/**
 * Tracks the active profile and provides access to the current loadout slots.
 * There is a single profile named {@code default}.
 */
@Environment(EnvType.CLIENT)
public class ProfileManager {

    private static final Logger LOGGER = LogUtils.getLogger();

    private static final ProfileManager INSTANCE = new ProfileManager();

    /**
     * The only profile; its name is the key passed to storage for both saving and loading.
     */
    private final ProfileData profile = new ProfileData("default");

    private ProfileManager() {
    }

    public static ProfileManager getInstance() {
        return INSTANCE;
    }

    /** Returns the active profile data (always non-null). */
    public ProfileData getActiveProfile() {
        return profile;
    }

    /** Returns the current slot list for the active profile. */
    public List<LoadoutSlot> getActiveSlots() {
        return profile.getSlots();
    }

    /**
     * Asynchronously saves the active profile.
     *
     * @param registries registry lookup passed on to the storage layer
     */
    public void saveCurrentProfile(class_7225.class_7874 registries) {
        LoadoutStorage.saveProfileAsync(profile.getName(), profile.getSlots(), registries);
    }

    /**
     * Loads saved slot data into the active profile.
     *
     * @param registries registry lookup passed on to the storage layer
     */
    public void loadProfile(class_7225.class_7874 registries) {
        List<LoadoutSlot> loaded = LoadoutStorage.loadProfile(profile.getName(), registries);
        // Slots with no matching loaded entry keep whatever data they already hold.
        for (LoadoutSlot loadedSlot : loaded) {
            int idx = loadedSlot.getIndex();
            // Entries whose index falls outside the active slot list are ignored, so the list
            // keeps its size and its existing slot objects; only their data is replaced.
            if (idx >= 0 && idx < profile.getSlots().size()) {
                profile.getSlots().get(idx).setData(loadedSlot.getData());
            }
        }
        LOGGER.info("Loaded default profile ({} populated slots)", loaded.size());
    }
}
