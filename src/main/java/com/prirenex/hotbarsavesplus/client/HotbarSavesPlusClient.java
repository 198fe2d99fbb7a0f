/*
 * Client entry point that registers the key bindings with their tick handler, adds the loadout HUD
 * renderer, and loads a profile each time a play connection is joined.
 */
package com.prirenex.hotbarsavesplus.client;

import net.fabricmc.api.ClientModInitializer;
import net.fabricmc.api.EnvType;
import net.fabricmc.api.Environment;
import net.fabricmc.fabric.api.client.networking.v1.ClientPlayConnectionEvents;
import net.fabricmc.fabric.api.client.rendering.v1.HudRenderCallback;

@Environment(EnvType.CLIENT)
public class HotbarSavesPlusClient implements ClientModInitializer {

    @Override
    public void onInitializeClient() {
        HotbarSavesKeybinds.register();

        HudRenderCallback.EVENT.register(new LoadoutHudRenderer());

        // Runs on every join and keys the profile on the player's method_56673 value; a join
        // without a player is skipped.
        ClientPlayConnectionEvents.JOIN.register((handler, sender, client) -> {
            if (client.field_1724 != null) {
                ProfileManager.getInstance().loadProfile(client.field_1724.method_56673());
            }
        });
    }
}
