/*
 * Checks what a player's click on an otter does through method_5992. The click's return value is
 * checked, and so are its effects on the otter, on the player's stack, on the world's recorded
 * statuses, particles and sounds, and on the player's last message. A wild otter reacts to an
 * offered mate. A tamed otter answers only its owner, who can dress it, strip it while sneaking,
 * heal it with mate or fish, feed fish into breeding, or toggle sitting with any other click. The
 * helpers are shared: holding comes from DrinksTest, and OtterLifeTest imports tamedTo.
 */
package com.example.otterly;

import static com.example.otterly.DrinksTest.holding;
import static com.example.otterly.ModItems.*;
import static org.junit.jupiter.api.Assertions.*;

import java.util.List;
import net.fabricmc.loader.Start;
import net.minecraft.class_1268;
import net.minecraft.class_1269;
import net.minecraft.class_1657;
import net.minecraft.class_1799;
import net.minecraft.class_1802;
import net.minecraft.class_1937;
import net.minecraft.class_2338;
import net.minecraft.class_3218;
import net.minecraft.class_3417;
import org.junit.jupiter.api.BeforeAll;
import org.junit.jupiter.api.Test;

class OtterInteractionTest {
    private static final class_1268 MAIN = class_1268.field_5808;

    @BeforeAll
    static void start() throws Exception {
        Start.start();
    }

    /**
     * Spawns an otter in the owner's world and gives it to that owner through method_6170. The
     * later owner-only checks compare each clicker against this owner.
     */
    static OtterEntity tamedTo(class_1657 owner) {
        OtterEntity otter = ModEntities.OTTER.method_5883(owner.method_37908());
        otter.method_6170(owner);
        return otter;
    }

    @Test
    void mateTamesAWildOtterOnACoinFlipElseItRefuses() {
        // Taming is random, so up to 100 fresh trials run until both outcomes are seen. With a
        // fair coin, the chance of missing one outcome is 2 × 0.5^100, about 1.6e-30.
        boolean tamed = false, refused = false;
        for (int i = 0; i < 100 && !(tamed && refused); i++) {
            class_3218 world = new class_3218();
            class_1657 player = holding(world, MATE, 1);
            OtterEntity otter = ModEntities.OTTER.method_5883(world);
            // The otter starts sitting, aimed at the player and heading for a path target, so a
            // successful tame is seen to clear all three.
            otter.method_24346(true);
            otter.method_5980(player);
            otter.field_6189.target = new class_2338(3, 0, 3);
            // Both outcomes return the same result and wear the mate by one point.
            assertEquals(class_1269.field_21466, otter.method_5992(player, MAIN));
            assertEquals(1, player.method_5998(MAIN).getDamage());
            if (otter.method_6181()) {
                tamed = true;
                assertTrue(otter.method_6171(player));
                assertFalse(otter.method_24345());
                assertNull(otter.getTarget());
                assertNull(otter.field_6189.target);
                // A tame records two status bytes. The second, 60, is the byte that OtterLifeTest
                // shows starts the 30-tick celebration. It also records four particles and two
                // sounds.
                assertEquals(List.of((byte) 7, (byte) 60), world.statuses);
                assertEquals(4, world.particles.size());
                assertEquals(2, world.sounds.size());
                assertEquals("The otter accepts your mate!", player.lastMessage.getString());
            } else {
                refused = true;
                // A refusal leaves the otter with no owner, records one status byte and plays
                // exactly one sound.
                assertNull(otter.method_6139());
                assertEquals(List.of((byte) 6), world.statuses);
                assertEquals(List.of(class_3417.field_28289), world.sounds);
                assertEquals("The otter sniffs the mate and turns away.", player.lastMessage.getString());
            }
        }
        assertTrue(tamed && refused);
    }

    @Test
    void creativeOfferKeepsTheMateAndAClientClickChangesNothing() {
        class_1657 creative = holding(new class_3218(), MATE, 1);
        creative.method_31549().field_7477 = true;
        // A creative offer reaches the otter but leaves the mate unworn.
        ModEntities.OTTER.method_5883(creative.method_37908()).method_5992(creative, MAIN);
        assertEquals(0, creative.method_5998(MAIN).getDamage());

        class_1937 client = new class_1937(true);
        class_1657 player = holding(client, MATE, 1);
        OtterEntity otter = ModEntities.OTTER.method_5883(client);
        // On a client world the click returns field_5812 and changes nothing: no tame, no wear and
        // no status bytes.
        assertEquals(class_1269.field_5812, otter.method_5992(player, MAIN));
        assertFalse(otter.method_6181());
        assertEquals(0, player.method_5998(MAIN).getDamage());
        assertTrue(client.statuses.isEmpty());
    }

    @Test
    void ownerDressesTheOtterAndGetsTheReplacedPieceBack() {
        class_1657 owner = holding(new class_3218(), WOOL_BEANIE, 1);
        OtterEntity otter = tamedTo(owner);
        // The otter already wears a hat on its head. The owner's beanie, also a head piece, goes
        // on as a single item, the hand empties, and the replaced hat lands in the inventory.
        otter.setClothing(OtterClothingItem.Slot.HEAD, new class_1799(GAUCHO_HAT));
        assertEquals(class_1269.field_21466, otter.method_5992(owner, MAIN));
        assertTrue(otter.getClothing(OtterClothingItem.Slot.HEAD).method_31574(WOOL_BEANIE));
        assertEquals(1, otter.getClothing(OtterClothingItem.Slot.HEAD).getCount());
        assertTrue(owner.method_5998(MAIN).method_7960());
        assertEquals(1, owner.method_31548().count(GAUCHO_HAT));
    }

    @Test
    void onlyTheOwnerActsOnATameOtter() {
        class_1657 owner = new class_1657(new class_3218());
        class_1657 stranger = holding(owner.method_37908(), CAPE, 1);
        OtterEntity otter = tamedTo(owner);
        // A stranger gets field_5811, a different value from the owner's success, and the otter is
        // neither dressed nor sat down.
        assertEquals(class_1269.field_5811, otter.method_5992(stranger, MAIN));
        assertTrue(otter.getClothing(OtterClothingItem.Slot.BODY).method_7960());
        assertFalse(otter.method_24345());
    }

    @Test
    void sneakingOwnerWithAnEmptyHandTakesEveryPieceOff() {
        class_1657 owner = new class_1657(new class_3218());
        // Sneaking with an empty hand moves every piece into the owner's inventory and does not
        // toggle sitting.
        owner.setSneaking(true);
        OtterEntity otter = tamedTo(owner);
        otter.setClothing(OtterClothingItem.Slot.HEAD, new class_1799(ARGENTINA_CAP));
        otter.setClothing(OtterClothingItem.Slot.BODY, new class_1799(GAUCHO_VEST));
        otter.method_5992(owner, MAIN);
        for (OtterClothingItem.Slot slot : OtterClothingItem.Slot.values()) assertTrue(otter.getClothing(slot).method_7960());
        assertEquals(List.of(1, 1), List.of(owner.method_31548().count(ARGENTINA_CAP), owner.method_31548().count(GAUCHO_VEST)));
        assertFalse(otter.method_24345());
    }

    @Test
    void anyOtherOwnerClickTogglesSittingAndStopsTheOtter() {
        class_1657 owner = new class_1657(new class_3218());
        OtterEntity otter = tamedTo(owner);
        // Sitting down must also clear the navigation target set here. The second click stands the
        // otter back up.
        otter.field_6189.target = new class_2338(3, 0, 3);
        otter.method_5992(owner, MAIN);
        assertTrue(otter.method_24345());
        assertNull(otter.field_6189.target);
        otter.method_5992(owner, MAIN);
        assertFalse(otter.method_24345());
    }

    @Test
    void mateHealsATameOtterByTwo() {
        class_3218 world = new class_3218();
        class_1657 owner = holding(world, MATE, 1);
        OtterEntity otter = tamedTo(owner);
        // Mate heals a tame otter by 2, from 5 to 7. It wears the mate one point and records one
        // status byte.
        otter.setHealth(5);
        otter.method_5992(owner, MAIN);
        assertEquals(7, otter.method_6032());
        assertEquals(1, owner.method_5998(MAIN).getDamage());
        assertEquals(List.of((byte) 7), world.statuses);
    }

    @Test
    void fishHealsAHurtOtterAndGoesToBreedingAtFullHealth() {
        class_1657 owner = holding(new class_3218(), class_1802.COD, 2);
        OtterEntity otter = tamedTo(owner);
        // Fish heals by 4 here, from 5 to 9, and uses one fish. At 10, the max health in
        // StartTest's attribute line, the next fish goes to breeding instead.
        otter.setHealth(5);
        otter.method_5992(owner, MAIN);
        assertEquals(9, otter.method_6032());
        assertEquals(1, owner.method_5998(MAIN).getCount());
        assertFalse(otter.isInLove());
        otter.setHealth(10);
        otter.method_5992(owner, MAIN);
        assertTrue(owner.method_5998(MAIN).method_7960());
        assertTrue(otter.isInLove());
    }
}
