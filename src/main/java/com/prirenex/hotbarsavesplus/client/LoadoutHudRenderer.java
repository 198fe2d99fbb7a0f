/*
 * Shows a short on-screen notice of the active profile and selected slot after each change.
 * notifyUpdate stamps the time and rebuilds two cached text lines; onHudRender, run every frame,
 * draws those lines fully opaque for three seconds and then fades them out over one more second.
 * Because the cache is rebuilt only in notifyUpdate, per-frame drawing does no profile lookups.
 */
package com.prirenex.hotbarsavesplus.client;

import net.fabricmc.api.EnvType;
import net.fabricmc.api.Environment;
import net.fabricmc.fabric.api.client.rendering.v1.HudRenderCallback;
import net.minecraft.class_124;
import net.minecraft.class_2561;
import net.minecraft.class_310;
import net.minecraft.class_332;
import net.minecraft.class_5250;
import net.minecraft.class_9779;

@Environment(EnvType.CLIENT)
public class LoadoutHudRenderer implements HudRenderCallback {

    /**
     * Starts at 0, so until notifyUpdate runs the elapsed time is far past the display window and
     * nothing is drawn.
     */
    private static long lastUpdateTime = 0;
    private static final long DISPLAY_TIME = 3000; // 3 Sekunden
    private static final long FADE_TIME = 1000;

    // Cache für Text-Objekte
    private static class_2561 cachedProfileText = class_2561.method_43473();
    private static class_2561 cachedSlotText = class_2561.method_43473();

    public static void notifyUpdate() {
        lastUpdateTime = System.currentTimeMillis();
        rebuildTextCache();
    }

    private static void rebuildTextCache() {
        int slotIndex = LoadoutManager.getInstance().getSelectedSlotIndex();
        ProfileData activeProfile = ProfileManager.getInstance().getActiveProfile();
        // Needs an active profile whose slot list covers the selected index, or this lookup
        // throws.
        LoadoutSlot slot = activeProfile.getSlots().get(slotIndex);

        cachedProfileText = class_2561.method_43473()
                .method_10852(HotbarsCache.HUD_PROFILE_PREFIX)
                .method_10852(class_2561.method_43470(activeProfile.getName()).method_27692(class_124.field_1068));

        class_5250 prefix = class_2561.method_43470("Slot " + (slotIndex + 1) + ": ").method_27692(class_124.field_1080);

        if (slot.isEmpty()) {
            cachedSlotText = prefix.method_10852(HotbarsCache.HUD_EMPTY_SLOT);
        } else {
            cachedSlotText = prefix.method_10852(class_2561.method_43470(slot.getData().name()).method_27692(class_124.field_1075));
        }
    }

    @Override
    public void onHudRender(class_332 context, class_9779 tickCounter) {
        class_310 client = class_310.method_1551();

        if (client.field_1724 == null || !client.field_1724.method_68878()) return;
        if (client.field_1690.field_1842) return;

        long timePassed = System.currentTimeMillis() - lastUpdateTime;
        if (timePassed > DISPLAY_TIME + FADE_TIME) return;

        float alpha = 1.0f;
        if (timePassed > DISPLAY_TIME) {
            // Linear fade: at 3500 ms elapsed, alpha is 1 - 500/1000 = 0.5, which gives opacity
            // 127 and text color 0x7FFFFFFF.
            alpha = 1.0f - (timePassed - DISPLAY_TIME) / (float) FADE_TIME;
        }

        int opacity = (int)(alpha * 255.0f);
        int colorText = (opacity << 24) | 0xFFFFFF;
        int colorBar = (opacity << 24) | 0xFFAA00;

        // Render-Position
        int x = 12;
        int y = 12;
        int lineHeight = client.field_1772.field_2000 + 3;

        context.method_27535(client.field_1772, cachedProfileText, x, y, colorText);
        context.method_27535(client.field_1772, cachedSlotText, x, y + lineHeight, colorText);

        // Deko-Balken
        context.method_25294(x - 6, y, x - 4, y + (lineHeight * 2) - 2, colorBar);
    }
}
