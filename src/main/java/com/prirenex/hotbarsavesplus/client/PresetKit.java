/*
 * Lists the built-in preset kits, each pairing a display name with a class_2960 id built from the
 * hotbarsavesplus namespace and a path string.
 */
package com.prirenex.hotbarsavesplus.client;

import net.fabricmc.api.EnvType;
import net.fabricmc.api.Environment;
import net.minecraft.class_2960;

@Environment(EnvType.CLIENT)
public enum PresetKit {
    /**
     * Each path string here matches one used in PresetKitRegistry's static block, where the
     * factories are keyed. If a path here differs, getPreset finds no factory for that kit's id
     * and returns null.
     */
    POT_PVP("Pot PvP", class_2960.method_60655("hotbarsavesplus", "pot_pvp")),
    AXE_KIT("Axe Kit", class_2960.method_60655("hotbarsavesplus", "axe_kit")),
    SMP_KIT("SMP Kit", class_2960.method_60655("hotbarsavesplus", "smp_kit")),
    MACE_KIT("Mace Kit", class_2960.method_60655("hotbarsavesplus", "mace_kit")),
    SWORD_KIT("Sword Kit", class_2960.method_60655("hotbarsavesplus", "sword_kit")),
    UHC_OLD("UHC (Old)", class_2960.method_60655("hotbarsavesplus", "uhc_old")),
    UHC_NEW("UHC (New)", class_2960.method_60655("hotbarsavesplus", "uhc_new")),
    NETH_POT("NethPot", class_2960.method_60655("hotbarsavesplus", "neth_pot")),
    VANILLA_DRAIN("Vanilla (Drain)", class_2960.method_60655("hotbarsavesplus", "vanilla_drain")),
    VANILLA_EVAL("Vanilla (Eval)", class_2960.method_60655("hotbarsavesplus", "vanilla_eval"));

    private final String displayName;
    private final class_2960 id;

    PresetKit(String displayName, class_2960 id) {
        this.displayName = displayName;
        this.id = id;
    }

    public String getDisplayName() {
        return displayName;
    }

    public class_2960 getId() {
        return id;
    }
}
