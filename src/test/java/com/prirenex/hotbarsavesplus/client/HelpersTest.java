/*
 * Exercises three helpers by calling them directly, with no screen or world: InventorySerializer
 * round-trips a 36-slot list through NBT, LoadoutSlotManager renames, deletes and grows its slots,
 * and InventoryPreviewRenderer is checked by counting what it draws. The one registries object is
 * passed to both the preset kits and the serializer, so enchanted kit items can be encoded and
 * read back.
 */
package com.prirenex.hotbarsavesplus.client;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.util.UUID;
import net.minecraft.class_1799;
import net.minecraft.class_1802;
import net.minecraft.class_1893;
import net.minecraft.class_2371;
import net.minecraft.class_2487;
import net.minecraft.class_2499;
import net.minecraft.class_332;
import net.minecraft.class_5455;
import org.junit.jupiter.api.Test;

/** The public helpers that no screen uses. */
class HelpersTest {
    private final class_5455 registries = new class_5455();

    /**
     * Every slot starts as class_1799.field_8037, the value the serializer treats as unfilled and
     * leaves out.
     */
    private static class_2371<class_1799> list(int size) {
        return class_2371.method_10213(size, class_1799.field_8037);
    }

    @Test
    void inventorySerializerKeepsOnlyFilledStacksInTheirPlaces() {
        class_2371<class_1799> items = list(36);
        items.set(3, PresetFactory.createSwordKit(registries).inventory().get(0));
        items.set(35, new class_1799(class_1802.field_8463, 64));

        // Only the two filled slots, 3 and 35, become entries, in slot order, so the second
        // entry's Slot byte is 35; the -1 default would show a missing key.
        class_2499 nbt = InventorySerializer.serializeList(items, registries);
        assertEquals(2, nbt.size());
        assertEquals(35, nbt.method_68582(1).method_68562("Slot", (byte) -1));

        // The target starts with a stack in slot 0 that items lacks, and an extra compound with no
        // Slot is appended; all 36 slots must still match items, so deserializeList has to clear
        // unnamed slots and skip that entry.
        class_2371<class_1799> target = list(36);
        target.set(0, new class_1799(class_1802.field_8255));
        nbt.add(new class_2487());
        InventorySerializer.deserializeList(nbt, target, registries);
        for (int i = 0; i < 36; i++) assertEquals(items.get(i).toString(), target.get(i).toString(), "slot " + i);
        // The sword kit's first stack carries enchantment field_9115 at level 3, and that level
        // must survive the round trip.
        assertTrue(target.get(3).toString().contains(class_1893.field_9115.id() + "=3"));
    }

    @Test
    void slotManagerRenamesDeletesAndGrows() throws Exception {
        LoadoutSlotManager manager = new LoadoutSlotManager();
        LoadoutData data = new LoadoutData(UUID.randomUUID(), "First", 42L, list(36), list(4), class_1799.field_8037);
        manager.save(2, data);
        long saved = manager.getLastModifiedTime(2);
        // The pause lets a modification time taken by rename be strictly later than the one
        // recorded by save.
        Thread.sleep(5);

        manager.rename(2, "Second");
        LoadoutData renamed = manager.getSlot(2).orElseThrow().getData();
        assertEquals("Second", manager.getSlotName(2));
        assertEquals(data.id(), renamed.id());
        assertEquals(42L, manager.getCreationTime(2));
        // Reference equality: rename keeps the very same inventory and armor lists rather than
        // copies, along with id and creation time.
        assertTrue(renamed.inventory() == data.inventory() && renamed.armor() == data.armor());
        assertTrue(manager.getLastModifiedTime(2) > saved);

        manager.delete(2);
        // After delete, a slot reads as the default name "Empty Slot" with modification time 0.
        assertEquals("Empty Slot", manager.getSlotName(2));
        assertEquals(0L, manager.getLastModifiedTime(2));

        // Growing to 20 adds empty slots whose index equals their position, for example 19 at
        // position 19.
        manager.ensureCapacity(20);
        assertEquals(20, manager.getSlotCount());
        assertEquals(19, manager.getAllSlots().get(19).getIndex());
        assertTrue(manager.getAllSlots().get(19).isEmpty());
    }

    @Test
    void previewDrawsEverySlotAndTheItemsThere() {
        LoadoutData kit = PresetFactory.createAxeKit(registries);
        class_332 context = new class_332();
        InventoryPreviewRenderer.renderPreview(context, kit, 10, 20, 2f);

        // 41 fills are one background per slot (36 main + 4 armor + 1 offhand); 10 item draws
        // match the filled stacks of the axe kit. The hotbar item's x of 12 is 10 + 2 * 1, the
        // same offset the y formula adds.
        assertEquals(41, context.drawn().stream().filter(d -> d.kind().equals("fill")).count());
        assertEquals(10, context.drawn().stream().filter(d -> d.kind().equals("item")).count());
        // Hotbar slot 0 (axe) sits below the 3x9 main grid: y = 20 + 2 * (3 * 18 + 4 + 1)
        assertTrue(context.drawn().stream().anyMatch(d -> d.kind().equals("item") && d.text().startsWith("field_8556")
                && d.x1() == 12 && d.y1() == 138));
    }
}
