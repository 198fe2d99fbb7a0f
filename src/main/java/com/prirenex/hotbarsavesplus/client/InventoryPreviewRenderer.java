/*
 * Draws a scaled, read-only picture of a stored loadout: a 3x9 main grid, a hotbar row under it
 * after a 4-unit gap, and a side column holding four armor slots and the offhand. renderPreview
 * reads the loadout's lists by fixed index and passes each stack to drawSlot, which paints a
 * translucent background before the item.
 */
package com.prirenex.hotbarsavesplus.client;

import net.fabricmc.api.EnvType;
import net.fabricmc.api.Environment;
import net.minecraft.class_1799;
import net.minecraft.class_310;
import net.minecraft.class_332;

import org.joml.Matrix3x2fStack;

@Environment(EnvType.CLIENT)
public class InventoryPreviewRenderer {

    public static void renderPreview(class_332 context, LoadoutData data, int x, int y, float scale) {
        class_310 client = class_310.method_1551();
        Matrix3x2fStack matrices = context.method_51448();

        // Translate comes before scale, so x and y stay in unscaled screen units while every slot
        // offset below is multiplied by scale; the matching popMatrix must run so the stack is
        // left as it was.
        matrices.pushMatrix();
        matrices.translate(x, y);
        matrices.scale(scale, scale);

        int slotSize = 18;
        int itemOffset = 1;

        // 1. Hauptinventar (3x9)
        for(int row = 0; row < 3; ++row) {
            for(int col = 0; col < 9; ++col) {
                // Main-grid slots come after the nine hotbar entries: row 2, col 8 reads 9 + 18 +
                // 8 = 35, so inventory needs at least 36 entries.
                final int slotIndex = 9 + row * 9 + col;
                final int slotX = col * slotSize;
                final int slotY = row * slotSize;
                class_1799 stack = (data != null) ? data.inventory().get(slotIndex) : class_1799.field_8037;
                drawSlot(context, client, stack, slotX, slotY, itemOffset);
            }
        }

        // 2. Hotbar (9 Slots)
        final int hotbarY = 3 * slotSize + 4;
        for(int col = 0; col < 9; ++col) {
            final int slotX = col * slotSize;
            class_1799 stack = (data != null) ? data.inventory().get(col) : class_1799.field_8037;
            drawSlot(context, client, stack, slotX, hotbarY, itemOffset);
        }

        // 3. Rüstung (4 Slots)
        final int sideX = 9 * slotSize + 4;

        for(int i = 0; i < 4; ++i) {
            // Armor index 0 lands on the bottom row (y = 3 * 18 = 54) and index 3 on the top row
            // (y = 0).
            final int slotY = (3 - i) * slotSize;
            class_1799 stack = (data != null) ? data.armor().get(i) : class_1799.field_8037;
            drawSlot(context, client, stack, sideX, slotY, itemOffset);
        }

        // 4. Offhand
        class_1799 offhandStack = (data != null) ? data.offhand() : class_1799.field_8037;
        drawSlot(context, client, offhandStack, sideX, hotbarY, itemOffset);

        matrices.popMatrix();
    }

    private static void drawSlot(class_332 context, class_310 client, class_1799 stack, int x, int y, int offset) {
        // Hintergrund
        context.method_25294(x, y, x + 18, y + 18, 0x55000000);

        if (stack != null && !stack.method_7960()) {
            context.method_51427(stack, x + offset, y + offset);
            context.method_51431(client.field_1772, stack, x + offset, y + offset);
        }
    }
}
