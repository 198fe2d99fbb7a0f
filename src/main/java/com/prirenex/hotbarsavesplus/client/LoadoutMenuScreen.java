/*
 * Lays out a two-column loadout manager: a scrollable list of the active profile's slots on the
 * left, and a name field, save/load/delete buttons and ten preset buttons on the right. Render
 * reads the slot list from ProfileManager on every frame, while selectedIndex and scrollOffset
 * persist between frames and are shared by render, click, scroll and the button handlers. Clicking
 * a row copies its index into LoadoutManager and pulls the slot's name into nameField. Save and
 * delete write the profile back through ProfileManager. Loading a slot or a preset then hands
 * field_22787 the parent via method_1507.
 */
package com.prirenex.hotbarsavesplus.client;

import java.util.List;

import net.fabricmc.api.EnvType;
import net.fabricmc.api.Environment;
import net.minecraft.class_11909;
import net.minecraft.class_124;
import net.minecraft.class_2561;
import net.minecraft.class_2960;
import net.minecraft.class_332;
import net.minecraft.class_342;
import net.minecraft.class_4185;
import net.minecraft.class_437;

@Environment(EnvType.CLIENT)
public class LoadoutMenuScreen extends class_437 {

    /**
     * Screen handed back on method_25419; the no-argument constructor leaves it null.
     */
    private final class_437 parent;

    /**
     * Fixed list-panel geometry in pixels; the right column starts PANEL_X + PANEL_W + 10 = 160.
     */
    private static final int PANEL_X = 5;
    private static final int PANEL_Y = 20;
    private static final int PANEL_W = 145;
    private static final int ITEM_H  = 22;

    /**
     * Index of the first list row shown, clamped on every render and every scroll into 0..max(0,
     * slots - visibleSlots).
     */
    private int scrollOffset = 0;
    /**
     * Index into the active slot list, or -1 for no selection; every handler re-checks it against
     * the current list size.
     */
    private int selectedIndex = -1;
    /**
     * Number of whole rows that fit, recomputed in method_25426 from field_22790.
     */
    private int visibleSlots;

    class_342 nameField;

    private class_4185 loadBtn;
    private class_4185 saveBtn;
    private class_4185 deleteBtn;

    public LoadoutMenuScreen() {
        this(null);
    }

    public LoadoutMenuScreen(class_437 parent) {
        super(class_2561.method_43470("Loadout Manager"));
        this.parent = parent;
    }

    @Override
    public void method_25419() {
        if (this.field_22787 != null) {
            this.field_22787.method_1507(parent);
        }
    }

    @Override
    protected void method_25426() {
        // With field_22790 = 240, (240 - 20 - 25) / 22 = 8 rows.
        visibleSlots = (this.field_22790 - PANEL_Y - 25) / ITEM_H;

        // Right-column widgets fill the space after the panel with a 5 px margin, so field_22789 =
        // 400 gives btnW = 235.
        int rightX = PANEL_X + PANEL_W + 10;
        int btnW   = this.field_22789 - rightX - 5;

        nameField = new class_342(this.field_22793, rightX, 20, btnW, 20, class_2561.method_43470("Name"));
        nameField.method_1880(32);
        this.method_37063(nameField);

        saveBtn = class_4185.method_46430(class_2561.method_43470("Save Current"), b -> onSave())
                .method_46434(rightX, 45, btnW, 20).method_46431();
        loadBtn = class_4185.method_46430(class_2561.method_43470("Load Selected"), b -> onLoad())
                .method_46434(rightX, 70, btnW, 20).method_46431();
        deleteBtn = class_4185.method_46430(class_2561.method_43470("Delete Slot").method_27692(class_124.field_1061), b -> onDelete())
                .method_46434(rightX, 95, btnW, 20).method_46431();

        this.method_37063(saveBtn);
        this.method_37063(loadBtn);
        this.method_37063(deleteBtn);

        // The two arrays are paired by index: presets[i] is the identifier path and names[i] is
        // its label.
        String[] presets = {"pot_pvp","axe_kit","smp_kit","mace_kit","sword_kit","uhc_old","uhc_new","neth_pot","vanilla_drain","vanilla_eval"};
        String[] names   = {"Pot PvP","Axe Kit","SMP Kit","Mace Kit","Sword Kit","UHC (Old)","UHC (New)","NethPot","Vanilla (Drain)","Vanilla (Eval)"};

        // Buttons sit 22 px apart, so the tenth starts at 128 + 9 * 22 = 326.
        int py = 128;
        for (int i = 0; i < presets.length; i++) {
            final String path = presets[i];
            this.method_37063(class_4185.method_46430(class_2561.method_43470(names[i]), b -> loadPreset(path))
                    .method_46434(rightX, py + i * 22, btnW, 20).method_46431());
        }

        // Restores the selection held by LoadoutManager, so reopening the menu keeps the
        // highlighted slot.
        selectedIndex = LoadoutManager.getInstance().getSelectedSlotIndex();
        syncNameField();
    }

    @Override
    public void method_25394(class_332 context, int mouseX, int mouseY, float delta) {
        super.method_25394(context, mouseX, mouseY, delta);

        // Fetched again each frame, so saves and deletes elsewhere show up without rebuilding the
        // widgets.
        List<LoadoutSlot> slots = ProfileManager.getInstance().getActiveSlots();
        int panelH      = this.field_22790 - PANEL_Y - 20;
        int panelBottom = PANEL_Y + panelH;

        context.method_25294(PANEL_X, PANEL_Y, PANEL_X + PANEL_W, panelBottom, 0xB0000000);
        context.method_27534(this.field_22793, this.field_22785, PANEL_X + PANEL_W / 2, 6, 0xFFFFFF);

        int totalSlots = slots.size();
        // The clamp here also covers a list that shrank since the last scroll; with 5 slots and 8
        // rows, maxScroll is 0.
        int maxScroll  = Math.max(0, totalSlots - visibleSlots);
        scrollOffset   = Math.max(0, Math.min(scrollOffset, maxScroll));

        for (int i = 0; i < visibleSlots; i++) {
            int slotIdx = scrollOffset + i;
            if (slotIdx >= totalSlots) break;

            LoadoutSlot slot = slots.get(slotIdx);
            int rowY         = PANEL_Y + i * ITEM_H;
            int rowBottom    = rowY + ITEM_H;
            // Stops drawing a row that would spill past the panel's bottom edge.
            if (rowBottom > panelBottom) break;

            // Rows stop short of the scrollbar track on the right edge of the panel
            boolean isSelected = slotIdx == selectedIndex;
            boolean isHovered  = mouseX >= PANEL_X && mouseX < PANEL_X + PANEL_W - 4
                    && mouseY >= rowY && mouseY < rowBottom;

            if (isSelected) {
                context.method_25294(PANEL_X, rowY, PANEL_X + PANEL_W - 4, rowBottom, 0x992255BB);
            } else if (isHovered) {
                context.method_25294(PANEL_X, rowY, PANEL_X + PANEL_W - 4, rowBottom, 0x43FFFFFF);
            }

            if (i > 0) {
                context.method_25294(PANEL_X + 2, rowY, PANEL_X + PANEL_W - 6, rowY + 1, 0x22FFFFFF);
            }

            // The %2d pads single digits, so slot 1 shows as " 1." and lines up with "10.".
            String numStr = String.format("%2d.", slotIdx + 1);
            context.method_27535(this.field_22793, class_2561.method_43470(numStr), PANEL_X + 4, rowY + 6,
                    isSelected ? 0xFFFFFFFF : 0xFFAAAAAA);

            boolean empty  = slot.isEmpty();
            // A filled slot with a null name shows "Slot N", where N is the 1-based index.
            String name    = empty ? "Empty" : (slot.getData().name() != null ? slot.getData().name() : "Slot " + (slotIdx + 1));
            int color      = empty ? (isSelected ? 0xFFAAAAAA : 0xFF666666) : (isSelected ? 0xFFFFFFFF : 0xFF55FFFF);
            context.method_27535(this.field_22793, class_2561.method_43470(name), PANEL_X + 24, rowY + 6, color);
        }

        if (totalSlots > visibleSlots) {
            int trackX = PANEL_X + PANEL_W - 4;
            int trackW = 3;
            context.method_25294(trackX, PANEL_Y, trackX + trackW, panelBottom, 0x33FFFFFF);
            // The thumb is sized by the visible fraction with a 12 px minimum; 8 of 20 slots with
            // panelH 200 gives 80.
            int thumbH = Math.max(12, panelH * visibleSlots / totalSlots);
            // The thumb moves through panelH - thumbH in proportion to the offset: offset 6 of
            // maxScroll 12 gives 20 + 120 * 6 / 12 = 80.
            int thumbY = maxScroll > 0
                    ? PANEL_Y + (panelH - thumbH) * scrollOffset / maxScroll
                    : PANEL_Y;
            context.method_25294(trackX, thumbY, trackX + trackW, thumbY + thumbH, 0xCCCCCCCC);
        }

        int rightX = PANEL_X + PANEL_W + 10;
        context.method_27535(this.field_22793, class_2561.method_43470("\u2014 Presets \u2014").method_27692(class_124.field_1065), rightX, 118, 0xFFFFFF);

        // The load button's field_22763 is recomputed each frame: true only when the selection is
        // in range and that slot holds data.
        if (selectedIndex >= 0 && selectedIndex < slots.size()) {
            loadBtn.field_22763 = !slots.get(selectedIndex).isEmpty();
        } else {
            loadBtn.field_22763 = false;
        }
    }

    @Override
    public boolean method_25402(class_11909 click, boolean doubled) {
        double mouseX = click.comp_4798();
        double mouseY = click.comp_4799();

        List<LoadoutSlot> slots = ProfileManager.getInstance().getActiveSlots();

        int panelH = this.field_22790 - PANEL_Y - 20;

        // The hit area spans the full panel width, including the scrollbar track, and the full
        // panel height, including space below the last row.
        if (mouseX >= PANEL_X && mouseX < PANEL_X + PANEL_W
                && mouseY >= PANEL_Y && mouseY < PANEL_Y + panelH) {
            // mouseY 75 gives (75 - 20) / 22 = 2, so the slot is scrollOffset + 2.
            int i       = (int) (mouseY - PANEL_Y) / ITEM_H;
            int slotIdx = scrollOffset + i;
            // The i < visibleSlots check rejects clicks in the gap below the last whole row.
            if (i < visibleSlots && slotIdx >= 0 && slotIdx < slots.size()) {
                selectedIndex = slotIdx;
                LoadoutManager.getInstance().setSelectedSlotIndex(slotIdx);
                syncNameField();
                return true;
            }
        }

        return super.method_25402(click, doubled);
    }

    @Override
    public boolean method_25401(double mouseX, double mouseY, double horizontalAmount, double verticalAmount) {
        int panelH = this.field_22790 - PANEL_Y - 20;

        if (mouseX >= PANEL_X && mouseX < PANEL_X + PANEL_W
                && mouseY >= PANEL_Y && mouseY < PANEL_Y + panelH) {
            int total     = ProfileManager.getInstance().getActiveSlots().size();
            int maxScroll = Math.max(0, total - visibleSlots);
            // Only the sign of the amount counts, so each event moves exactly one row; a positive
            // amount lowers the offset.
            scrollOffset  = Math.max(0, Math.min(scrollOffset - (int) Math.signum(verticalAmount), maxScroll));
            return true;
        }

        return super.method_25401(mouseX, mouseY, horizontalAmount, verticalAmount);
    }

    /**
     * Shows the selected slot's stored name in nameField, or clears it for an empty slot, an
     * unnamed slot or an out-of-range selection.
     */
    private void syncNameField() {
        List<LoadoutSlot> slots = ProfileManager.getInstance().getActiveSlots();
        if (selectedIndex >= 0 && selectedIndex < slots.size()) {
            LoadoutSlot sel = slots.get(selectedIndex);
            nameField.method_1852(!sel.isEmpty() && sel.getData().name() != null ? sel.getData().name() : "");
        } else {
            nameField.method_1852("");
        }
    }

    /**
     * Re-reads the selection from LoadoutManager rather than trusting the local copy, then
     * refreshes nameField.
     */
    void refreshList() {
        selectedIndex = LoadoutManager.getInstance().getSelectedSlotIndex();
        syncNameField();
    }

    private void onSave() {
        List<LoadoutSlot> slots = ProfileManager.getInstance().getActiveSlots();
        if (selectedIndex >= 0 && selectedIndex < slots.size()) {
            // A blank or whitespace-only name falls back to "Slot N", for example "Slot 3" for
            // index 2.
            String name = nameField.method_1882().trim().isEmpty() ? "Slot " + (selectedIndex + 1) : nameField.method_1882().trim();
            LoadoutManager.getInstance().saveToSlot(selectedIndex, name);
            // The profile is written after saveToSlot so that the stored data includes the new
            // contents; the HUD is then notified and nameField resynced.
            ProfileManager.getInstance().saveCurrentProfile(this.field_22787.field_1724.method_56673());
            LoadoutHudRenderer.notifyUpdate();
            refreshList();
        }
    }

    private void onLoad() {
        List<LoadoutSlot> slots = ProfileManager.getInstance().getActiveSlots();
        // Rechecks emptiness here because the load button's state is only refreshed during render.
        if (selectedIndex >= 0 && selectedIndex < slots.size() && !slots.get(selectedIndex).isEmpty()) {
            LoadoutManager.getInstance().loadFromSlot(selectedIndex);
            this.method_25419();
        }
    }

    private void onDelete() {
        List<LoadoutSlot> slots = ProfileManager.getInstance().getActiveSlots();
        if (selectedIndex >= 0 && selectedIndex < slots.size()) {
            // Clears the slot through the list getActiveSlots returns, then persists the profile.
            slots.get(selectedIndex).setData(null);
            ProfileManager.getInstance().saveCurrentProfile(this.field_22787.field_1724.method_56673());
            refreshList();
        }
    }

    private void loadPreset(String path) {
        // Builds an identifier in the "hotbarsavesplus" namespace from the preset path.
        LoadoutData data = PresetKitRegistry.getPreset(class_2960.method_60655("hotbarsavesplus", path), this.field_22787.field_1724.method_56673());
        // When no preset data is found, nothing is restored and the menu stays open.
        if (data != null) {
            InventoryRestore.restore(this.field_22787.field_1724, data);
            this.method_25419();
        }
    }
}
