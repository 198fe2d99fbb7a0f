// Stand-in for Minecraft's ContainerComponent (class_9288).
package net.minecraft;

import java.util.List;

public record class_9288(List<class_1799> stacks) {
    public static class_9288 method_57493(List<class_1799> stacks) {
        // Trailing empty stacks are kept here, unlike Minecraft, which drops them.
        return new class_9288(stacks.stream().map(class_1799::method_7972).toList());
    }

    @Override
    public String toString() {
        return stacks.size() + " stacks";
    }
}
