// Stand-in for Minecraft's HotbarStorageEntry (class_748): keeps a copy of the player's hotbar.
package net.minecraft;

import java.util.List;

public final class class_748 {
    private final class_2371<class_1799> stacks = class_2371.method_10213(9, class_1799.field_8037);

    public void method_56836(class_1661 inventory, class_5455 registries) {
        // Copies stacks and ignores the registries; the game encodes them with its codec.
        for (int i = 0; i < 9; i++) stacks.set(i, inventory.method_5438(i).method_7972());
    }

    public List<class_1799> stacks() {
        return stacks;
    }
}
