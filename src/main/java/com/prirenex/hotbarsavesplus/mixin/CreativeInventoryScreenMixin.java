/*
 * Runs at the head of a static method of class_481 that gets the client, a slot index and restore
 * and save flags, and hands the index to HotbarIntegration before that method's own code.
 */
package com.prirenex.hotbarsavesplus.mixin;

import com.prirenex.hotbarsavesplus.client.HotbarIntegration;

import net.fabricmc.api.EnvType;
import net.fabricmc.api.Environment;
import net.minecraft.class_310;
import net.minecraft.class_481;

import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.injection.At;
import org.spongepowered.asm.mixin.injection.Inject;
import org.spongepowered.asm.mixin.injection.callback.CallbackInfo;

/**
 * Leitet das Speichern/Laden der Vanilla-Kreativ-Hotbars (C/X + 1..9) an HotbarIntegration weiter.
 * Vanilla behandelt die Hotbar danach wie gewohnt.
 */
@Environment(EnvType.CLIENT)
@Mixin(class_481.class)
public class CreativeInventoryScreenMixin {

    @Inject(method = "method_2462", at = @At("HEAD"))
    private static void hotbarsavesplus$onHotbarKey(class_310 client, int index, boolean restore, boolean save, CallbackInfo ci) {
        // Save is checked first, so it wins when both flags are true; the injection never cancels,
        // so the original method still runs afterwards.
        if (save) {
            HotbarIntegration.handleVanillaSave(index);
        } else if (restore) {
            HotbarIntegration.handleVanillaLoad(index);
        }
    }
}
