/*
 * Checks the rules the jobs rely on: creative mode and a filled slot for save and load, the naming
 * screen's blank and cancel behaviour, the load button disabled on an empty slot, scroll clamping
 * in the manager list, when the HUD shows and how it fades, and how LoadoutStorage copes with a
 * missing or broken file and with overlapping async saves. Each test starts from the fresh world
 * that ModTestBase gives.
 */
package com.prirenex.hotbarsavesplus.client;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertInstanceOf;
import static org.junit.jupiter.api.Assertions.assertNull;
import static org.junit.jupiter.api.Assertions.assertTrue;

import host.GameLauncher;
import java.nio.file.Files;
import java.util.List;
import net.minecraft.class_1934;
import net.minecraft.class_332;
import org.junit.jupiter.api.Test;
import org.lwjgl.glfw.GLFW;

/** The rules and error paths the jobs rest on. */
class RulesTest extends ModTestBase {

    @Test
    void saveAndLoadNeedCreativeAndAFilledSlot() {
        // Loading an empty slot only shows a message.
        GameLauncher.pressKey(GLFW.GLFW_KEY_L);
        assertEquals(List.of("[action bar] [Hotbar Saves+] This slot is empty!"), messages());

        giveLoadout();
        LoadoutManager.getInstance().saveToSlot(0, "Kit");
        inv().method_5448();
        // In field_9215 mode K opens no naming screen and L restores nothing, with one refusal
        // message each.
        client.field_1761.setGameMode(class_1934.field_9215);
        GameLauncher.pressKey(GLFW.GLFW_KEY_K);
        GameLauncher.pressKey(GLFW.GLFW_KEY_L);
        assertNull(screen());
        assertTrue(inv().method_5438(0).method_7960());
        assertEquals(List.of("[action bar] [Hotbar Saves+] Creative Mode required!", "[action bar] [Hotbar Saves+] Creative Mode required!"), messages());
        // Calling saveToSlot directly is refused outside creative too.
        LoadoutManager.getInstance().saveToSlot(1, "Survival");
        assertTrue(ProfileManager.getInstance().getActiveSlots().get(1).isEmpty());
    }

    @Test
    void namingScreenSavesBlankAsSlotNumberAndCancelsWithoutSaving() {
        LoadoutManager.getInstance().setSelectedSlotIndex(3);
        GameLauncher.pressKey(GLFW.GLFW_KEY_K);
        "Slot 4".chars().forEach(c -> key(GLFW.GLFW_KEY_BACKSPACE));
        // A name of only spaces counts as blank and is saved as "Slot 4", index 3 plus one.
        type("   ");
        key(GLFW.GLFW_KEY_ENTER);
        assertEquals("Slot 4", ProfileManager.getInstance().getActiveSlots().get(3).getData().name());

        LoadoutManager.getInstance().setSelectedSlotIndex(4);
        GameLauncher.pressKey(GLFW.GLFW_KEY_K);
        // Both Escape and Cancel close the screen without saving slot 4.
        key(GLFW.GLFW_KEY_ESCAPE);
        assertNull(screen());
        GameLauncher.pressKey(GLFW.GLFW_KEY_K);
        click("Cancel");
        assertNull(screen());
        assertTrue(ProfileManager.getInstance().getActiveSlots().get(4).isEmpty());
    }

    @Test
    void managerDisablesLoadOnEmptySlotAndClampsScrolling() {
        LoadoutManager.getInstance().saveToSlot(0, "Kit");
        GameLauncher.pressKey(GLFW.GLFW_KEY_M);
        assertTrue(button("Load Selected").anyMatch(b -> b.kind().equals("button")));
        // The click lands in the middle of row index 1, an empty slot; the re-render is needed
        // before the button shows as inactive.
        click(50, 20 + 22 + 11);
        render();
        assertTrue(button("Load Selected").anyMatch(b -> b.kind().equals("button (inactive)")));
        // Clicking the inactive button leaves the menu open.
        click("Load Selected");
        assertInstanceOf(LoadoutMenuScreen.class, screen());

        // 18 slots, 14 rows: the offset stays in 0..4 while scrolling, one row a notch
        for (int i = 0; i < 10; i++) screen().method_25401(50, 100, 0, -1);
        // Ten notches down clamp the offset at 4, and one up gives 3, so the first row reads " 4."
        // (1-based); ten up clamp it at 0, and one down gives 1, so it reads " 2.".
        screen().method_25401(50, 100, 0, 1);
        assertEquals(" 4.", texts().get(1));
        for (int i = 0; i < 10; i++) screen().method_25401(50, 100, 0, 1);
        screen().method_25401(50, 100, 0, -1);
        assertEquals(" 2.", texts().get(1));
    }

    @Test
    void hudDrawsOnlyWhenShownInCreativeAndFadesOut() throws Exception {
        GameLauncher.pressKey(GLFW.GLFW_KEY_RIGHT_BRACKET);
        // With field_1842 set, or outside creative, the HUD draws nothing.
        client.field_1690.field_1842 = true;
        assertTrue(render().isEmpty());
        client.field_1690.field_1842 = false;
        client.field_1761.setGameMode(class_1934.field_9215);
        assertTrue(render().isEmpty());
        client.field_1761.setGameMode(class_1934.field_9220);
        // Right after the key press, the alpha byte is fully opaque.
        assertEquals(0xFF, render().get(0).color() >>> 24);

        // After 3.3 s, all three draws have an alpha strictly between 0 and 255; after 4.1 s in
        // total, nothing is drawn.
        Thread.sleep(3300);
        List<class_332.Drawn> fading = render();
        assertEquals(3, fading.size());
        assertTrue(fading.stream().allMatch(d -> (d.color() >>> 24) < 0xFF && (d.color() >>> 24) > 0));
        Thread.sleep(800);
        assertTrue(render().isEmpty());
    }

    @Test
    void storageGivesNoSlotsForMissingOrUnreadableFile() throws Exception {
        // A missing file and truncated JSON both give an empty list rather than an exception.
        assertTrue(LoadoutStorage.loadProfile("default", client.field_1724.method_56673()).isEmpty());
        Files.createDirectories(PROFILE.getParent());
        Files.writeString(PROFILE, "{\"slots\": [ {\"i\": oops");
        assertTrue(LoadoutStorage.loadProfile("default", client.field_1724.method_56673()).isEmpty());
    }

    @Test
    void storageWritesASaveAskedForDuringAnotherWithItsOwnArguments() throws Exception {
        // Removes any second.json left from earlier runs, so only this save can make it.
        Files.deleteIfExists(PROFILE.resolveSibling("second.json"));
        List<LoadoutSlot> slots = ProfileManager.getInstance().getActiveSlots();
        LoadoutManager.getInstance().saveToSlot(0, "Kit");
        synchronized (LoadoutStorage.class) { // keeps the first save running while the second is asked for
            LoadoutStorage.saveProfileAsync("first", slots, client.field_1724.method_56673());
            LoadoutStorage.saveProfileAsync("second", slots.subList(0, 1), client.field_1724.method_56673());
        }
        GameLauncher.awaitSaves();
        // The second save must use its own name and its one-slot sublist.
        assertEquals("Kit", LoadoutStorage.loadProfile("second", client.field_1724.method_56673()).get(0).getData().name());
    }
}
