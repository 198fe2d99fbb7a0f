/*
 * Shows a centered dialog for naming a loadout slot, with a text field capped at 32 characters and
 * two buttons. Both the Save button and the Enter key go through doSave. doSave trims the name and
 * hands it to LoadoutManager, asks ProfileManager to save the current profile, refreshes
 * LoadoutHudRenderer and posts a confirmation before closing. slotIndex is zero-based but is
 * always shown to the player plus one.
 */
package com.prirenex.hotbarsavesplus.client;

import net.fabricmc.api.EnvType;
import net.fabricmc.api.Environment;
import net.minecraft.class_11908;
import net.minecraft.class_124;
import net.minecraft.class_2561;
import net.minecraft.class_332;
import net.minecraft.class_342;
import net.minecraft.class_4185;
import net.minecraft.class_437;

/**
 * Popup dialog for naming a loadout slot before saving. Enter saves, Escape cancels.
 *
 * <p>
 * The text field is pre-filled with the existing slot name (user can edit) or
 * "Slot X" for empty slots. After saving, the HUD is notified and an action bar
 * confirmation is shown.
 * </p>
 */
@Environment(EnvType.CLIENT)
public class SaveNameScreen extends class_437 {

    /**
     * Zero-based index into the active profile's slot list, so index 0 is labelled "Slot 1".
     */
    private final int slotIndex;
    private class_342 nameField;

    public SaveNameScreen(int slotIndex) {
        super(class_2561.method_43470("Save Loadout"));
        this.slotIndex = slotIndex;
    }

    @Override
    protected void method_25426() {
        // slotIndex must lie within the active slot list's range by the time the widgets are
        // built, because it is looked up here directly.
        LoadoutSlot existing = ProfileManager.getInstance().getActiveSlots().get(slotIndex);
        String defaultName = existing.isEmpty() ? "Slot " + (slotIndex + 1) : existing.getData().name();

        // Width 200 with the left edge at half width minus 100 centers the field horizontally; it
        // spans from center minus 10 to center plus 10 vertically.
        this.nameField = new class_342(field_22793, field_22789 / 2 - 100,
                field_22790 / 2 - 10, 200, 20, class_2561.method_43470("Loadout name"));
        this.nameField.method_1880(32);
        this.nameField.method_1852(defaultName);
        this.nameField.method_25365(true);
        this.method_37063(this.nameField);

        // Both buttons are 50 wide with a two-pixel gap: Save spans center-51 to center-1 and
        // Cancel center+1 to center+51, six pixels below the field's bottom edge.
        this.method_37063(class_4185.method_46430(class_2561.method_43470("Save"),
                btn -> doSave())
                .method_46434(field_22789 / 2 - 51, field_22790 / 2 + 16, 50, 20)
                .method_46431());

        this.method_37063(class_4185.method_46430(class_2561.method_43470("Cancel"),
                btn -> this.method_25419())
                .method_46434(field_22789 / 2 + 1, field_22790 / 2 + 16, 50, 20)
                .method_46431());
    }

    @Override
    public boolean method_25404(class_11908 input) {
        // Both handled keys return true, so only other keys reach the superclass handler.
        if (input.method_74230()) { // ENTER
            doSave();
            return true;
        }
        if (input.method_74231()) { // ESCAPE
            this.method_25419();
            return true;
        }
        return super.method_25404(input);
    }

    private void doSave() {
        String name = nameField.method_1882().trim();
        // A blank or whitespace-only entry falls back to the one-based default, so index 2 saves
        // as "Slot 3".
        if (name.isEmpty()) {
            name = "Slot " + (slotIndex + 1);
        }

        LoadoutManager.getInstance().saveToSlot(slotIndex, name);
        // field_22787.field_1724 is dereferenced here and in the confirmation below, so it must be
        // non-null whenever the dialog can save.
        ProfileManager.getInstance().saveCurrentProfile(field_22787.field_1724.method_56673());

        LoadoutHudRenderer.notifyUpdate();
        // Action bar confirmation
        field_22787.field_1724.method_7353(
                class_2561.method_43473().method_10852(HotbarsCache.PREFIX)
                        .method_10852(class_2561.method_43470("Saved as \"" + name + "\"")
                                .method_27692(class_124.field_1060)),
                true);

        this.method_25419();
    }

    @Override
    public void method_25420(class_332 context, int mouseX, int mouseY, float delta) {
        // Semi-transparent overlay over the parent screen
        context.method_25296(0, 0, field_22789, field_22790, 0xC0000000, 0xC0000000);
    }

    @Override
    public void method_25394(class_332 context, int mouseX, int mouseY, float delta) {
        super.method_25394(context, mouseX, mouseY, delta);
        // The title sits 30 pixels above center and the slot label 20 above, both clear of the
        // field whose top is at center minus 10.
        context.method_27534(field_22793, this.field_22785, field_22789 / 2,
                field_22790 / 2 - 30, 0xFFFFFF);
        context.method_27534(field_22793,
                class_2561.method_43470("Saving to slot " + (slotIndex + 1))
                        .method_27692(class_124.field_1080),
                field_22789 / 2, field_22790 / 2 - 20, 0xAAAAAA);
    }

    @Override
    public boolean method_25421() {
        return false; // Does not pause the game
    }
}
