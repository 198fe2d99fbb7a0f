// Stand-in for Minecraft's CreativeInventoryActionC2SPacket (class_2873): a screen-handler slot and its stack.
package net.minecraft;

public record class_2873(int slot, class_1799 stack) {
}
