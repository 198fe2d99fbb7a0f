/*
 * Shared identifiers and prebuilt styled texts used across the client code: a category id, three
 * preset ids, a message prefix, two error messages and two label texts. Being static constants,
 * the same text instances are reused every time they are appended.
 */
package com.prirenex.hotbarsavesplus.client;

import net.fabricmc.api.EnvType;
import net.fabricmc.api.Environment;
import net.minecraft.class_124;
import net.minecraft.class_2561;
import net.minecraft.class_2960;

@Environment(EnvType.CLIENT)
public class HotbarsCache {

    /**
     * All four ids share the hotbarsavesplus namespace and differ only in their path.
     */
    public static final class_2960 CATEGORY_ID = class_2960.method_60655("hotbarsavesplus", "main");

    public static final class_2960 PRESET_CRYSTAL = class_2960.method_60655("hotbarsavesplus", "crystal_pvp");
    public static final class_2960 PRESET_NETH = class_2960.method_60655("hotbarsavesplus", "neth_pot");
    public static final class_2960 PRESET_UHC = class_2960.method_60655("hotbarsavesplus", "uhc");

    // Common Messages
    public static final class_2561 PREFIX = class_2561.method_43470("[Hotbar Saves+] ")
            .method_27695(class_124.field_1065, class_124.field_1067);

    /**
     * Sent by the key handler when save or load is pressed while the player's mode check is false.
     */
    public static final class_2561 ERR_CREATIVE = class_2561.method_43470("Creative Mode required!")
            .method_27692(class_124.field_1061);

    /**
     * Sent when load targets a slot whose isEmpty returns true.
     */
    public static final class_2561 ERR_EMPTY = class_2561.method_43470("This slot is empty!")
            .method_27692(class_124.field_1061);

    // HUD texts
    public static final class_2561 HUD_EMPTY_SLOT = class_2561.method_43470("Empty Slot")
            .method_27692(class_124.field_1063);

    /**
     * Styled with the same formatting value as the first style on the prefix.
     */
    public static final class_2561 HUD_PROFILE_PREFIX = class_2561.method_43470("Profile: ")
            .method_27692(class_124.field_1065);
}
