// Stand-in game launcher: loads the mod from fabric.mod.json as Fabric does, joins a creative world and plays the game's part from typed lines.
package host;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.terraformersmc.modmenu.api.ModMenuApi;
import java.io.BufferedReader;
import java.io.InputStreamReader;
import java.io.Reader;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.Map;
import net.fabricmc.api.ClientModInitializer;
import net.fabricmc.fabric.api.client.event.lifecycle.v1.ClientTickEvents;
import net.fabricmc.fabric.api.client.keybinding.v1.KeyBindingHelper;
import net.fabricmc.fabric.api.client.networking.v1.ClientPlayConnectionEvents;
import net.fabricmc.fabric.api.client.rendering.v1.HudRenderCallback;
import net.minecraft.class_11908;
import net.minecraft.class_11909;
import net.minecraft.class_1661;
import net.minecraft.class_1799;
import net.minecraft.class_1802;
import net.minecraft.class_1934;
import net.minecraft.class_2561;
import net.minecraft.class_304;
import net.minecraft.class_310;
import net.minecraft.class_332;
import net.minecraft.class_437;
import net.minecraft.class_9779;
import org.lwjgl.glfw.GLFW;

/**
 * Settings: -Dgame.dir (default ./run; the config folder is under it), -Dwindow.width / -Dwindow.height
 * (scaled pixels, default 640x360).
 */
public final class GameLauncher {
    private static final String USAGE = "usage: key K|L|M|[|] | type <text> | enter | escape | backspace | click <x> <y>"
            + " | scroll <x> <y> <amount> | give <slot> <item> [count] | clear | mode creative|survival | hud hide|show"
            + " | modmenu | wait <ms> | render | inv | packets";
    private static final Map<String, Integer> MOD_KEYS = Map.of("K", GLFW.GLFW_KEY_K, "L", GLFW.GLFW_KEY_L,
            "M", GLFW.GLFW_KEY_M, "[", GLFW.GLFW_KEY_LEFT_BRACKET, "]", GLFW.GLFW_KEY_RIGHT_BRACKET);
    private static final Map<String, Integer> SCREEN_KEYS = Map.of("enter", GLFW.GLFW_KEY_ENTER,
            "escape", GLFW.GLFW_KEY_ESCAPE, "backspace", GLFW.GLFW_KEY_BACKSPACE);

    private static JsonObject modJson;

    public static void main(String[] args) throws Exception {
        class_310 client = class_310.method_1551();
        client.scaledWidth = Integer.getInteger("window.width", 640);
        client.scaledHeight = Integer.getInteger("window.height", 360);
        start();
        joinWorld(class_1934.field_9220);
        System.out.println("Joined a creative world. " + USAGE);
        BufferedReader in = new BufferedReader(new InputStreamReader(System.in, StandardCharsets.UTF_8));
        for (String line; (line = in.readLine()) != null; ) {
            class_437 before = client.currentScreen();
            try {
                run(client, line.trim());
            } catch (RuntimeException e) {
                System.out.println(USAGE);
            }
            client.field_1724.takeMessages().forEach(System.out::println);
            if (client.currentScreen() != before) {
                System.out.println(client.currentScreen() == null ? "[screen] closed" : "[screen] " + client.currentScreen().getTitle().getString());
            }
        }
        awaitSaves();
    }

    /** Lets the profile save the mod started finish: waits until no thread runs LoadoutStorage. */
    public static void awaitSaves() throws InterruptedException {
        Thread.sleep(50);
        for (int i = 0; i < 500 && Thread.getAllStackTraces().values().stream().flatMap(Arrays::stream)
                .anyMatch(frame -> frame.getClassName().startsWith("com.prirenex.hotbarsavesplus.client.LoadoutStorage")); i++) {
            Thread.sleep(10);
        }
    }

    /** Reads fabric.mod.json from the class path, creates each "client" entrypoint and calls onInitializeClient(). */
    public static void start() throws Exception {
        try (Reader reader = new InputStreamReader(GameLauncher.class.getResourceAsStream("/fabric.mod.json"), StandardCharsets.UTF_8)) {
            modJson = JsonParser.parseReader(reader).getAsJsonObject();
        }
        // Only the client entrypoints run; Fabric also creates the main entrypoints and calls
        // onInitialize before these, so a mod's main initializer is never started here.
        for (Object entrypoint : entrypoints("client")) ((ClientModInitializer) entrypoint).onInitializeClient();
    }

    /** Joins a world in the given game mode and fires JOIN, as the game does. */
    public static void joinWorld(class_1934 gameMode) {
        class_310 client = class_310.method_1551();
        client.joinWorld(gameMode);
        // The packet sender argument is null here, while Fabric passes a real sender.
        ClientPlayConnectionEvents.JOIN.invoker().onPlayReady(client.method_1562(), null, client);
    }

    /** Opens the mod's config screen as Mod Menu does, over its mod list. */
    public static void openModMenu() throws Exception {
        class_437 modList = new class_437(class_2561.method_43470("Mods")) { };
        class_310.method_1551().method_1507(modList);
        ModMenuApi api = (ModMenuApi) entrypoints("modmenu").get(0);
        class_310.method_1551().method_1507(api.getModConfigScreenFactory().create(modList));
    }

    /** Presses the mod key bound to that default key, then runs one client tick. */
    public static void pressKey(int glfwKey) {
        for (class_304 binding : KeyBindingHelper.registered()) {
            // Bindings are matched by their default key, so a rebound key is still pressed through
            // its default, unlike the game, which reacts to the key actually bound.
            if (binding.getDefaultKey() == glfwKey) binding.press();
        }
        // One tick per press; the game ticks on its own, twenty times a second.
        ClientTickEvents.END_CLIENT_TICK.invoker().onEndTick(class_310.method_1551());
    }

    /** Draws the open screen, or the HUD when none is open. */
    public static class_332 render() {
        class_310 client = class_310.method_1551();
        class_332 context = new class_332();
        if (client.currentScreen() != null) {
            client.currentScreen().method_25394(context, -1, -1, 0f);
        } else {
            HudRenderCallback.EVENT.invoker().onHudRender(context, new class_9779());
        }
        return context;
    }

    private static List<Object> entrypoints(String name) throws Exception {
        List<Object> created = new ArrayList<>();
        for (JsonElement className : modJson.getAsJsonObject("entrypoints").getAsJsonArray(name)) {
            // Each entry must be a plain class-name string with an accessible no-argument
            // constructor; Fabric also accepts objects with an adapter and value, and
            // Class::member references, which fail here.
            created.add(Class.forName(className.getAsString()).getDeclaredConstructor().newInstance());
        }
        return created;
    }

    private static void run(class_310 client, String line) throws Exception {
        String[] words = line.split(" ");
        class_437 screen = client.currentScreen();
        class_1661 inventory = client.field_1724.method_31548();
        switch (words[0]) {
            case "key" -> pressKey(MOD_KEYS.get(words[1]));
            case "type" -> line.substring(5).chars().forEach(c -> screen.charTyped((char) c));
            case "enter", "escape", "backspace" -> screen.method_25404(new class_11908(SCREEN_KEYS.get(words[0])));
            case "click" -> screen.method_25402(new class_11909(Double.parseDouble(words[1]), Double.parseDouble(words[2])), false);
            case "scroll" -> screen.method_25401(Double.parseDouble(words[1]), Double.parseDouble(words[2]), 0, Double.parseDouble(words[3]));
            case "give" -> inventory.method_5447(Integer.parseInt(words[1]), new class_1799(class_1802.byName(words[2]).orElseThrow(),
                    words.length > 3 ? Integer.parseInt(words[3]) : 1));
            case "clear" -> inventory.method_5448();
            case "mode" -> client.field_1761.setGameMode(switch (words[1]) {
                case "creative" -> class_1934.field_9220;
                case "survival" -> class_1934.field_9215;
                default -> throw new IllegalArgumentException(words[1]);
            });
            case "hud" -> client.field_1690.field_1842 = switch (words[1]) {
                case "hide" -> true;
                case "show" -> false;
                default -> throw new IllegalArgumentException(words[1]);
            };
            case "modmenu" -> openModMenu();
            case "wait" -> Thread.sleep(Long.parseLong(words[1]));
            case "render" -> render().drawn().stream().filter(d -> !d.kind().equals("fill") && !d.kind().equals("gradient"))
                    .forEach(System.out::println);
            case "inv" -> {
                for (int slot = 0; slot < 41; slot++) {
                    if (!inventory.method_5438(slot).method_7960()) System.out.println("slot " + slot + ": " + inventory.method_5438(slot));
                }
            }
            case "packets" -> client.method_1562().takeSent().forEach(System.out::println);
            default -> throw new IllegalArgumentException(words[0]);
        }
    }
}
