/*
 * Checks registration by matching expected prefixes against the text lines Start.report produces.
 * It then counts item, spawn and feature lines and checks the main tab's item order. A second test
 * boots the mod and checks that the seeds and the crop point at each other. It then walks the
 * crop's loot table JSON with a small evaluator of the table's age conditions.
 */
package com.example.otterly;

import static com.example.otterly.ModItems.*;
import static org.junit.jupiter.api.Assertions.*;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import java.util.ArrayList;
import java.util.List;
import net.fabricmc.loader.Start;
import net.minecraft.class_1792;
import net.minecraft.class_1798;
import net.minecraft.class_1799;
import net.minecraft.class_2960;
import net.minecraft.class_7923;
import org.junit.jupiter.api.Test;

class StartTest {
    @Test
    void startRegistersWhatTheModOffers() throws Exception {
        List<String> report = Start.report();
        for (String line : List.of(
                "block otterly_caffeinated:yerba_mate \"Yerba Mate\" render layer cutout",
                "entity otterly_caffeinated:otter \"Otter\" creature 0.7 x 0.5 spawn predicate attributes "
                        + "{generic.max_health=10.0, generic.follow_range=16.0, generic.movement_speed=0.3}",
                "tab otterly_caffeinated:main \"Otterly Caffeinated\" icon [otterly_caffeinated:coffee_cup]",
                "vanilla tab minecraft:ingredients + 4", "vanilla tab minecraft:food_and_drink + 2",
                "vanilla tab minecraft:natural_blocks + 1", "vanilla tab minecraft:spawn_eggs + 1",
                "compost otterly_caffeinated:yerba_mate_leaves 0.3", "compost otterly_caffeinated:yerba_mate_seeds 0.3",
                "spawn in minecraft:mangrove_swamp: creature otterly_caffeinated:otter weight 10, 2-3",
                "spawn in minecraft:jungle: creature otterly_caffeinated:otter weight 2, 1-2",
                "feature in minecraft:sparse_jungle: otterly_caffeinated:yerba_mate_patch at vegetal_decoration",
                "model layer otterly_caffeinated:otter#main", "model layer otterly_caffeinated:otter#clothing",
                "renderer otterly_caffeinated:otter com.example.otterly.client.OtterRenderer")) {
            // Each expected line only has to be a prefix of some report line, so anything after it
            // can vary.
            assertTrue(report.stream().anyMatch(l -> l.startsWith(line)), line);
        }
        // 20 item lines without "item. in them, the same count as the 20 stacks of the main tab
        // listed below.
        assertEquals(20, report.stream().filter(l -> l.startsWith("item ") && !l.contains("\"item.")).count());
        // 12 spawn lines: the mangrove swamp and jungle above plus ten more biomes. There are 11
        // feature lines.
        assertEquals(12, report.stream().filter(l -> l.startsWith("spawn in ")).count());
        assertEquals(11, report.stream().filter(l -> l.startsWith("feature in ")).count());
        assertEquals(List.of(OTTER_SPAWN_EGG, COFFEE_BEANS, ROASTED_COFFEE_BEANS, GROUND_COFFEE, EMPTY_CUP, COFFEE_CUP,
                        COFFEE_WITH_MILK, YERBA_MATE_SEEDS, YERBA_MATE_LEAVES, MATE, WOOL_BEANIE, ARGENTINA_BEANIE, GAUCHO_HAT,
                        ARGENTINA_CAP, WOOL_SCARF, ARGENTINA_SCARF, ARGENTINA_SHIRT, GAUCHO_VEST, CAPE, ARGENTINA_CAPE),
                MAIN_GROUP.getDisplayStacks().stream().map(class_1799::method_7909).toList());
    }

    @Test
    void seedsPlantTheCropWhichGivesThemBackAndDropsLeavesWhenGrown() throws Exception {
        Start.start();
        // The seeds item places the crop block, and the crop's pick stack is the seeds.
        assertSame(ModBlocks.YERBA_MATE, ((class_1798) YERBA_MATE_SEEDS).getBlock());
        assertTrue(((YerbaMateBlock) ModBlocks.YERBA_MATE).getPickStack().method_31574(YERBA_MATE_SEEDS));
        JsonObject table = Start.data(new class_2960("otterly_caffeinated", "blocks/yerba_mate"), "loot_tables");
        // A grown crop at age 7 drops leaves then seeds. At age 3 it drops only seeds.
        assertEquals(List.of(YERBA_MATE_LEAVES, YERBA_MATE_SEEDS), drops(table, "7"));
        assertEquals(List.of(YERBA_MATE_SEEDS), drops(table, "3"));
        JsonObject patch = Start.data(new class_2960("otterly_caffeinated", "yerba_mate_patch"), "worldgen/configured_feature");
        // The patch feature's JSON must name the crop block as a state.
        assertTrue(patch.toString().contains("\"Name\":\"otterly_caffeinated:yerba_mate\""));
    }

    /** What the table drops from a crop of that age: each pool's entries, an alternative's first that applies. */
    private static List<class_1792> drops(JsonObject table, String age) {
        // A pool whose conditions fail is skipped whole. Its entries are otherwise evaluated in
        // order.
        List<class_1792> drops = new ArrayList<>();
        for (JsonElement pool : table.getAsJsonArray("pools")) {
            if (!applies(pool, age)) continue;
            for (JsonElement entry : pool.getAsJsonObject().getAsJsonArray("entries")) drop(entry.getAsJsonObject(), age, drops);
        }
        return drops;
    }

    /**
     * Returns whether the entry added a drop, so a parent stops at its first child that adds one,
     * like an alternative. A leaf returns true from List.add. A failing entry, or a parent whose
     * children all fail, returns false.
     */
    private static boolean drop(JsonObject entry, String age, List<class_1792> drops) {
        if (!applies(entry, age)) return false;
        if (!entry.has("children")) return drops.add(class_7923.field_41178.get(new class_2960(entry.get("name").getAsString())));
        for (JsonElement child : entry.getAsJsonArray("children")) if (drop(child.getAsJsonObject(), age, drops)) return true;
        return false;
    }

    /**
     * A node with no conditions applies. Otherwise every condition must name the yerba mate block
     * and an age property equal to the given one. For example, a leaves entry conditioned on age
     * "7" fails for "3". Each condition is expected to carry block and properties.age.
     */
    private static boolean applies(JsonElement node, String age) {
        JsonArray conditions = node.getAsJsonObject().getAsJsonArray("conditions");
        if (conditions == null) return true;
        for (JsonElement c : conditions) {
            JsonObject condition = c.getAsJsonObject();
            if (!new class_2960(condition.get("block").getAsString()).equals(class_7923.field_41175.getId(ModBlocks.YERBA_MATE))
                    || !condition.getAsJsonObject("properties").get("age").getAsString().equals(age)) return false;
        }
        return true;
    }
}
