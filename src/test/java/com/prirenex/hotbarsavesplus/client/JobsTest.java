/*
 * Runs each player-facing job end to end through GameLauncher: key presses, clicks on drawn
 * buttons, typed text and world joins, then checks ProfileManager, LoadoutManager, the player
 * inventory, sent packets and the JSON profile on disk. ModTestBase gives each test a fresh
 * creative world with every slot empty, slot 0 selected and no profile file, so a test sets up any
 * saved data itself. Some tests write the profile before joining, to test loading; others save and
 * then rejoin to read back what was written.
 */
package com.prirenex.hotbarsavesplus.client;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertInstanceOf;
import static org.junit.jupiter.api.Assertions.assertNull;
import static org.junit.jupiter.api.Assertions.assertTrue;

import host.GameLauncher;
import java.nio.file.Files;
import java.util.ArrayList;
import java.util.List;
import java.util.UUID;
import java.util.stream.IntStream;
import net.fabricmc.fabric.api.client.keybinding.v1.KeyBindingHelper;
import net.minecraft.class_1934;
import net.minecraft.class_2873;
import net.minecraft.class_2960;
import org.junit.jupiter.api.Test;
import org.lwjgl.glfw.GLFW;

/** One test a job, through the mod as the stand-in launcher joins it. */
class JobsTest extends ModTestBase {

    @Test
    void startRegistersKeysHudAndJoin() throws Exception {
        // The five bindings must come in this order with these default keys. The list is static
        // and start runs only once, so it holds exactly these five.
        assertEquals(List.of("key.hotbarsavesplus.save=" + GLFW.GLFW_KEY_K, "key.hotbarsavesplus.load=" + GLFW.GLFW_KEY_L,
                        "key.hotbarsavesplus.next_slot=" + GLFW.GLFW_KEY_RIGHT_BRACKET, "key.hotbarsavesplus.prev_slot=" + GLFW.GLFW_KEY_LEFT_BRACKET,
                        "key.hotbarsavesplus.open_menu=" + GLFW.GLFW_KEY_M),
                KeyBindingHelper.registered().stream().map(k -> k.getTranslationKey() + "=" + k.getDefaultKey()).toList());
        // Waking the HUD makes the next render draw its profile line.
        LoadoutHudRenderer.notifyUpdate();
        assertTrue(texts().contains("Profile: default"));
        Files.createDirectories(PROFILE.getParent());
        // A minimal slot entry: "i" is the slot index and "d" holds only an id and a name "n";
        // joining must place it at index 4 even without items.
        Files.writeString(PROFILE, "{\"slots\":[{\"i\":4,\"d\":{\"id\":\"" + UUID.randomUUID() + "\",\"n\":\"Joined\"}}]}");
        GameLauncher.joinWorld(class_1934.field_9220);
        assertEquals("Joined", ProfileManager.getInstance().getActiveSlots().get(4).getData().name());
    }

    @Test
    void joinLoadsSavedSlotsIntoTheirIndices() throws Exception {
        Files.createDirectories(PROFILE.getParent());
        // Slot data holds "inv" and "arm" lists of {"s": slot, "it": item} and an optional "off"
        // item. Beta has an empty arm list and no off key, and 142 requires its offhand to come
        // back empty.
        Files.writeString(PROFILE, """
                {"slots":[
                 {"i":2,"d":{"id":"00000000-0000-0000-0000-000000000002","n":"Alpha",
                   "inv":[{"s":0,"it":{"id":"field_8802","count":1,"enchantments":{"field_9118":5}}}],
                   "arm":[{"s":3,"it":{"id":"field_8805","count":1}}],"off":{"id":"field_8255","count":1}}},
                 {"i":5,"d":{"id":"00000000-0000-0000-0000-000000000005","n":"Beta",
                   "inv":[{"s":35,"it":{"id":"field_8463","count":64}}],"arm":[]}}],"v":1}""");
        GameLauncher.joinWorld(class_1934.field_9220);

        List<LoadoutSlot> slots = ProfileManager.getInstance().getActiveSlots();
        LoadoutData alpha = slots.get(2).getData();
        assertEquals("Alpha", alpha.name());
        // Stacks print as "id xcount", followed by {enchantment=level} when enchanted.
        assertEquals("field_8802 x1 {field_9118=5}", alpha.inventory().get(0).toString());
        assertEquals("field_8805 x1", alpha.armor().get(3).toString());
        assertEquals("field_8255 x1", alpha.offhand().toString());
        assertEquals("Beta", slots.get(5).getData().name());
        assertEquals("field_8463 x64", slots.get(5).getData().inventory().get(35).toString());
        assertTrue(slots.get(5).getData().offhand().method_7960());
        // Of the 18 slots, only the two indices written in the file may be filled.
        assertEquals(List.of(2, 5), IntStream.range(0, 18).filter(i -> !slots.get(i).isEmpty()).boxed().toList());
    }

    @Test
    void bracketKeysMoveTheSlotWrappingAndTheHudShowsIt() {
        // Saving to slot 1 does not select it; the first ] moves selection from 0 to 1, shown
        // 1-based as "Slot 2".
        LoadoutManager.getInstance().saveToSlot(1, "Builder");
        GameLauncher.pressKey(GLFW.GLFW_KEY_RIGHT_BRACKET);
        assertEquals(1, LoadoutManager.getInstance().getSelectedSlotIndex());
        assertEquals(List.of("Profile: default", "Slot 2: Builder"), texts());

        // Two presses of [ from index 1 go 1 -> 0 -> 17, wrapping to the last of 18 slots.
        GameLauncher.pressKey(GLFW.GLFW_KEY_LEFT_BRACKET);
        GameLauncher.pressKey(GLFW.GLFW_KEY_LEFT_BRACKET);
        assertEquals(17, LoadoutManager.getInstance().getSelectedSlotIndex());
        assertEquals(List.of("Profile: default", "Slot 18: Empty Slot"), texts());

        // ] from 17 wraps forward to 0.
        GameLauncher.pressKey(GLFW.GLFW_KEY_RIGHT_BRACKET);
        assertEquals(0, LoadoutManager.getInstance().getSelectedSlotIndex());
    }

    @Test
    void saveKeyNamesAndStoresTheWholeInventory() throws Exception {
        giveLoadout();
        GameLauncher.pressKey(GLFW.GLFW_KEY_K);
        // The naming field is prefilled with "Slot 1", the selected index 0 plus one.
        assertInstanceOf(SaveNameScreen.class, screen());
        assertTrue(render().stream().anyMatch(d -> d.kind().equals("text field") && d.text().equals("Slot 1")));

        "Slot 1".chars().forEach(c -> key(GLFW.GLFW_KEY_BACKSPACE));
        // Six backspaces have cleared the six-character default, so the name becomes just "Kit".
        type("Kit");
        key(GLFW.GLFW_KEY_ENTER);

        assertNull(screen());
        assertEquals(List.of("[action bar] [Hotbar Saves+] Saved as \"Kit\""), messages());
        // The creation timestamp is kept so the reload can be shown to preserve it rather than
        // stamp a new one.
        long created = ProfileManager.getInstance().getActiveSlots().get(0).getData().timestamp();
        assertEquals("Kit", ProfileManager.getInstance().getActiveSlots().get(0).getData().name());
        // The file on disk holds it: a new session reads the slot back whole.
        GameLauncher.awaitSaves();
        // Clearing the in-memory slot means the rejoin can only refill it from the file.
        ProfileManager.getInstance().getActiveSlots().get(0).setData(null);
        GameLauncher.joinWorld(class_1934.field_9220);
        LoadoutData data = ProfileManager.getInstance().getActiveSlots().get(0).getData();
        assertEquals("Kit", data.name());
        assertEquals(created, data.timestamp());
        InventoryRestore.restore(client.field_1724, data);
        assertLoadout();
    }

    @Test
    void loadKeyRestoresAndSendsCreativePackets() {
        giveLoadout();
        LoadoutManager.getInstance().saveToSlot(0, "Kit");
        // Clearing the inventory and draining earlier packets leaves only what the load sends.
        inv().method_5448();
        client.method_1562().takeSent();

        GameLauncher.pressKey(GLFW.GLFW_KEY_L);

        assertLoadout();
        List<Object> packets = client.method_1562().takeSent();
        // Expected order: 41 packets for screen slots 5..45, which 202 requires to be empty
        // stacks, then one per filled stack. Inventory 0 -> 36, 20 -> 20, boots 36 -> 8, helmet 39
        // -> 5, offhand 40 -> 45, so packet 44 (41 + 3) is the helmet.
        List<Integer> slots = new ArrayList<>(IntStream.rangeClosed(5, 45).boxed().toList());
        slots.addAll(List.of(36, 20, 8, 5, 45));
        assertEquals(slots, packets.stream().map(p -> ((class_2873) p).slot()).toList());
        assertTrue(packets.subList(0, 41).stream().allMatch(p -> ((class_2873) p).stack().method_7960()));
        assertEquals("field_8805 x1", ((class_2873) packets.get(44)).stack().toString());
        assertEquals(List.of("[action bar] [Hotbar Saves+] Loaded: Kit"), messages());
    }

    @Test
    void loadoutManagerSelectsSavesDeletesAndLoads() throws Exception {
        LoadoutManager.getInstance().saveToSlot(2, "Old");
        GameLauncher.pressKey(GLFW.GLFW_KEY_M);
        LoadoutMenuScreen menu = assertInstanceOf(LoadoutMenuScreen.class, screen());

        // Rows are 22 pixels tall from y = 20; y = 20 + 2 * 22 + 11 is the middle of the third
        // row, index 2 at scroll offset 0.
        click(50, 20 + 2 * 22 + 11);
        assertEquals(2, LoadoutManager.getInstance().getSelectedSlotIndex());
        click(50, 20 + 14 * 22 + 6); // the strip below the 14th and last drawn row holds no slot
        assertEquals(2, LoadoutManager.getInstance().getSelectedSlotIndex());
        // Selecting a slot copies its name into the name field.
        assertEquals("Old", menu.nameField.method_1882());

        giveLoadout();
        // The click at (200, 30) must put focus in the name field, because the typed text is
        // appended to "Old".
        click(200, 30);
        type(" Duel");
        click("Save Current");
        assertEquals("Old Duel", ProfileManager.getInstance().getActiveSlots().get(2).getData().name());
        // Save Current writes the profile file as well as memory.
        assertTrue(savedProfile().contains("Old Duel"));

        click("Delete Slot");
        assertTrue(ProfileManager.getInstance().getActiveSlots().get(2).isEmpty());
        assertFalse(savedProfile().contains("Old Duel"));

        click("Save Current");
        // After the delete, Save Current falls back to the default name, index 2 plus one.
        assertEquals("Slot 3", ProfileManager.getInstance().getActiveSlots().get(2).getData().name());
        inv().method_5448();
        click("Load Selected");
        assertLoadout();
        assertNull(screen());
    }

    @Test
    void everyPresetButtonRestoresItsKit() {
        // Three parallel arrays: button label, preset id and kit name. Labels and kit names differ
        // only for the two UHC entries.
        String[] labels = {"Pot PvP", "Axe Kit", "SMP Kit", "Mace Kit", "Sword Kit", "UHC (Old)", "UHC (New)", "NethPot", "Vanilla (Drain)", "Vanilla (Eval)"};
        String[] ids = {"pot_pvp", "axe_kit", "smp_kit", "mace_kit", "sword_kit", "uhc_old", "uhc_new", "neth_pot", "vanilla_drain", "vanilla_eval"};
        String[] kitNames = {"Pot PvP", "Axe Kit", "SMP Kit", "Mace Kit", "Sword Kit", "UHC Old", "UHC New", "NethPot", "Vanilla (Drain)", "Vanilla (Eval)"};
        for (int k = 0; k < labels.length; k++) {
            GameLauncher.pressKey(GLFW.GLFW_KEY_M);
            click(labels[k]);
            assertNull(screen(), labels[k]);

            LoadoutData kit = PresetKitRegistry.getPreset(class_2960.method_60655("hotbarsavesplus", ids[k]), client.field_1724.method_56673());
            assertEquals(kitNames[k], kit.name());
            for (int i = 0; i < 41; i++) {
                // Inventory index i maps to main slots 0-35, armor i - 36 for 36-39, and the
                // offhand at 40; for example, i = 38 is armor index 2.
                String expected = (i < 36 ? kit.inventory().get(i) : i < 40 ? kit.armor().get(i - 36) : kit.offhand()).toString();
                assertEquals(expected, inv().method_5438(i).toString(), labels[k] + " slot " + i);
            }
            boolean enchanted = IntStream.range(0, 41).anyMatch(i -> !inv().method_5438(i).method_7960() && !inv().method_5438(i).getEnchantments().isEmpty());
            // Every preset except Axe Kit must hold at least one enchanted stack.
            assertEquals(!labels[k].equals("Axe Kit"), enchanted, labels[k]);
        }
        assertEquals("field_8802 x1 {field_9118=5}", PresetFactory.createPotPvP(client.field_1724.method_56673()).inventory().get(0).toString());
    }

    @Test
    void modMenuOpensTheManagerOverItsParent() throws Exception {
        GameLauncher.openModMenu();
        assertInstanceOf(LoadoutMenuScreen.class, screen());
        // Escape returns to the parent screen the menu was opened over.
        key(GLFW.GLFW_KEY_ESCAPE);
        assertEquals("Mods", screen().getTitle().getString());
    }

    @Test
    void vanillaHotbarSaveAndLoadReachFullLoadouts() throws Exception {
        giveLoadout();
        // A vanilla save to row 2 also fills mod slot 2 as "Vanilla Hotbar 3". hotbar.json is read
        // from three levels above the profile, which is the game directory.
        HotbarIntegration.handleVanillaSave(2);
        LoadoutData saved = LoadoutManager.getInstance().getCachedSlots().get(2).getData();
        assertEquals("Vanilla Hotbar 3", saved.name());
        assertEquals("field_8802 x1", client.method_1571().method_1410(2).stacks().get(0).toString());
        assertTrue(Files.readString(PROFILE.getParent().getParent().getParent().resolve("hotbar.json")).contains("field_8802"));

        inv().method_5448();
        HotbarIntegration.handleVanillaLoad(2);
        assertLoadout();

        // Outside creative, a vanilla save leaves the mod slot empty and a vanilla load restores
        // nothing.
        client.field_1761.setGameMode(class_1934.field_9215);
        HotbarIntegration.handleVanillaSave(3);
        assertTrue(LoadoutManager.getInstance().getCachedSlots().get(3).isEmpty());
        inv().method_5448();
        HotbarIntegration.handleVanillaLoad(2);
        assertTrue(inv().method_5438(0).method_7960());
    }
}
