/*
 * Converts item lists to and from an NBT list through the codec class_1799.field_24671, run with
 * registry-aware ops from the given lookup. Serializing keeps only non-empty stacks and tags each
 * compound with its list position as a byte "Slot"; deserializing calls clear on the target and
 * puts each parsed stack back at that position. The target therefore has to be sized for the saved
 * layout, e.g. 36 entries for a main inventory.
 */
package com.prirenex.hotbarsavesplus.client;

import net.fabricmc.api.EnvType;
import net.fabricmc.api.Environment;
import net.minecraft.class_1799;
import net.minecraft.class_2371;
import net.minecraft.class_2487;
import net.minecraft.class_2499;
import net.minecraft.class_2509;
import net.minecraft.class_2520;
import net.minecraft.class_7225;

@Environment(EnvType.CLIENT)
public class InventorySerializer {

    /**
     * Speichert alle nicht-leeren Stacks mit ihrem Slot-Index.
     */
    public static class_2499 serializeList(class_2371<class_1799> items, class_7225.class_7874 registries) {
        // Positions are stored as a byte, which covers the 36-entry and 4-entry lists used here.
        class_2499 nbtList = new class_2499();

        for (int i = 0; i < items.size(); ++i) {
            class_1799 stack = items.get(i);
            if (!stack.method_7960()) {
                class_2520 nbtElement = class_1799.field_24671
                        .encodeStart(registries.method_57093(class_2509.field_11560), stack)
                        .result()
                        .orElse(null);

                // An encoding failure gives null and fails the instanceof, as does a result that
                // is not a compound, so such a stack is left out of the list.
                if (nbtElement instanceof class_2487 nbtCompound) {
                    nbtCompound.method_10567("Slot", (byte)i);
                    nbtList.add(nbtCompound);
                }
            }
        }

        return nbtList;
    }

    /**
     * @param nbtList Die geladene Liste
     * @param target  Ziel-Inventar
     */
    public static void deserializeList(class_2499 nbtList, class_2371<class_1799> target, class_7225.class_7874 registries) {
        target.clear();

        for (int i = 0; i < nbtList.size(); ++i) {
            class_2487 itemTag = nbtList.method_68582(i);
            // A missing Slot tag reads as -1 and is skipped below, as is any index at or beyond
            // the target's size.
            byte slotIndex = itemTag.method_68562("Slot", (byte)-1);

            if (slotIndex != -1 && slotIndex < target.size()) {
                // A stack that fails to parse is stored as the empty constant, so the slot still
                // gets a value.
                class_1799 stack = class_1799.field_24671
                        .parse(registries.method_57093(class_2509.field_11560), itemTag)
                        .result()
                        .orElse(class_1799.field_8037);

                target.set(slotIndex, stack);
            }
        }
    }
}
