/*
 * Creates each mod item, registers it under the otterly_caffeinated namespace, and builds the
 * mod's creative tab that lists them. Fields initialize in source order. The seed item reads
 * ModBlocks.YERBA_MATE and the spawn egg reads ModEntities.OTTER, which initializes those classes
 * on first access, and MAIN_GROUP reads only fields declared above it. register() then adds items
 * to existing vanilla tabs through Fabric events and sets composting chances; each call registers
 * those listeners again.
 */
package com.example.otterly;

import net.fabricmc.fabric.api.item.v1.FabricItemSettings;
import net.fabricmc.fabric.api.itemgroup.v1.FabricItemGroup;
import net.fabricmc.fabric.api.itemgroup.v1.ItemGroupEvents;
import net.fabricmc.fabric.api.registry.CompostingChanceRegistry;
import net.minecraft.class_1293;
import net.minecraft.class_1294;
import net.minecraft.class_1761;
import net.minecraft.class_1792;
import net.minecraft.class_1798;
import net.minecraft.class_1799;
import net.minecraft.class_1826;
import net.minecraft.class_2378;
import net.minecraft.class_2561;
import net.minecraft.class_2960;
import net.minecraft.class_4174;
import net.minecraft.class_7706;
import net.minecraft.class_7923;

public class ModItems {

    // --- Items ---

    public static final class_1792 COFFEE_BEANS = register("coffee_beans",
        new class_1792(new FabricItemSettings()
            .food(new class_4174.class_4175()
                .method_19238(1).method_19237(0.1f)
                .method_19241().method_19240()
                .method_19239(new class_1293(class_1294.field_5904, 160, 0), 1.0f)
                .method_19242())));

    /**
     * Every effect is paired with chance 1.0, so each drink applies both: 600 ticks (30 s) of
     * field_5904 at amplifier 1 and 600 ticks of field_5917. maxCount 16 matches EMPTY_CUP, which
     * CoffeeCupItem hands back.
     */
    public static final class_1792 COFFEE_CUP = register("coffee_cup",
        new CoffeeCupItem(new FabricItemSettings()
            .maxCount(16)
            .food(new class_4174.class_4175()
                .method_19238(2).method_19237(0.3f)
                .method_19240()
                .method_19239(new class_1293(class_1294.field_5904, 600, 1), 1.0f)
                .method_19239(new class_1293(class_1294.field_5917, 600, 0), 1.0f)
                .method_19242())));

    /**
     * Intermediate ingredients with default settings and no food or use behavior of their own.
     */
    public static final class_1792 ROASTED_COFFEE_BEANS =
            register("roasted_coffee_beans", new class_1792(new FabricItemSettings()));

    public static final class_1792 GROUND_COFFEE =
            register("ground_coffee", new class_1792(new FabricItemSettings()));

    /**
     * CoffeeCupItem reads this field only when a drink finishes, long after this initializer has
     * run. Sharing the limit of 16 keeps returned cups stacking like the filled ones.
     */
    public static final class_1792 EMPTY_CUP =
            register("empty_cup", new class_1792(new FabricItemSettings().maxCount(16)));

    /**
     * Same CoffeeCupItem return-a-cup behavior as COFFEE_CUP, with larger food values. It gives
     * 900 ticks (45 s) of field_5904 at amplifier 1 plus 100 ticks (5 s) of field_5924, which
     * MateItem also applies.
     */
    public static final class_1792 COFFEE_WITH_MILK = register("coffee_with_milk",
        new CoffeeCupItem(new FabricItemSettings()
            .maxCount(16)
            .food(new class_4174.class_4175()
                .method_19238(4).method_19237(0.5f)
                .method_19240()
                .method_19239(new class_1293(class_1294.field_5904, 900, 1), 1.0f)
                .method_19239(new class_1293(class_1294.field_5924, 100, 0), 1.0f)
                .method_19242())));

    public static final class_1792 YERBA_MATE_LEAVES =
            register("yerba_mate_leaves", new class_1792(new FabricItemSettings()));

    /**
     * class_1798 binds the seed to ModBlocks.YERBA_MATE. Reading that field initializes ModBlocks
     * here, so the block is registered before the seed item is built.
     */
    public static final class_1792 YERBA_MATE_SEEDS = register("yerba_mate_seeds",
            new class_1798(ModBlocks.YERBA_MATE, new FabricItemSettings()));

    // Reusable cup of mate — durability counts the remaining uses
    public static final class_1792 MATE = register("mate",
            new MateItem(new FabricItemSettings().maxDamage(16)));

    // Otter clothing — one per stack, each with a worn texture named after the item
    public static final class_1792 WOOL_BEANIE = clothing("wool_beanie", OtterClothingItem.Slot.HEAD, OtterClothingItem.Style.BEANIE);
    public static final class_1792 ARGENTINA_BEANIE = clothing("argentina_beanie", OtterClothingItem.Slot.HEAD, OtterClothingItem.Style.BEANIE);
    public static final class_1792 GAUCHO_HAT = clothing("gaucho_hat", OtterClothingItem.Slot.HEAD, OtterClothingItem.Style.GAUCHO);
    public static final class_1792 ARGENTINA_CAP = clothing("argentina_cap", OtterClothingItem.Slot.HEAD, OtterClothingItem.Style.CAP);
    public static final class_1792 WOOL_SCARF = clothing("wool_scarf", OtterClothingItem.Slot.NECK, OtterClothingItem.Style.SCARF);
    public static final class_1792 ARGENTINA_SCARF = clothing("argentina_scarf", OtterClothingItem.Slot.NECK, OtterClothingItem.Style.SCARF);
    public static final class_1792 ARGENTINA_SHIRT = clothing("argentina_shirt", OtterClothingItem.Slot.BODY, OtterClothingItem.Style.SHIRT);
    /**
     * GAUCHO_VEST shares Style.SHIRT with ARGENTINA_SHIRT. Its worn texture still differs because
     * the texture comes from the name.
     */
    public static final class_1792 GAUCHO_VEST = clothing("gaucho_vest", OtterClothingItem.Slot.BODY, OtterClothingItem.Style.SHIRT);
    public static final class_1792 CAPE = clothing("cape", OtterClothingItem.Slot.BODY, OtterClothingItem.Style.CAPE);
    public static final class_1792 ARGENTINA_CAPE = clothing("argentina_cape", OtterClothingItem.Slot.BODY, OtterClothingItem.Style.CAPE);

    // Spawn egg — dark brown base (0x6B4A2F), light tan spots (0xE2CCA6)
    public static final class_1792 OTTER_SPAWN_EGG = register("otter_spawn_egg",
        new class_1826(ModEntities.OTTER, 0x6B4A2F, 0xE2CCA6, new FabricItemSettings()));

    // The mod's own creative tab, listing every item
    public static final class_1761 MAIN_GROUP = class_2378.method_10230(
        class_7923.field_44687,
        new class_2960("otterly_caffeinated", "main"),
        FabricItemGroup.builder()
            .method_47320(() -> new class_1799(COFFEE_CUP))
            .method_47321(class_2561.method_43471("itemGroup.otterly_caffeinated.main"))
            .method_47317((context, entries) -> {
                // The tab shows entries in call order: spawn egg first, then the coffee chain, the
                // yerba mate items, and the clothing grouped by slot. An item missing from this
                // list does not appear in the tab.
                entries.method_45421(OTTER_SPAWN_EGG);
                entries.method_45421(COFFEE_BEANS);
                entries.method_45421(ROASTED_COFFEE_BEANS);
                entries.method_45421(GROUND_COFFEE);
                entries.method_45421(EMPTY_CUP);
                entries.method_45421(COFFEE_CUP);
                entries.method_45421(COFFEE_WITH_MILK);
                entries.method_45421(YERBA_MATE_SEEDS);
                entries.method_45421(YERBA_MATE_LEAVES);
                entries.method_45421(MATE);
                entries.method_45421(WOOL_BEANIE);
                entries.method_45421(ARGENTINA_BEANIE);
                entries.method_45421(GAUCHO_HAT);
                entries.method_45421(ARGENTINA_CAP);
                entries.method_45421(WOOL_SCARF);
                entries.method_45421(ARGENTINA_SCARF);
                entries.method_45421(ARGENTINA_SHIRT);
                entries.method_45421(GAUCHO_VEST);
                entries.method_45421(CAPE);
                entries.method_45421(ARGENTINA_CAPE);
            })
            .method_47324()
    );

    /**
     * All items pass through this helper, so they share one namespace. It returns the registered
     * instance so that the field and the registry hold the same object.
     */
    private static class_1792 register(String name, class_1792 item) {
        return class_2378.method_10230(class_7923.field_41178, new class_2960("otterly_caffeinated", name), item);
    }

    /** Registers a clothing item for an otter-clothing slot, with its matching worn texture. */
    private static class_1792 clothing(String name, OtterClothingItem.Slot slot, OtterClothingItem.Style style) {
        // maxCount(1) keeps garments unstackable. Passing name as the texture name ties the
        // texture to the registry name: gaucho_hat gives textures/entity/clothing/gaucho_hat.png.
        return register(name, new OtterClothingItem(new FabricItemSettings().maxCount(1), slot, style, name));
    }

    /**
     * Calling this static method initializes the class first, so every field registration above
     * completes before the listeners below are added.
     */
    public static void register() {
        // Also list some items in the vanilla tabs
        ItemGroupEvents.modifyEntriesEvent(class_7706.field_41062).register(entries -> {
            // Each listener appends the listed items to the entries of the vanilla tab it was
            // registered for, in the order shown. It runs whenever that tab's contents are built.
            entries.method_45421(COFFEE_BEANS);
            entries.method_45421(ROASTED_COFFEE_BEANS);
            entries.method_45421(GROUND_COFFEE);
            entries.method_45421(YERBA_MATE_LEAVES);
        });
        ItemGroupEvents.modifyEntriesEvent(class_7706.field_41061).register(entries -> {
            entries.method_45421(COFFEE_CUP);
            entries.method_45421(COFFEE_WITH_MILK);
        });
        ItemGroupEvents.modifyEntriesEvent(class_7706.field_40743).register(entries -> {
            entries.method_45421(YERBA_MATE_SEEDS);
        });
        ItemGroupEvents.modifyEntriesEvent(class_7706.field_40205).register(entries -> {
            entries.method_45421(OTTER_SPAWN_EGG);
        });

        // Leaves and seeds each have a 30% chance to raise the composter level
        CompostingChanceRegistry.INSTANCE.add(YERBA_MATE_LEAVES, 0.3f);
        // The chance is per item added, so on average about 10 seeds or leaves raise the level 3
        // times.
        CompostingChanceRegistry.INSTANCE.add(YERBA_MATE_SEEDS, 0.3f);
    }
}
