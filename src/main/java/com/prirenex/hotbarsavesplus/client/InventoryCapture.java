/*
 * Builds a new LoadoutData from the player's inventory, with a random UUID, the given name and the
 * current time in milliseconds. It returns null when there is no player or the player's
 * method_68878 check is false, so callers must handle null.
 */
package com.prirenex.hotbarsavesplus.client;

import java.util.UUID;

import net.fabricmc.api.EnvType;
import net.fabricmc.api.Environment;
import net.minecraft.class_1661;
import net.minecraft.class_1799;
import net.minecraft.class_2371;
import net.minecraft.class_746;

@Environment(EnvType.CLIENT)
public class InventoryCapture {

    public static LoadoutData capture(class_746 player, String loadoutName) {
        if (player == null || !player.method_68878()) {
            return null;
        }

        class_1661 inv = player.method_31548();

        // Indexes 0 to 35 form the main list, 36 to 39 the armor list and 40 the offhand, the same
        // layout InventoryRestore writes back.
        class_2371<class_1799> mainInv = class_2371.method_10213(36, class_1799.field_8037);

        for (int i = 0; i < 36; ++i) {
            class_1799 stack = inv.method_5438(i);
            // Empty stacks are stored as the shared empty constant; only non-empty ones go through
            // method_7972.
            mainInv.set(i, stack.method_7960() ? class_1799.field_8037 : stack.method_7972());
        }

        class_2371<class_1799> armor = class_2371.method_10213(4, class_1799.field_8037);

        for (int i = 0; i < 4; ++i) {
            class_1799 stack = inv.method_5438(36 + i);
            armor.set(i, stack.method_7960() ? class_1799.field_8037 : stack.method_7972());
        }

        class_1799 offhandStack = inv.method_5438(40);
        class_1799 offhand = offhandStack.method_7960() ? class_1799.field_8037 : offhandStack.method_7972();

        return new LoadoutData(UUID.randomUUID(), loadoutName, System.currentTimeMillis(), mainInv, armor, offhand);
    }
}
