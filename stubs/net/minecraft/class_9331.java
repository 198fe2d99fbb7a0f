// Stand-in for Minecraft's ComponentType (class_9331): a data component type named by its field in class_9334.
package net.minecraft;

public record class_9331<T>(String name) {
    @Override
    public String toString() {
        return name;
    }
}
