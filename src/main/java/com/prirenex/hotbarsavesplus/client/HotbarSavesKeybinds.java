/*
 * Registers five client key bindings (save, load, next slot, previous slot, open menu) and reacts
 * to them at the end of every client tick. After register() stores the bindings in static fields,
 * one tick handler reads the selected slot from the LoadoutManager singleton and either steps it
 * through 18 positions, opens SaveNameScreen or LoadoutMenuScreen, or restores the selected slot's
 * loadout. Save and load send a prefixed error message instead when the player's method_68878
 * check is false. Each change to the selection or inventory calls LoadoutHudRenderer.notifyUpdate.
 * register() must run before the getters return anything but null.
 */
package com.prirenex.hotbarsavesplus.client;

import net.fabricmc.api.EnvType;
import net.fabricmc.api.Environment;
import net.fabricmc.fabric.api.client.event.lifecycle.v1.ClientTickEvents;
import net.fabricmc.fabric.api.client.keybinding.v1.KeyBindingHelper;
import net.minecraft.class_124;
import net.minecraft.class_2561;
import net.minecraft.class_2960;
import net.minecraft.class_304;
import net.minecraft.class_310;
import net.minecraft.class_3675;

import org.lwjgl.glfw.GLFW;

@Environment(EnvType.CLIENT)
public class HotbarSavesKeybinds {

    /**
     * One category, built from the id hotbarsavesplus:category, is passed by registerKey to all
     * five bindings.
     */
    private static final class_304.class_11900 MOD_CATEGORY = class_304.class_11900.method_74698(class_2960.method_60655("hotbarsavesplus", "category"));

    /**
     * These fields stay null until register() assigns them, so the tick handler and the getters
     * depend on register() having run first.
     */
    private static class_304 keySave;
    private static class_304 keyLoad;
    private static class_304 keyNext;
    private static class_304 keyPrev;
    private static class_304 keyMenu;

    /**
     * Meant to run once at client init, because every call registers the five bindings again and
     * adds another tick handler.
     */
    public static void register() {

        keySave = registerKey("key.hotbarsavesplus.save", GLFW.GLFW_KEY_K);
        keyLoad = registerKey("key.hotbarsavesplus.load", GLFW.GLFW_KEY_L);
        keyNext = registerKey("key.hotbarsavesplus.next_slot", GLFW.GLFW_KEY_RIGHT_BRACKET);
        keyPrev = registerKey("key.hotbarsavesplus.prev_slot", GLFW.GLFW_KEY_LEFT_BRACKET);
        keyMenu = registerKey("key.hotbarsavesplus.open_menu", GLFW.GLFW_KEY_M);

        ClientTickEvents.END_CLIENT_TICK.register(client -> {
            // Skips the whole tick while there is no player, which also keeps sendMsg from
            // dereferencing a null field_1724.
            if (client.field_1724 == null) return;
            LoadoutManager manager = LoadoutManager.getInstance();
            // Read once per tick, so every press handled in this tick uses the same mode result.
            boolean isCreative = client.field_1724.method_68878();

            // Each loop repeats its action for as long as method_1436 keeps returning true, so
            // several presses in one tick are each handled; forward stepping wraps at 18, e.g.
            // index 17 becomes (17 + 1) % 18 = 0.
            while (keyNext.method_1436()) {
                manager.setSelectedSlotIndex((manager.getSelectedSlotIndex() + 1) % 18);
                LoadoutHudRenderer.notifyUpdate();
            }

            while (keyPrev.method_1436()) {
                // Adding 18 before the modulo keeps the operand non-negative, since Java's % keeps
                // the dividend's sign: from 0 this gives (0 - 1 + 18) % 18 = 17 instead of -1.
                manager.setSelectedSlotIndex((manager.getSelectedSlotIndex() - 1 + 18) % 18);
                LoadoutHudRenderer.notifyUpdate();
            }

            while (keySave.method_1436()) {
                if (!isCreative) {
                    sendMsg(client, HotbarsCache.ERR_CREATIVE);
                } else {
                    // Only the selected index is passed on; the save itself is left to the name
                    // screen.
                    client.method_1507(new SaveNameScreen(manager.getSelectedSlotIndex()));
                }
            }

            while (keyLoad.method_1436()) {
                if (!isCreative) {
                    sendMsg(client, HotbarsCache.ERR_CREATIVE);
                } else {
                    int idx = manager.getSelectedSlotIndex();
                    // The slot is looked up here so the empty check and the success text both read
                    // the slot's own data.
                    LoadoutSlot target = ProfileManager.getInstance().getActiveSlots().get(idx);

                    if (target.isEmpty()) {
                        sendMsg(client, HotbarsCache.ERR_EMPTY);
                    } else {
                        // LoadoutManager checks the mode and index again before handing the data
                        // to InventoryRestore.
                        manager.loadFromSlot(idx);
                        LoadoutHudRenderer.notifyUpdate();

                        // The success text uses the stored loadout name, e.g. a slot saved as
                        // "Crystal" produces "Loaded: Crystal".
                        class_2561 msg = class_2561.method_43470("Loaded: " + target.getData().name())
                                .method_27692(class_124.field_1075);

                        sendMsg(client, msg);
                    }
                }
            }

            // Opening the menu needs no mode check, unlike save and load.
            while (keyMenu.method_1436()) {
                client.method_1507(new LoadoutMenuScreen());
            }
        });
    }

    /**
     * Builds a binding from the translation key, the default GLFW key code, the input type
     * class_3675.class_307.field_1668 and the shared category, and returns the instance that
     * Fabric's KeyBindingHelper registered.
     */
    private static class_304 registerKey(String translationKey, int defaultKey) {
        return KeyBindingHelper.registerKeyBinding(new class_304(
                translationKey,
                class_3675.class_307.field_1668,
                defaultKey,
                MOD_CATEGORY
        ));
    }

    /**
     * Appends HotbarsCache.PREFIX and then the message to an empty text, so every message starts
     * with the same prefix; it relies on field_1724 being non-null, which the tick handler's early
     * return ensures.
     */
    private static void sendMsg(class_310 client, class_2561 message) {
        client.field_1724.method_7353(class_2561.method_43473()
                .method_10852(HotbarsCache.PREFIX)
                .method_10852(message), true);
    }

    // Getters
    public static class_304 getKeySave() {
        return keySave;
    }
    public static class_304 getKeyLoad() {
        return keyLoad;
    }
    public static class_304 getKeyNext() {
        return keyNext;
    }
    public static class_304 getKeyPrev() {
        return keyPrev;
    }
    public static class_304 getKeyMenu() {
        return keyMenu;
    }
}
