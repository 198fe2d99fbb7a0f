/*
 * Shared setup and player-like helpers for the mod tests. GameLauncher.start runs once per JVM;
 * each test then waits for pending saves, deletes the profile, empties every slot, selects slot 0,
 * clears field_1842 and joins a creative world, in that order. The helpers read state back from
 * the rendered frame, so click(label) finds a button the way a player would see it and clicks its
 * centre. Typing and key presses go to whatever screen is open, so they need one to be open.
 */
package com.prirenex.hotbarsavesplus.client;

import static org.junit.jupiter.api.Assertions.assertTrue;

import host.GameLauncher;
import java.nio.file.Files;
import java.nio.file.Path;
import java.util.List;
import java.util.stream.Stream;
import net.fabricmc.loader.api.FabricLoader;
import net.minecraft.class_11908;
import net.minecraft.class_11909;
import net.minecraft.class_1661;
import net.minecraft.class_1799;
import net.minecraft.class_1802;
import net.minecraft.class_1934;
import net.minecraft.class_310;
import net.minecraft.class_332;
import net.minecraft.class_437;
import org.junit.jupiter.api.BeforeEach;

/** Starts the mod once through the stand-in launcher; each test joins a fresh creative world with no saved slots. */
abstract class ModTestBase {
    /**
     * Resolves to <game dir>/config/hotbarsavesplus/default.json, the default profile's file.
     */
    static final Path PROFILE = FabricLoader.getInstance().getConfigDir().resolve("hotbarsavesplus/default.json");
    /**
     * Static on the abstract base, so it is shared by every test class and start is not repeated.
     */
    private static boolean started;

    final class_310 client = class_310.method_1551();

    @BeforeEach
    void joinFreshWorld() throws Exception {
        if (!started) {
            GameLauncher.start();
            started = true;
        }
        // Waiting first keeps an async save from the previous test from rewriting the file after
        // it is deleted.
        GameLauncher.awaitSaves();
        Files.deleteIfExists(PROFILE);
        ProfileManager.getInstance().getActiveSlots().forEach(slot -> slot.setData(null));
        LoadoutManager.getInstance().setSelectedSlotIndex(0);
        // When true, the HUD draws nothing (see RulesTest), so each test starts with it off.
        client.field_1690.field_1842 = false;
        GameLauncher.joinWorld(class_1934.field_9220);
    }

    static String savedProfile() throws Exception {
        GameLauncher.awaitSaves();
        // Gives "" when no file exists, so contains checks simply fail.
        return Files.exists(PROFILE) ? Files.readString(PROFILE) : "";
    }

    class_1661 inv() {
        return client.field_1724.method_31548();
    }

    /** Fills main slot 0 and 20, boots (36), helmet (39) and the offhand (40). */
    void giveLoadout() {
        inv().method_5447(0, new class_1799(class_1802.field_8802));
        inv().method_5447(20, new class_1799(class_1802.field_8463, 64));
        inv().method_5447(36, new class_1799(class_1802.field_8285));
        inv().method_5447(39, new class_1799(class_1802.field_8805));
        inv().method_5447(40, new class_1799(class_1802.field_8255));
    }

    /**
     * Prefix checks compare item id and count but ignore any components printed after them.
     */
    void assertLoadout() {
        assertTrue(inv().method_5438(0).toString().startsWith("field_8802 x1"));
        assertTrue(inv().method_5438(20).toString().startsWith("field_8463 x64"));
        assertTrue(inv().method_5438(36).toString().startsWith("field_8285"));
        assertTrue(inv().method_5438(39).toString().startsWith("field_8805"));
        assertTrue(inv().method_5438(40).toString().startsWith("field_8255"));
    }

    class_437 screen() {
        return client.currentScreen();
    }

    /**
     * Each call renders a fresh frame, so it reflects state changed since the last call.
     */
    List<class_332.Drawn> render() {
        return GameLauncher.render().drawn();
    }

    List<String> texts() {
        return render().stream().filter(d -> d.kind().equals("text")).map(class_332.Drawn::text).toList();
    }

    Stream<class_332.Drawn> button(String label) {
        return render().stream().filter(d -> d.kind().startsWith("button") && d.text().equals(label));
    }

    /** Clicks the centre of the button drawn with that label, as a player would. */
    void click(String label) {
        class_332.Drawn b = button(label).findFirst().orElseThrow();
        // Integer midpoint of the drawn box; for a button from 100 to 201 it clicks at 150.
        click((b.x1() + b.x2()) / 2, (b.y1() + b.y2()) / 2);
    }

    void click(int x, int y) {
        screen().method_25402(new class_11909(x, y), false);
    }

    void key(int glfwKey) {
        screen().method_25404(new class_11908(glfwKey));
    }

    void type(String text) {
        // Each character is sent as its own charTyped call, as separate keystrokes would be.
        text.chars().forEach(c -> screen().charTyped((char) c));
    }

    List<String> messages() {
        return client.field_1724.takeMessages();
    }
}
