// Stand-in for Minecraft's ClientPlayerEntity (class_746): inventory, registries, game mode and the messages shown to the player.
package net.minecraft;

import java.util.ArrayList;
import java.util.List;

public final class class_746 {
    private final class_310 client;
    private final class_1661 inventory = new class_1661();
    private final class_5455 registries = new class_5455();
    private final List<String> messages = new ArrayList<>();

    public class_746(class_310 client) {
        this.client = client;
    }

    /** Creative mode, as the interaction manager says. */
    public boolean method_68878() {
        return client.field_1761 != null && client.field_1761.method_2920() == class_1934.field_9220;
    }

    public class_1661 method_31548() {
        return inventory;
    }

    public class_5455 method_56673() {
        return registries;
    }

    public void method_7353(class_2561 message, boolean overlay) {
        // Only recorded with a prefix for the host, not shown in chat or the action bar.
        messages.add((overlay ? "[action bar] " : "[chat] ") + message.getString());
    }

    /** The messages shown since the last call, for the host. */
    public List<String> takeMessages() {
        List<String> shown = new ArrayList<>(messages);
        messages.clear();
        return shown;
    }
}
