// Stand-in for Minecraft's NbtElement (class_2520); Value holds a string, int or byte.
package net.minecraft;

public interface class_2520 {
    record Value(Object value) implements class_2520 {
    }
}
