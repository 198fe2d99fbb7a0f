/*
 * Builds fixed loadout presets as LoadoutData values, with one public static factory per preset
 * and each factory taking a class_7225.class_7874 registry lookup. Each factory starts from a
 * 36-slot inventory list and a 4-slot armor list, both pre-filled with class_1799.field_8037. It
 * writes stacks into chosen indices, then hands both lists and an offhand stack to build, which
 * stamps a random UUID and the current time. Enchantments are resolved through the passed
 * registries by enchant and addEnchant, which skip an enchantment silently when the lookup finds
 * nothing. The class holds no fields, so factory calls do not affect one another.
 */
package com.prirenex.hotbarsavesplus.client;

import com.google.common.collect.ImmutableMultimap;
import com.mojang.authlib.GameProfile;
import com.mojang.authlib.properties.Property;
import com.mojang.authlib.properties.PropertyMap;

import java.util.ArrayList;
import java.util.List;
import java.util.Optional;
import java.util.UUID;

import net.fabricmc.api.EnvType;
import net.fabricmc.api.Environment;
import net.minecraft.class_10124;
import net.minecraft.class_10130;
import net.minecraft.class_10132;
import net.minecraft.class_124;
import net.minecraft.class_1293;
import net.minecraft.class_1294;
import net.minecraft.class_1792;
import net.minecraft.class_1799;
import net.minecraft.class_1802;
import net.minecraft.class_1842;
import net.minecraft.class_1844;
import net.minecraft.class_1847;
import net.minecraft.class_1887;
import net.minecraft.class_1893;
import net.minecraft.class_2371;
import net.minecraft.class_2561;
import net.minecraft.class_5321;
import net.minecraft.class_6880;
import net.minecraft.class_7225;
import net.minecraft.class_7924;
import net.minecraft.class_9288;
import net.minecraft.class_9296;
import net.minecraft.class_9334;

/**
 * Holds only static factories and private helpers, with no instance state; every factory allocates
 * its own lists and builds its own enchanted and splash stacks.
 */
@Environment(EnvType.CLIENT)
public class PresetFactory {

    /**
     * Fills all 36 inventory slots: slot 0 gets an enchanted class_1802.field_8802, slots 1–8 get
     * field_8980 splash stacks, and the nested loop below covers the three rows of nine that
     * follow.
     */
    public static LoadoutData createPotPvP(class_7225.class_7874 registries) {
        class_2371<class_1799> inv = createInv();
        class_2371<class_1799> armor = createArmor();

        inv.set(0, enchant(registries, class_1802.field_8802, class_1893.field_9118, 5));

        for (int i = 1; i <= 8; i++) inv.set(i, createSplashPot(class_1847.field_8980));

        // Each later row gets six field_8980 splash stacks, then one each of field_8966,
        // field_8993 and field_9003. For rowStart 18 that is slots 18–23, then 24, 25 and 26, so
        // rowStart + 8 is the row's last slot and the rows never overlap. Counted with slots 1–8,
        // that makes 26 field_8980 stacks in all.
        for (int rowStart : new int[]{9, 18, 27}) {
            for (int col = 0; col < 6; col++) {
                inv.set(rowStart + col, createSplashPot(class_1847.field_8980));
            }
            inv.set(rowStart + 6, createSplashPot(class_1847.field_8966));
            inv.set(rowStart + 7, createSplashPot(class_1847.field_8993));
            inv.set(rowStart + 8, createSplashPot(class_1847.field_9003));
        }

        class_1799 helm = enchant(registries, class_1802.field_8805, class_1893.field_9111, 4);
        class_1799 chest = enchant(registries, class_1802.field_8058, class_1893.field_9111, 4);
        class_1799 legs = enchant(registries, class_1802.field_8348, class_1893.field_9111, 4);
        class_1799 boots = enchant(registries, class_1802.field_8285, class_1893.field_9111, 4);
        // enchant already gave each piece field_9111 at level 4. This loop mutates the same four
        // instances in place, so the stacks placed into armor carry both enchantments.
        for (class_1799 p : new class_1799[]{helm, chest, legs, boots}) {
            addEnchant(registries, p, class_1893.field_9119, 3);
        }

        // Armor index 3 takes the stack named helm and index 0 the one named boots; every factory
        // in this class keeps that descending order.
        armor.set(3, helm);
        armor.set(2, chest);
        armor.set(1, legs);
        armor.set(0, boots);

        // The offhand is a new stack with a count of five, separate from every inventory stack.
        return build("Pot PvP", inv, armor, new class_1799(class_1802.field_8176, 5));
    }

    /**
     * Builds only plain stacks, with no enchantment lookups. Slots 5–35 keep the field_8037
     * default and the armor pieces stay unenchanted.
     */
    public static LoadoutData createAxeKit(class_7225.class_7874 registries) {
        class_2371<class_1799> inv = createInv();
        class_2371<class_1799> armor = createArmor();

        inv.set(0, new class_1799(class_1802.field_8556));
        inv.set(1, new class_1799(class_1802.field_8802));
        inv.set(2, new class_1799(class_1802.field_8102));
        inv.set(3, new class_1799(class_1802.field_8399));
        inv.set(4, new class_1799(class_1802.field_8107, 6));

        armor.set(3, new class_1799(class_1802.field_8805));
        armor.set(2, new class_1799(class_1802.field_8058));
        armor.set(1, new class_1799(class_1802.field_8348));
        armor.set(0, new class_1799(class_1802.field_8285));

        return build("Axe Kit", inv, armor, new class_1799(class_1802.field_8255));
    }

    /**
     * Builds all enchanted pieces first, then places them. sword1 and sword2 share field_9118 5,
     * field_9124 2, field_9115 3, field_9119 3 and field_9101 1; only sword2 also gets field_9121
     * at level 1.
     */
    public static LoadoutData createSmpKit(class_7225.class_7874 registries) {
        class_2371<class_1799> inv = createInv();
        class_2371<class_1799> armor = createArmor();

        class_1799 sword1 = enchant(registries, class_1802.field_22022, class_1893.field_9118, 5);
        addEnchant(registries, sword1, class_1893.field_9124, 2);
        addEnchant(registries, sword1, class_1893.field_9115, 3);
        addEnchant(registries, sword1, class_1893.field_9119, 3);
        addEnchant(registries, sword1, class_1893.field_9101, 1);

        class_1799 sword2 = enchant(registries, class_1802.field_22022, class_1893.field_9118, 5);
        addEnchant(registries, sword2, class_1893.field_9124, 2);
        addEnchant(registries, sword2, class_1893.field_9115, 3);
        addEnchant(registries, sword2, class_1893.field_9121, 1);
        addEnchant(registries, sword2, class_1893.field_9119, 3);
        addEnchant(registries, sword2, class_1893.field_9101, 1);

        class_1799 axe = enchant(registries, class_1802.field_22025, class_1893.field_9118, 5);
        addEnchant(registries, axe, class_1893.field_9119, 3);
        addEnchant(registries, axe, class_1893.field_9101, 1);

        // This shield is not placed in the inventory; it becomes the offhand passed to build at
        // the end.
        class_1799 shield = enchant(registries, class_1802.field_8255, class_1893.field_9119, 3);
        addEnchant(registries, shield, class_1893.field_9101, 1);

        // Rows are filled from the last to the first. The two loops cover 27–35 and 18–26, then
        // 9–17 and 0–8 are set slot by slot, so no index is written twice and all 36 slots end up
        // occupied.
        for (int i = 27; i <= 35; i++) inv.set(i, createSplashPot(class_1847.field_8993));
        for (int i = 18; i <= 26; i++) inv.set(i, createSplashPot(class_1847.field_8966));

        inv.set(9, sword2);
        inv.set(10, new class_1799(class_1802.field_8463, 64));
        inv.set(11, new class_1799(class_1802.field_8634, 16));
        inv.set(12, createSplashPot(class_1847.field_8993));
        inv.set(13, createSplashPot(class_1847.field_8993));
        inv.set(14, createSplashPot(class_1847.field_8966));
        inv.set(15, createSplashPot(class_1847.field_8966));
        inv.set(16, createSplashPot(class_1847.field_8969));
        inv.set(17, createSplashPot(class_1847.field_8969));

        inv.set(0, sword1);
        inv.set(1, new class_1799(class_1802.field_8463, 64));
        inv.set(2, new class_1799(class_1802.field_8634, 16));
        inv.set(3, axe);
        inv.set(4, new class_1799(class_1802.field_8287, 64));
        inv.set(5, createSplashPot(class_1847.field_8993));
        inv.set(6, createSplashPot(class_1847.field_8966));
        inv.set(7, createSplashPot(class_1847.field_8969));
        inv.set(8, new class_1799(class_1802.field_8288));

        // All four pieces start from field_9111 at level 4, and the loop then adds field_9119 3
        // and field_9101 1 to each.
        class_1799 helm = enchant(registries, class_1802.field_22027, class_1893.field_9111, 4);
        class_1799 chest = enchant(registries, class_1802.field_22028, class_1893.field_9111, 4);
        class_1799 legs = enchant(registries, class_1802.field_22029, class_1893.field_9111, 4);
        class_1799 boots = enchant(registries, class_1802.field_22030, class_1893.field_9111, 4);
        for (class_1799 p : new class_1799[]{helm, chest, legs, boots}) {
            addEnchant(registries, p, class_1893.field_9119, 3);
            addEnchant(registries, p, class_1893.field_9101, 1);
        }
        // Added after the shared loop, these go only to boots (field_9129 at 4) and legs
        // (field_38223 at 3).
        addEnchant(registries, boots, class_1893.field_9129, 4);
        addEnchant(registries, legs, class_1893.field_38223, 3);

        armor.set(3, helm);
        armor.set(2, chest);
        armor.set(1, legs);
        armor.set(0, boots);

        return build("SMP Kit", inv, armor, shield);
    }

    /**
     * Fills all 36 slots: 0–15 one by one, then 16–35 by the two ten-slot loops near the end.
     */
    public static LoadoutData createMaceKit(class_7225.class_7874 registries) {
        class_2371<class_1799> inv = createInv();
        class_2371<class_1799> armor = createArmor();

        class_1799 sword = enchant(registries, class_1802.field_22022, class_1893.field_9118, 5);
        addEnchant(registries, sword, class_1893.field_9119, 3);

        class_1799 axe = enchant(registries, class_1802.field_22025, class_1893.field_9118, 5);
        addEnchant(registries, axe, class_1893.field_9119, 3);

        // The two maces differ. mace1 carries field_50157 5 and field_50159 1, while mace2 carries
        // field_50158 4; both also get field_9119 3.
        class_1799 mace1 = enchant(registries, class_1802.field_49814, class_1893.field_50157, 5);
        addEnchant(registries, mace1, class_1893.field_50159, 1);
        addEnchant(registries, mace1, class_1893.field_9119, 3);

        class_1799 mace2 = enchant(registries, class_1802.field_49814, class_1893.field_50158, 4);
        addEnchant(registries, mace2, class_1893.field_9119, 3);

        // Unlike the SMP shield, this one gets only field_9119 and no field_9101.
        class_1799 shield = enchant(registries, class_1802.field_8255, class_1893.field_9119, 3);

        class_1799 elytra = new class_1799(class_1802.field_8833);
        // Sets component class_9334.field_49629 to 0 on this one stack through method_57379.
        elytra.method_57379(class_9334.field_49629, 0);

        // 13 field_8966 stacks plus 14 field_8993 stacks give 27 entries. They are passed in that
        // order to class_9288.method_57493, and the result is stored on the field_8545 stack as
        // component field_49622.
        List<class_1799> shulkerContents = new ArrayList<>();
        for (int i = 0; i < 13; i++) shulkerContents.add(createSplashPot(class_1847.field_8966));
        for (int i = 0; i < 14; i++) shulkerContents.add(createSplashPot(class_1847.field_8993));
        class_1799 shulker = new class_1799(class_1802.field_8545);
        shulker.method_57379(class_9334.field_49622, class_9288.method_57493(shulkerContents));

        inv.set(0, sword);
        inv.set(1, axe);
        inv.set(2, mace1);
        inv.set(3, mace2);
        inv.set(4, shield);
        inv.set(5, elytra);
        inv.set(6, new class_1799(class_1802.field_8463, 64));
        inv.set(7, new class_1799(class_1802.field_8463, 64));
        inv.set(8, new class_1799(class_1802.field_8288));
        inv.set(9, shulker);
        inv.set(10, new class_1799(class_1802.field_8634, 16));
        inv.set(11, new class_1799(class_1802.field_8634, 16));
        inv.set(12, new class_1799(class_1802.field_8634, 16));
        inv.set(13, new class_1799(class_1802.field_8634, 16));
        inv.set(14, new class_1799(class_1802.field_49098, 64));
        inv.set(15, new class_1799(class_1802.field_49098, 64));
        // Ten stacks per loop, 16–25 and 26–35, complete the inventory after the individually set
        // slots 0–15.
        for (int i = 16; i <= 25; i++) inv.set(i, createSplashPot(class_1847.field_8993));
        for (int i = 26; i <= 35; i++) inv.set(i, createSplashPot(class_1847.field_8966));

        // Here the armor starts unenchanted and gets field_9111 4 inside the loop. That has the
        // same result as the enchant-then-addEnchant pattern of the other factories.
        class_1799 helm = new class_1799(class_1802.field_22027);
        class_1799 chest = new class_1799(class_1802.field_22028);
        class_1799 legs = new class_1799(class_1802.field_22029);
        class_1799 boots = new class_1799(class_1802.field_22030);
        for (class_1799 p : new class_1799[]{helm, chest, legs, boots}) {
            addEnchant(registries, p, class_1893.field_9111, 4);
            addEnchant(registries, p, class_1893.field_9119, 3);
            addEnchant(registries, p, class_1893.field_9101, 1);
        }
        // Only boots get this extra field_9129 at level 4.
        addEnchant(registries, boots, class_1893.field_9129, 4);

        armor.set(3, helm);
        armor.set(2, chest);
        armor.set(1, legs);
        armor.set(0, boots);

        return build("Mace Kit", inv, armor, new class_1799(class_1802.field_8288));
    }

    /**
     * Fills only slot 0 and the four armor slots, each with a single enchantment. The offhand is
     * class_1799.field_8037 itself rather than a new stack.
     */
    public static LoadoutData createSwordKit(class_7225.class_7874 registries) {
        class_2371<class_1799> inv = createInv();
        class_2371<class_1799> armor = createArmor();

        inv.set(0, enchant(registries, class_1802.field_8802, class_1893.field_9115, 3));

        armor.set(3, enchant(registries, class_1802.field_8805, class_1893.field_9111, 3));
        armor.set(2, enchant(registries, class_1802.field_8058, class_1893.field_9111, 3));
        armor.set(1, enchant(registries, class_1802.field_8348, class_1893.field_9111, 3));
        armor.set(0, enchant(registries, class_1802.field_8285, class_1893.field_9111, 3));

        return build("Sword Kit", inv, armor, class_1799.field_8037);
    }

    /**
     * Slots 0–16 are filled; 17–35 keep the default. The chest piece gets field_9111 at level 2,
     * the other three at level 3.
     */
    public static LoadoutData createUhcOld(class_7225.class_7874 registries) {
        class_2371<class_1799> inv = createInv();
        class_2371<class_1799> armor = createArmor();

        class_1799 sword = enchant(registries, class_1802.field_8802, class_1893.field_9118, 4);
        // The axe stacks field_9118 at level 1 with field_9131 at level 3. The pick gets
        // field_9131 alone.
        class_1799 axe = enchant(registries, class_1802.field_8556, class_1893.field_9118, 1);
        addEnchant(registries, axe, class_1893.field_9131, 3);
        class_1799 pick = enchant(registries, class_1802.field_8377, class_1893.field_9131, 3);

        inv.set(0, sword);
        inv.set(1, axe);
        inv.set(2, enchant(registries, class_1802.field_8102, class_1893.field_9103, 1));
        inv.set(3, enchant(registries, class_1802.field_8399, class_1893.field_9132, 1));
        inv.set(4, pick);
        inv.set(5, new class_1799(class_1802.field_8463, 10));
        inv.set(6, new class_1799(class_1802.field_8705));
        inv.set(7, new class_1799(class_1802.field_8705));
        inv.set(8, new class_1799(class_1802.field_8705));
        inv.set(9, new class_1799(class_1802.field_8705));
        inv.set(10, new class_1799(class_1802.field_8187));
        inv.set(11, new class_1799(class_1802.field_8187));
        inv.set(12, new class_1799(class_1802.field_8786, 8));
        inv.set(13, new class_1799(class_1802.field_8107, 10));
        inv.set(14, new class_1799(class_1802.field_20412, 64));
        inv.set(15, new class_1799(class_1802.field_20412, 64));
        // Slot 16 and the offhand each get their own new field_8255 stack, so the two are distinct
        // instances.
        inv.set(16, new class_1799(class_1802.field_8255));

        armor.set(3, enchant(registries, class_1802.field_8805, class_1893.field_9111, 3));
        armor.set(2, enchant(registries, class_1802.field_8058, class_1893.field_9111, 2));
        armor.set(1, enchant(registries, class_1802.field_8348, class_1893.field_9111, 3));
        armor.set(0, enchant(registries, class_1802.field_8285, class_1893.field_9111, 3));

        return build("UHC Old", inv, armor, new class_1799(class_1802.field_8255));
    }

    /**
     * Uses the same slot pattern as createUhcOld up to slot 5. The customized goldenHead goes into
     * slot 6, and the following entries each move one slot later. The final pair at 15–16 holds
     * field_8118 instead of field_20412. The enchantment levels also differ slightly.
     */
    public static LoadoutData createUhcNew(class_7225.class_7874 registries) {
        class_2371<class_1799> inv = createInv();
        class_2371<class_1799> armor = createArmor();

        class_1799 sword = enchant(registries, class_1802.field_8802, class_1893.field_9118, 3);
        class_1799 axe = enchant(registries, class_1802.field_8556, class_1893.field_9131, 3);
        class_1799 bow = enchant(registries, class_1802.field_8102, class_1893.field_9103, 1);
        class_1799 xbow = enchant(registries, class_1802.field_8399, class_1893.field_9132, 1);
        class_1799 pick = enchant(registries, class_1802.field_8377, class_1893.field_9131, 3);

        class_1799 goldenHead = new class_1799(class_1802.field_8575, 2);
        // Sets the custom-name component field_49631 to the literal text "Golden Head", formatted
        // with class_124.field_1065 through method_27692.
        goldenHead.method_57379(class_9334.field_49631,
                class_2561.method_43470("Golden Head").method_27692(class_124.field_1065));
        {
            // The block keeps headUuid, properties and profile local to this one use. The UUID is
            // built from two constant longs, so every call produces the same profile id.
            UUID headUuid = new UUID(
                    -7151361755127136052L, -8926721882580455554L
            );
            // The PropertyMap holds exactly one "textures" key, mapped to a Property with that
            // same name and a constant encoded value. ImmutableMultimap.of makes these map
            // contents unmodifiable.
            PropertyMap properties = new PropertyMap(ImmutableMultimap.of("textures", new Property("textures",
                    "ewogICJ0aW1lc3RhbXAiIDogMTc3ODU5MjI1MTI0MiwKICAicHJvZmlsZUlkIiA6ICI5Y2MxNDI1ZjhkNTU0MGNjODQxZGU5YmU1YzE1ZWY3ZSIsCiAgInByb2ZpbGVOYW1lIiA6ICJzYXltdCIsCiAgInRleHR1cmVzIiA6IHsKICAgICJTS0lOIiA6IHsKICAgICAgInVybCIgOiAiaHR0cDovL3RleHR1cmVzLm1pbmVjcmFmdC5uZXQvdGV4dHVyZS81NjZhODc0NjAxNzNhZGYwNjdjYjM1NmFlMjAwZDAzMDUwNDM3OGM1NTJlMzQyOGI0Nzc0YzRjMTFhNTk5YzI0IgogICAgfQogIH0KfQ==")));
            // The profile combines the fixed id, a fixed name string and the property map.
            // class_9296.method_73307 wraps it so it can be stored as component field_49617.
            GameProfile profile = new GameProfile(headUuid, "ExamplePlayer", properties);
            goldenHead.method_57379(class_9334.field_49617,
                    class_9296.method_73307(profile));
        }
        // Component field_53964 comes from the class_10124 builder. method_62852 receives 1.0f,
        // and method_62854 receives a class_10132 wrapping two class_1293 entries built from
        // class_1294 constants. method_62851 finishes the value.
        goldenHead.method_57379(class_9334.field_53964,
                class_10124.method_62850().method_62852(1.0f)
                        .method_62854(new class_10132(List.of(
                                new class_1293(class_1294.field_5924, 100, 3),
                                new class_1293(class_1294.field_5898, 2400, 1)
                        ))).method_62851());
        // Component field_53966 gets a class_10130 built from 10.0f and an empty Optional.
        goldenHead.method_57379(class_9334.field_53966,
                new class_10130(10.0f, Optional.empty()));

        inv.set(0, sword);
        inv.set(1, axe);
        inv.set(2, bow);
        inv.set(3, xbow);
        inv.set(4, pick);
        // The count here is 8, where createUhcOld puts 10 in slot 5.
        inv.set(5, new class_1799(class_1802.field_8463, 8));
        inv.set(6, goldenHead);
        inv.set(7, new class_1799(class_1802.field_8705));
        inv.set(8, new class_1799(class_1802.field_8705));
        inv.set(9, new class_1799(class_1802.field_8705));
        inv.set(10, new class_1799(class_1802.field_8705));
        inv.set(11, new class_1799(class_1802.field_8187));
        inv.set(12, new class_1799(class_1802.field_8187));
        inv.set(13, new class_1799(class_1802.field_8786, 8));
        inv.set(14, new class_1799(class_1802.field_8107, 10));
        inv.set(15, new class_1799(class_1802.field_8118, 64));
        inv.set(16, new class_1799(class_1802.field_8118, 64));

        armor.set(3, enchant(registries, class_1802.field_8805, class_1893.field_9111, 3));
        armor.set(2, enchant(registries, class_1802.field_8058, class_1893.field_9111, 2));
        // Legs get field_9111 at level 2 here, compared with level 3 in createUhcOld.
        armor.set(1, enchant(registries, class_1802.field_8348, class_1893.field_9111, 2));
        armor.set(0, enchant(registries, class_1802.field_8285, class_1893.field_9111, 3));

        return build("UHC New", inv, armor, new class_1799(class_1802.field_8255));
    }

    /**
     * Every slot is set, and the inventory is dominated by field_8980 splash stacks. The armor
     * matches the SMP set without its boots and legs extras.
     */
    public static LoadoutData createNethPot(class_7225.class_7874 registries) {
        class_2371<class_1799> inv = createInv();
        class_2371<class_1799> armor = createArmor();

        class_1799 sword = enchant(registries, class_1802.field_22022, class_1893.field_9118, 5);
        addEnchant(registries, sword, class_1893.field_9119, 3);
        addEnchant(registries, sword, class_1893.field_9101, 1);

        inv.set(0, sword);
        // field_8980 splash stacks fill 1–5, 9–15, 18–22 and 27–31, 22 in all. Slots 6–8, 16–17,
        // 23–26 and 32–35 hold the other entries set alongside them.
        for (int i = 1; i <= 5; i++) inv.set(i, createSplashPot(class_1847.field_8980));
        inv.set(6, createSplashPot(class_1847.field_8993));
        inv.set(7, createSplashPot(class_1847.field_8966));
        inv.set(8, new class_1799(class_1802.field_8288));
        for (int i = 9; i <= 15; i++) inv.set(i, createSplashPot(class_1847.field_8980));
        inv.set(16, new class_1799(class_1802.field_8287, 64));
        inv.set(17, new class_1799(class_1802.field_8288));
        for (int i = 18; i <= 22; i++) inv.set(i, createSplashPot(class_1847.field_8980));
        for (int i = 23; i <= 26; i++) inv.set(i, createSplashPot(class_1847.field_8966));
        for (int i = 27; i <= 31; i++) inv.set(i, createSplashPot(class_1847.field_8980));
        for (int i = 32; i <= 35; i++) inv.set(i, createSplashPot(class_1847.field_8993));

        class_1799 helm = enchant(registries, class_1802.field_22027, class_1893.field_9111, 4);
        class_1799 chest = enchant(registries, class_1802.field_22028, class_1893.field_9111, 4);
        class_1799 legs = enchant(registries, class_1802.field_22029, class_1893.field_9111, 4);
        class_1799 boots = enchant(registries, class_1802.field_22030, class_1893.field_9111, 4);
        for (class_1799 p : new class_1799[]{helm, chest, legs, boots}) {
            addEnchant(registries, p, class_1893.field_9119, 3);
            addEnchant(registries, p, class_1893.field_9101, 1);
        }
        armor.set(3, helm);
        armor.set(2, chest);
        armor.set(1, legs);
        armor.set(0, boots);

        // The offhand is a separate 64-count stack of field_8463.
        return build("NethPot", inv, armor, new class_1799(class_1802.field_8463, 64));
    }

    /**
     * Builds six enchanted pieces before placing anything. It then fills the rows from 27–35 down
     * to 0–8, slot by slot, so all 36 indices are set exactly once.
     */
    public static LoadoutData createVanillaDrain(class_7225.class_7874 registries) {
        class_2371<class_1799> inv = createInv();
        class_2371<class_1799> armor = createArmor();

        class_1799 sword = enchant(registries, class_1802.field_22022, class_1893.field_9118, 5);
        addEnchant(registries, sword, class_1893.field_9121, 1);
        addEnchant(registries, sword, class_1893.field_9115, 3);
        addEnchant(registries, sword, class_1893.field_9119, 3);
        addEnchant(registries, sword, class_1893.field_9101, 1);

        class_1799 pick = enchant(registries, class_1802.field_22024, class_1893.field_9131, 5);
        addEnchant(registries, pick, class_1893.field_9099, 1);
        addEnchant(registries, pick, class_1893.field_9119, 3);
        addEnchant(registries, pick, class_1893.field_9101, 1);

        class_1799 axe = enchant(registries, class_1802.field_22025, class_1893.field_9118, 5);
        addEnchant(registries, axe, class_1893.field_9131, 5);
        addEnchant(registries, axe, class_1893.field_9119, 3);
        addEnchant(registries, axe, class_1893.field_9101, 1);

        class_1799 mace = enchant(registries, class_1802.field_49814, class_1893.field_50157, 5);
        addEnchant(registries, mace, class_1893.field_50159, 1);
        addEnchant(registries, mace, class_1893.field_9119, 3);
        addEnchant(registries, mace, class_1893.field_9101, 1);

        // The crossbow combines field_9098 3 and field_9132 4 with the field_9119 3 and field_9101
        // 1 that most enchanted pieces here share.
        class_1799 crossbow = enchant(registries, class_1802.field_8399, class_1893.field_9098, 3);
        addEnchant(registries, crossbow, class_1893.field_9132, 4);
        addEnchant(registries, crossbow, class_1893.field_9119, 3);
        addEnchant(registries, crossbow, class_1893.field_9101, 1);

        class_1799 shield = enchant(registries, class_1802.field_8255, class_1893.field_9119, 3);
        addEnchant(registries, shield, class_1893.field_9101, 1);

        inv.set(27, new class_1799(class_1802.field_8634, 16));
        inv.set(28, new class_1799(class_1802.field_8634, 16));
        inv.set(29, new class_1799(class_1802.field_8287, 64));
        inv.set(30, shield);
        inv.set(31, new class_1799(class_1802.field_8288));
        inv.set(32, new class_1799(class_1802.field_8288));
        inv.set(33, new class_1799(class_1802.field_8288));
        inv.set(34, new class_1799(class_1802.field_8833));
        // The arrow stack gets the same field_49651 component that createSplashPot uses, holding a
        // class_1844 built from field_8974. It is set before the stack is placed in slot 35.
        class_1799 slowFallArrow = new class_1799(class_1802.field_8087, 64);
        slowFallArrow.method_57379(class_9334.field_49651, new class_1844(class_1847.field_8974));
        inv.set(35, slowFallArrow);

        inv.set(18, new class_1799(class_1802.field_8634, 16));
        inv.set(19, new class_1799(class_1802.field_8634, 16));
        inv.set(20, new class_1799(class_1802.field_8287, 64));
        inv.set(21, pick);
        inv.set(22, new class_1799(class_1802.field_8288));
        inv.set(23, new class_1799(class_1802.field_8288));
        inv.set(24, new class_1799(class_1802.field_8288));
        inv.set(25, new class_1799(class_1802.field_8639, 24));
        inv.set(26, new class_1799(class_1802.field_8301, 64));

        inv.set(9, new class_1799(class_1802.field_8634, 16));
        inv.set(10, new class_1799(class_1802.field_8634, 16));
        inv.set(11, new class_1799(class_1802.field_8287, 64));
        inv.set(12, axe);
        inv.set(13, new class_1799(class_1802.field_8466, 64));
        inv.set(14, new class_1799(class_1802.field_8463, 64));
        inv.set(15, new class_1799(class_1802.field_8786, 64));
        inv.set(16, mace);
        inv.set(17, new class_1799(class_1802.field_8281, 64));

        inv.set(0, sword);
        inv.set(1, new class_1799(class_1802.field_8634, 16));
        inv.set(2, new class_1799(class_1802.field_8287, 64));
        inv.set(3, crossbow);
        inv.set(4, new class_1799(class_1802.field_8281, 64));
        inv.set(5, new class_1799(class_1802.field_8301, 64));
        inv.set(6, new class_1799(class_1802.field_8288));
        inv.set(7, new class_1799(class_1802.field_23141, 64));
        inv.set(8, new class_1799(class_1802.field_8801, 64));

        class_1799 helm = enchant(registries, class_1802.field_22027, class_1893.field_9111, 4);
        class_1799 chest = enchant(registries, class_1802.field_22028, class_1893.field_9111, 4);
        // Legs start from field_9107 instead of the field_9111 the other three pieces use. The
        // shared loop then adds field_9119 and field_9101 to all four.
        class_1799 legs = enchant(registries, class_1802.field_22029, class_1893.field_9107, 4);
        class_1799 boots = enchant(registries, class_1802.field_22030, class_1893.field_9111, 4);
        for (class_1799 p : new class_1799[]{helm, chest, legs, boots}) {
            addEnchant(registries, p, class_1893.field_9119, 3);
            addEnchant(registries, p, class_1893.field_9101, 1);
        }
        // Piece-specific extras applied after the loop: helm gets field_9105 1 and field_9127 3,
        // legs field_38223 3, and boots field_9129 4 and field_9128 3.
        addEnchant(registries, helm, class_1893.field_9105, 1);
        addEnchant(registries, helm, class_1893.field_9127, 3);
        addEnchant(registries, legs, class_1893.field_38223, 3);
        addEnchant(registries, boots, class_1893.field_9129, 4);
        addEnchant(registries, boots, class_1893.field_9128, 3);

        armor.set(3, helm);
        armor.set(2, chest);
        armor.set(1, legs);
        armor.set(0, boots);

        return build("Vanilla (Drain)", inv, armor, new class_1799(class_1802.field_8288));
    }

    /**
     * Uses the same sword, pick and armor as createVanillaDrain. It has no mace, its axe also gets
     * field_9099 1, and its crossbow uses field_9108 1 with field_9098 3. Rows are filled here
     * from 0–8 to 27–35, each slot set once.
     */
    public static LoadoutData createVanillaEval(class_7225.class_7874 registries) {
        class_2371<class_1799> inv = createInv();
        class_2371<class_1799> armor = createArmor();

        class_1799 sword = enchant(registries, class_1802.field_22022, class_1893.field_9118, 5);
        addEnchant(registries, sword, class_1893.field_9121, 1);
        addEnchant(registries, sword, class_1893.field_9115, 3);
        addEnchant(registries, sword, class_1893.field_9119, 3);
        addEnchant(registries, sword, class_1893.field_9101, 1);

        class_1799 pick = enchant(registries, class_1802.field_22024, class_1893.field_9131, 5);
        addEnchant(registries, pick, class_1893.field_9099, 1);
        addEnchant(registries, pick, class_1893.field_9119, 3);
        addEnchant(registries, pick, class_1893.field_9101, 1);

        class_1799 axe = enchant(registries, class_1802.field_22025, class_1893.field_9118, 5);
        addEnchant(registries, axe, class_1893.field_9131, 5);
        addEnchant(registries, axe, class_1893.field_9099, 1);
        addEnchant(registries, axe, class_1893.field_9119, 3);
        addEnchant(registries, axe, class_1893.field_9101, 1);

        class_1799 xbow = enchant(registries, class_1802.field_8399, class_1893.field_9108, 1);
        addEnchant(registries, xbow, class_1893.field_9098, 3);
        addEnchant(registries, xbow, class_1893.field_9119, 3);
        addEnchant(registries, xbow, class_1893.field_9101, 1);

        class_1799 shield = enchant(registries, class_1802.field_8255, class_1893.field_9119, 3);
        addEnchant(registries, shield, class_1893.field_9101, 1);

        inv.set(0, sword);
        inv.set(1, new class_1799(class_1802.field_8634, 16));
        inv.set(2, new class_1799(class_1802.field_8463, 64));
        inv.set(3, xbow);
        inv.set(4, new class_1799(class_1802.field_8281, 64));
        inv.set(5, new class_1799(class_1802.field_8301, 64));
        inv.set(6, new class_1799(class_1802.field_8288));
        inv.set(7, new class_1799(class_1802.field_23141, 64));
        inv.set(8, new class_1799(class_1802.field_8801, 64));

        inv.set(9, new class_1799(class_1802.field_8634, 16));
        inv.set(10, new class_1799(class_1802.field_8833));
        inv.set(11, new class_1799(class_1802.field_8287, 64));
        inv.set(12, shield);
        inv.set(13, new class_1799(class_1802.field_8288));
        inv.set(14, new class_1799(class_1802.field_8288));
        inv.set(15, new class_1799(class_1802.field_8288));
        inv.set(16, new class_1799(class_1802.field_8288));
        inv.set(17, new class_1799(class_1802.field_8087, 64));
        // Reads slot 17 back with get and sets component field_49651 on the returned stack.
        // createVanillaDrain sets the same component on its arrow stack before placing it.
        inv.get(17).method_57379(class_9334.field_49651, new class_1844(class_1847.field_8974));

        inv.set(18, new class_1799(class_1802.field_8634, 16));
        inv.set(19, new class_1799(class_1802.field_8639, 24));
        inv.set(20, new class_1799(class_1802.field_8287, 64));
        inv.set(21, pick);
        inv.set(22, new class_1799(class_1802.field_8288));
        inv.set(23, new class_1799(class_1802.field_8288));
        inv.set(24, new class_1799(class_1802.field_8288));
        inv.set(25, new class_1799(class_1802.field_8288));
        inv.set(26, new class_1799(class_1802.field_8301, 64));

        inv.set(27, new class_1799(class_1802.field_8634, 16));
        inv.set(28, new class_1799(class_1802.field_8466, 64));
        inv.set(29, new class_1799(class_1802.field_8287, 64));
        inv.set(30, axe);
        inv.set(31, new class_1799(class_1802.field_8288));
        inv.set(32, new class_1799(class_1802.field_8288));
        inv.set(33, new class_1799(class_1802.field_8288));
        inv.set(34, new class_1799(class_1802.field_8288));
        inv.set(35, new class_1799(class_1802.field_8281, 64));

        class_1799 helm = enchant(registries, class_1802.field_22027, class_1893.field_9111, 4);
        class_1799 chest = enchant(registries, class_1802.field_22028, class_1893.field_9111, 4);
        class_1799 legs = enchant(registries, class_1802.field_22029, class_1893.field_9107, 4);
        class_1799 boots = enchant(registries, class_1802.field_22030, class_1893.field_9111, 4);
        for (class_1799 p : new class_1799[]{helm, chest, legs, boots}) {
            addEnchant(registries, p, class_1893.field_9119, 3);
            addEnchant(registries, p, class_1893.field_9101, 1);
        }
        // Same post-loop extras as in createVanillaDrain, so both presets end with identically
        // enchanted armor.
        addEnchant(registries, helm, class_1893.field_9105, 1);
        addEnchant(registries, helm, class_1893.field_9127, 3);
        addEnchant(registries, legs, class_1893.field_38223, 3);
        addEnchant(registries, boots, class_1893.field_9129, 4);
        addEnchant(registries, boots, class_1893.field_9128, 3);

        armor.set(3, helm);
        armor.set(2, chest);
        armor.set(1, legs);
        armor.set(0, boots);

        return build("Vanilla (Eval)", inv, armor, new class_1799(class_1802.field_8288));
    }

    /**
     * Creates the 36-entry inventory list through method_10213, with every entry starting as
     * class_1799.field_8037. Factories overwrite only the indices they set, and the rest keep that
     * value.
     */
    private static class_2371<class_1799> createInv() {
        return class_2371.method_10213(36, class_1799.field_8037);
    }

    /**
     * Four entries, also starting as class_1799.field_8037. Factories use index 3 for the
     * helm-named stack down to index 0 for boots.
     */
    private static class_2371<class_1799> createArmor() {
        return class_2371.method_10213(4, class_1799.field_8037);
    }

    /**
     * Each call takes a new UUID.randomUUID() id and a System.currentTimeMillis() timestamp, so
     * building the same preset twice gives two LoadoutData values with different ids. The name,
     * both lists and the offhand are passed through unchanged.
     */
    private static LoadoutData build(String name, class_2371<class_1799> inv, class_2371<class_1799> armor, class_1799 offhand) {
        return new LoadoutData(UUID.randomUUID(), name, System.currentTimeMillis(), inv, armor, offhand);
    }

    /**
     * Creates a fresh single stack of the item, then resolves the enchantment in two Optional
     * steps. method_46759 looks up the class_7924.field_41265 registry, and method_46746 finds
     * ench in it. Only when both steps succeed is method_7978 called with the level; otherwise the
     * plain stack is returned without any error.
     */
    private static class_1799 enchant(class_7225.class_7874 registries, class_1792 item, class_5321<class_1887> ench, int level) {
        class_1799 stack = new class_1799(item);
        registries.method_46759(class_7924.field_41265)
                .flatMap(lookup -> lookup.method_46746(ench))
                .ifPresent(entry -> stack.method_7978(entry, level));
        return stack;
    }

    /**
     * Uses the same two-step lookup as enchant, but changes the given stack in place. It returns
     * that same reference, which every caller here ignores. If the lookup fails, the stack is left
     * as it was.
     */
    private static class_1799 addEnchant(class_7225.class_7874 registries, class_1799 stack, class_5321<class_1887> ench, int level) {
        registries.method_46759(class_7924.field_41265)
                .flatMap(lookup -> lookup.method_46746(ench))
                .ifPresent(entry -> stack.method_7978(entry, level));
        return stack;
    }

    /**
     * Creates a new class_1802.field_8436 stack whose field_49651 component is a class_1844
     * wrapping the given potion holder. Each call makes its own stack, so slots filled through
     * this helper never share an instance.
     */
    private static class_1799 createSplashPot(class_6880<class_1842> potion) {
        class_1799 stack = new class_1799(class_1802.field_8436);
        stack.method_57379(class_9334.field_49651, new class_1844(potion));
        return stack;
    }

    /**
     * Built the same way as createSplashPot, but starting from a class_1802.field_8574 stack.
     */
    private static class_1799 createDrinkPot(class_6880<class_1842> potion) {
        class_1799 stack = new class_1799(class_1802.field_8574);
        stack.method_57379(class_9334.field_49651, new class_1844(potion));
        return stack;
    }
}
