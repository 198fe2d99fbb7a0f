/*
 * Immutable snapshot of a saved loadout: id, display name and timestamp, plus separate inventory
 * and armor lists and one offhand stack.
 */
package com.prirenex.hotbarsavesplus.client;

import java.util.UUID;

import net.fabricmc.api.EnvType;
import net.fabricmc.api.Environment;
import net.minecraft.class_1799;
import net.minecraft.class_2371;

@Environment(EnvType.CLIENT)
public record LoadoutData(
        UUID id,
        String name,
        long timestamp,
        class_2371<class_1799> inventory,
        class_2371<class_1799> armor,
        class_1799 offhand
) {

}
