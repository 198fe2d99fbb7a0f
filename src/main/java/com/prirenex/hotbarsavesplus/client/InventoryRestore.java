/*
 * Writes a saved LoadoutData back into the local player's inventory and mirrors it to the server
 * as class_2873 slot packets through the connection's handler. It first sets indexes 0 to 40
 * locally, then sends an empty stack for every packet slot from 5 to 45, then one packet per
 * non-empty saved stack. Inventory indexes and packet slot numbers differ, so each loop maps
 * between them.
 */
package com.prirenex.hotbarsavesplus.client;

import net.fabricmc.api.EnvType;
import net.fabricmc.api.Environment;
import net.minecraft.class_1661;
import net.minecraft.class_1799;
import net.minecraft.class_2873;
import net.minecraft.class_310;
import net.minecraft.class_634;
import net.minecraft.class_746;

@Environment(EnvType.CLIENT)
public class InventoryRestore {

    public static void restore(class_746 player, LoadoutData data) {
        if (player == null || !player.method_68878() || data == null) {
            return;
        }

        class_634 handler = class_310.method_1551().method_1562();
        // Without a connection nothing can be sent, so the local inventory is left unchanged as
        // well.
        if (handler == null) return;

        class_1661 inv = player.method_31548();
        // Every index from 0 to 40 is then set, so empty saved stacks overwrite the local slots
        // too.
        inv.method_5448();

        for (int i = 0; i < 36; ++i) {
            inv.method_5447(i, data.inventory().get(i).method_7972());
        }

        for (int i = 0; i < 4; ++i) {
            inv.method_5447(36 + i, data.armor().get(i).method_7972());
        }

        inv.method_5447(40, data.offhand().method_7972());

        // Blanking slots 5 to 45 first means slots the loadout leaves empty are cleared remotely
        // as well, which lets the loops below send only non-empty stacks.
        for (int packetSlot = 5; packetSlot <= 45; ++packetSlot) {
            handler.method_52787(new class_2873(packetSlot, class_1799.field_8037));
        }

        // Hotbar indexes 0 to 8 map to packet slots 36 to 44, e.g. index 3 goes to slot 39.
        for (int i = 0; i < 9; ++i) {
            class_1799 stack = data.inventory().get(i);
            if (!stack.method_7960()) {
                handler.method_52787(new class_2873(36 + i, stack.method_7972()));
            }
        }

        // Indexes 9 to 35 keep the same number as packet slots.
        for (int i = 9; i < 36; ++i) {
            class_1799 stack = data.inventory().get(i);
            if (!stack.method_7960()) {
                handler.method_52787(new class_2873(i, stack.method_7972()));
            }
        }

        // Armor order is reversed: armor index 0 goes to packet slot 8 and index 3 to slot 5.
        for (int i = 0; i < 4; ++i) {
            class_1799 stack = data.armor().get(i);
            if (!stack.method_7960()) {
                handler.method_52787(new class_2873(8 - i, stack.method_7972()));
            }
        }

        if (!data.offhand().method_7960()) {
            handler.method_52787(new class_2873(45, data.offhand().method_7972()));
        }
    }

}
