// Stand-in for Minecraft's ClientPlayNetworkHandler (class_634): keeps every packet sent.
package net.minecraft;

import java.util.ArrayList;
import java.util.List;

public final class class_634 {
    private final List<Object> sent = new ArrayList<>();

    public void method_52787(Object packet) {
        // Packets are only recorded here, never sent to a server.
        sent.add(packet);
    }

    /** The packets sent since the last call, for the host. */
    public List<Object> takeSent() {
        List<Object> packets = new ArrayList<>(sent);
        sent.clear();
        return packets;
    }
}
