// Stand-in for Minecraft's component class_10130 (a float and an optional value).
package net.minecraft;

import java.util.Optional;

public record class_10130(float value, Optional<Object> extra) {
}
