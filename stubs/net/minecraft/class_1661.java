// Stand-in for Minecraft's PlayerInventory (class_1661): 41 slots, 0-35 main, 36-39 armour feet to head, 40 offhand.
package net.minecraft;

public final class class_1661 {
    private final class_2371<class_1799> slots = class_2371.method_10213(41, class_1799.field_8037);

    public class_1799 method_5438(int slot) {
        return slots.get(slot);
    }

    public void method_5447(int slot, class_1799 stack) {
        slots.set(slot, stack);
    }

    public void method_5448() {
        slots.clear();
    }
}
