/*
 * Covers the otter's life apart from clicks: breeding and what the baby inherits, saving coat and
 * clothing to an NBT compound and reading them back, the natural spawn rule, the weighted coat
 * roll, what each kind of death drops and spawns, and the client tick animations for floating on
 * its back and celebrating. Effects are checked through the world's recorded lists of entities,
 * particles, sounds and statuses, and through the otter's public fields backFloat, prevBackFloat
 * and celebrateTicks.
 */
package com.example.otterly;

import static com.example.otterly.ModItems.*;
import static com.example.otterly.OtterInteractionTest.tamedTo;
import static org.junit.jupiter.api.Assertions.*;

import java.util.EnumSet;
import java.util.List;
import java.util.Set;
import net.fabricmc.loader.Start;
import net.minecraft.class_1266;
import net.minecraft.class_1282;
import net.minecraft.class_1303;
import net.minecraft.class_1317;
import net.minecraft.class_1542;
import net.minecraft.class_1657;
import net.minecraft.class_1799;
import net.minecraft.class_1937;
import net.minecraft.class_2246;
import net.minecraft.class_2338;
import net.minecraft.class_2487;
import net.minecraft.class_3218;
import net.minecraft.class_3417;
import net.minecraft.class_3730;
import net.minecraft.class_5819;
import org.junit.jupiter.api.BeforeAll;
import org.junit.jupiter.api.Test;

class OtterLifeTest {
    @BeforeAll
    static void start() throws Exception {
        Start.start();
    }

    /**
     * Puts a piece in each of the head, neck and body slots, so the save and drop tests can check
     * every piece by slot and in that order.
     */
    static OtterEntity dressed(class_1937 world) {
        OtterEntity otter = ModEntities.OTTER.method_5883(world);
        otter.setClothing(OtterClothingItem.Slot.HEAD, new class_1799(WOOL_BEANIE));
        otter.setClothing(OtterClothingItem.Slot.NECK, new class_1799(ARGENTINA_SCARF));
        otter.setClothing(OtterClothingItem.Slot.BODY, new class_1799(CAPE));
        return otter;
    }

    @Test
    void babyTakesAParentsCoatOrAFreshOneAndThisParentsOwner() {
        class_3218 world = new class_3218();
        class_1657 owner = new class_1657(world);
        Set<OtterVariant> coats = EnumSet.noneOf(OtterVariant.class);
        // Runs 300 breedings of a DARK tamed parent with a CREAM wild mate. Each baby must be a
        // baby owned by the parent's owner. Across all runs, both parents' coats and at least one
        // other coat must appear, so some babies roll a fresh coat.
        for (int i = 0; i < 300; i++) {
            OtterEntity parent = tamedTo(owner), mate = ModEntities.OTTER.method_5883(world);
            parent.setVariant(OtterVariant.DARK);
            mate.setVariant(OtterVariant.CREAM);
            parent.breed(world, mate);
            // breed adds the baby to world.entities last, so the last entry is read as the baby.
            OtterEntity baby = (OtterEntity) world.entities.get(world.entities.size() - 1);
            assertTrue(baby.method_6109());
            assertTrue(baby.method_6181() && baby.method_6171(owner));
            coats.add(baby.getVariant());
        }
        assertTrue(coats.size() > 2 && coats.containsAll(Set.of(OtterVariant.DARK, OtterVariant.CREAM)), coats::toString);
    }

    @Test
    void aWildParentGivesAWildBabyEvenWithATameMate() {
        class_3218 world = new class_3218();
        OtterEntity parent = ModEntities.OTTER.method_5883(world);
        // method_5613 is called on the wild otter, and its baby comes out wild and ownerless even
        // though the mate is tamed.
        OtterEntity baby = (OtterEntity) parent.method_5613(world, tamedTo(new class_1657(world)));
        assertFalse(baby.method_6181());
        assertNull(baby.method_6139());
    }

    @Test
    void coatAndClothingAreSavedAndReadBack() {
        class_3218 world = new class_3218();
        OtterEntity otter = dressed(world);
        otter.setVariant(OtterVariant.ALBICELESTE);
        class_2487 nbt = new class_2487();
        // method_5652 writes into the compound and method_5749 reads it into a fresh otter. Each
        // slot must come back holding the same item.
        otter.method_5652(nbt);
        OtterEntity read = ModEntities.OTTER.method_5883(world);
        read.method_5749(nbt);
        assertEquals(OtterVariant.ALBICELESTE, read.getVariant());
        for (OtterClothingItem.Slot slot : OtterClothingItem.Slot.values()) {
            assertTrue(read.getClothing(slot).method_31574(otter.getClothing(slot).method_7909()), slot::name);
        }
    }

    @Test
    void missingKeysLeaveSlotsEmptyAndAStoredCoatOutOfRangeWraps() {
        class_2487 nbt = new class_2487();
        // A stored coat of 9 reads back as GINGER, which the test name calls wrapping. A HatItem
        // entry stored as an int still leaves the head slot empty, the same as keys that are
        // missing.
        nbt.method_10569("Variant", 9);
        nbt.method_10569("HatItem", 1);
        OtterEntity read = ModEntities.OTTER.method_5883(new class_3218());
        read.method_5749(nbt);
        assertEquals(OtterVariant.GINGER, read.getVariant());
        for (OtterClothingItem.Slot slot : OtterClothingItem.Slot.values()) assertTrue(read.getClothing(slot).method_7960());
    }

    @Test
    void naturalSpawnNeedsWaterAtTheSpotOrGrassWithWaterNearby() {
        class_3218 world = new class_3218();
        class_2338 pos = new class_2338(0, 64, 0);
        // Grass sits under the spot. Water 7 blocks sideways at the same height does not count,
        // and neither does water 2 above. Water offset 6, −3, −6 does count. Removing the grass
        // makes the spot fail until the spot itself is water.
        world.blocks.put(pos.method_10069(0, -1, 0), class_2246.GRASS_BLOCK);
        world.blocks.put(pos.method_10069(7, 0, 0), class_2246.WATER);
        world.blocks.put(pos.method_10069(0, 2, 0), class_2246.WATER);
        assertFalse(canSpawn(world, pos));
        world.blocks.put(pos.method_10069(6, -3, -6), class_2246.WATER);
        assertTrue(canSpawn(world, pos));
        world.blocks.remove(pos.method_10069(0, -1, 0));
        assertFalse(canSpawn(world, pos));
        world.blocks.put(pos, class_2246.WATER);
        assertTrue(canSpawn(world, pos));
    }

    private static boolean canSpawn(class_3218 world, class_2338 pos) {
        // Uses the NATURAL reason, so this reaches the spawn predicate that StartTest's report
        // shows is registered for the otter.
        return class_1317.method_20638(ModEntities.OTTER, world, class_3730.NATURAL, pos, new class_5819());
    }

    @Test
    void spawnedOttersRollTheirCoatByWeight() {
        // This is the lowest roll from 0 to 99 that gives each coat, in declaration order. The
        // gaps are the weights: 40, 25, 15, 10, 6, 3 and 1, which add up to 100.
        int[] firstRolls = {0, 40, 65, 80, 90, 96, 99};
        for (OtterVariant coat : OtterVariant.values()) {
            int first = firstRolls[coat.ordinal()];
            assertEquals(coat, OtterVariant.random(rolling(first)));
            // Roll first − 1 must still give the previous coat, which pins each boundary from both
            // sides.
            if (first > 0) assertEquals(OtterVariant.values()[coat.ordinal() - 1], OtterVariant.random(rolling(first - 1)));
        }
        Set<OtterVariant> coats = EnumSet.noneOf(OtterVariant.class);
        for (int i = 0; i < 50; i++) {
            OtterEntity otter = ModEntities.OTTER.method_5883(new class_3218());
            // A natural spawn through method_5943 must roll a coat. Fifty spawns should show more
            // than one coat.
            otter.method_5943(new class_3218(), new class_1266(), class_3730.NATURAL, null, null);
            coats.add(otter.getVariant());
        }
        assertTrue(coats.size() > 1);
    }

    private static class_5819 rolling(int roll) {
        return new class_5819() {
            @Override
            public int method_43048(int bound) {
                // Fails the test if the coat roll asks for any bound other than 100.
                assertEquals(100, bound);
                return roll;
            }
        };
    }

    @Test
    void playerKillBurstsIntoCoffeeOnce() {
        class_3218 world = new class_3218();
        class_1657 player = new class_1657(world);
        OtterEntity otter = dressed(world);
        otter.method_6078(new class_1282(player));
        // Collects the stacks of every dropped item entity, in the order they were added to the
        // world.
        List<class_1799> drops = world.entities.stream().filter(e -> e instanceof class_1542).map(e -> ((class_1542) e).getStack()).toList();
        // The three clothing pieces drop first, in head, neck, body order. After them come 2 to 5
        // coffee cups or beans, one class_1303 entity, five particles and two sounds in a fixed
        // order.
        assertEquals(List.of(WOOL_BEANIE, ARGENTINA_SCARF, CAPE), drops.subList(0, 3).stream().map(class_1799::method_7909).toList());
        assertTrue(drops.size() >= 5 && drops.size() <= 8);
        assertTrue(drops.subList(3, drops.size()).stream().allMatch(s -> s.method_31574(COFFEE_CUP) || s.method_31574(COFFEE_BEANS)));
        assertEquals(1, world.entities.stream().filter(e -> e instanceof class_1303).count());
        assertEquals(5, world.particles.size());
        assertEquals(List.of(class_3417.field_15152, class_3417.field_15188), world.sounds);
        assertFalse(player.lastMessage.getString().startsWith("message."));
        // The otter is removed, and a second death adds no entities, so the burst happens only
        // once.
        assertTrue(otter.isRemoved());
        int spawned = world.entities.size();
        otter.method_6078(new class_1282(player));
        assertEquals(spawned, world.entities.size());
    }

    @Test
    void otherDeathsDropOnlyTheClothing() {
        class_3218 world = new class_3218();
        OtterEntity otter = dressed(world);
        // A source with a null player drops only the three pieces, adds no particles and leaves
        // the otter in place.
        otter.method_6078(new class_1282(null));
        assertEquals(3, world.entities.size());
        assertTrue(world.entities.stream().allMatch(e -> e instanceof class_1542));
        assertTrue(world.particles.isEmpty());
        assertFalse(otter.isRemoved());
    }

    @Test
    void onAClientAnIdleOtterInWaterEasesOntoItsBackAndOutOfWaterBack() {
        class_1937 world = new class_1937(true);
        world.blocks.put(new class_2338(0, 0, 0), class_2246.WATER);
        OtterEntity otter = ModEntities.OTTER.method_5883(world);
        // This position lies inside the water block at the origin, and the otter is idle.
        otter.setPosition(0.5, 0.2, 0.5);
        otter.method_5773();
        otter.method_5773();
        // backFloat moves 12% of the way toward 1 each tick. The first tick gives 0.12, and the
        // second gives 0.12 + 0.88 × 0.12 = 0.2256. prevBackFloat keeps the previous tick's value.
        assertEquals(0.12f + 0.88f * 0.12f, otter.backFloat, 1e-6);
        assertEquals(0.12f, otter.prevBackFloat, 1e-6);
        otter.method_18800(0.1, 0, 0);
        otter.method_5773();
        // Moving, or leaving the water, makes backFloat ease back down by a factor of 0.88 per
        // tick. field_6012 counts the four ticks run.
        assertEquals((0.12f + 0.88f * 0.12f) * 0.88f, otter.backFloat, 1e-6);
        otter.method_18800(0, 0, 0);
        world.blocks.clear();
        float before = otter.backFloat;
        otter.method_5773();
        assertEquals(before * 0.88f, otter.backFloat, 1e-6);
        assertEquals(4, otter.field_6012);
    }

    @Test
    void celebrationStartsOnStatus60AndCountsDown() {
        OtterEntity otter = ModEntities.OTTER.method_5883(new class_1937(true));
        // Status 60 sets celebrateTicks to 30. Thirty-one ticks bring it to 0 and no lower.
        otter.method_5711((byte) 60);
        assertEquals(30, otter.celebrateTicks);
        for (int i = 0; i < 31; i++) otter.method_5773();
        assertEquals(0, otter.celebrateTicks);
        assertEquals(List.of(class_3417.field_28290, class_3417.field_28289, class_3417.field_28288, class_3417.field_28292),
                List.of(otter.method_5994(), otter.method_6011(new class_1282(null)), otter.method_6002(), otter.method_5625()));
    }
}
