/*
 * Pairs a fixed slot index with a replaceable loadout that may be absent.
 */
package com.prirenex.hotbarsavesplus.client;

import net.fabricmc.api.EnvType;
import net.fabricmc.api.Environment;

@Environment(EnvType.CLIENT)
public class LoadoutSlot {
    private final int index;
    private LoadoutData data;

    public LoadoutSlot(int index) {
        this.index = index;
    }

    public int getIndex() {
        return index;
    }

    public LoadoutData getData() {
        return data;
    }

    public void setData(LoadoutData data) {
        this.data = data;
    }

    /**
     * A slot counts as empty only when its loadout is null, and setData(null) is how a slot gets
     * cleared.
     */
    public boolean isEmpty() {
        return data == null;
    }
}
