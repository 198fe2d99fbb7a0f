package com.prirenex.hotbarsavesplus.client.integration;

import com.prirenex.hotbarsavesplus.client.LoadoutMenuScreen;
import com.terraformersmc.modmenu.api.ConfigScreenFactory;
import com.terraformersmc.modmenu.api.ModMenuApi;

import net.fabricmc.api.EnvType;
import net.fabricmc.api.Environment;

/**
 * ModMenu integration — provides a config screen factory so the loadout menu
 * can be accessed from the ModMenu mod list.
 */
@Environment(EnvType.CLIENT)
public class ModMenuIntegration implements ModMenuApi {

    @Override
    public ConfigScreenFactory<?> getModConfigScreenFactory() {
        return parent -> new LoadoutMenuScreen(parent);
    }
}
