// Stand-in for Minecraft's StatusEffectInstance (class_1293).
package net.minecraft;

public record class_1293(class_6880<Object> effect, int duration, int amplifier) {
}
