/*
 * Maps class_2960 ids to factory functions that turn a class_7225.class_7874 argument into a
 * LoadoutData. The static initializer fills the map once with ten kits built by PresetFactory. The
 * map keeps factories rather than results, so getPreset runs the factory anew on each call.
 */
package com.prirenex.hotbarsavesplus.client;

import java.util.HashMap;
import java.util.Map;
import java.util.Set;
import java.util.function.Function;

import net.fabricmc.api.EnvType;
import net.fabricmc.api.Environment;
import net.minecraft.class_2960;
import net.minecraft.class_7225;

@Environment(EnvType.CLIENT)
public class PresetKitRegistry {
    private static final Map<class_2960, Function<class_7225.class_7874, LoadoutData>> PRESETS = new HashMap<>();

    static {
        register(class_2960.method_60655("hotbarsavesplus", "pot_pvp"), PresetFactory::createPotPvP);
        register(class_2960.method_60655("hotbarsavesplus", "axe_kit"), PresetFactory::createAxeKit);
        register(class_2960.method_60655("hotbarsavesplus", "smp_kit"), PresetFactory::createSmpKit);
        register(class_2960.method_60655("hotbarsavesplus", "mace_kit"), PresetFactory::createMaceKit);
        register(class_2960.method_60655("hotbarsavesplus", "sword_kit"), PresetFactory::createSwordKit);
        register(class_2960.method_60655("hotbarsavesplus", "uhc_old"), PresetFactory::createUhcOld);
        register(class_2960.method_60655("hotbarsavesplus", "uhc_new"), PresetFactory::createUhcNew);
        register(class_2960.method_60655("hotbarsavesplus", "neth_pot"), PresetFactory::createNethPot);
        register(class_2960.method_60655("hotbarsavesplus", "vanilla_drain"), PresetFactory::createVanillaDrain);
        register(class_2960.method_60655("hotbarsavesplus", "vanilla_eval"), PresetFactory::createVanillaEval);
    }

    /**
     * Uses put, so registering an id that already exists replaces its earlier factory.
     */
    public static void register(class_2960 id, Function<class_7225.class_7874, LoadoutData> factory) {
        PRESETS.put(id, factory);
    }

    public static LoadoutData getPreset(class_2960 id, class_7225.class_7874 registries) {
        Function<class_7225.class_7874, LoadoutData> factory = PRESETS.get(id);
        // An unknown id yields null rather than an exception, so callers must check for null.
        if (factory == null) return null;
        return factory.apply(registries);
    }

    /**
     * Returns the map's live key set rather than a copy, so later register calls show up in it,
     * and removing a key from it removes that preset.
     */
    public static Set<class_2960> getRegisteredIds() {
        return PRESETS.keySet();
    }
}
