/*
 * Drives the mod's drink items through a player's useItem call and checks the effects given, what
 * is left in the hand and in the inventory, and, for the mate, the wear it takes and the status
 * bytes the world records. Each test builds its own world. All but one use a server world
 * (class_3218); the client test builds class_1937 with true. Start.start runs once, before any
 * test, to boot the mod.
 */
package com.example.otterly;

import static com.example.otterly.ModItems.*;
import static org.junit.jupiter.api.Assertions.*;

import java.util.List;
import net.fabricmc.loader.Start;
import net.minecraft.class_1268;
import net.minecraft.class_1269;
import net.minecraft.class_1293;
import net.minecraft.class_1294;
import net.minecraft.class_1657;
import net.minecraft.class_1792;
import net.minecraft.class_1799;
import net.minecraft.class_1839;
import net.minecraft.class_1937;
import net.minecraft.class_3218;
import org.junit.jupiter.api.BeforeAll;
import org.junit.jupiter.api.Test;

class DrinksTest {
    /**
     * Every test uses this hand except the sixteenth-sip test, which uses field_5810 to show that
     * the break follows whichever hand is in use.
     */
    private static final class_1268 MAIN = class_1268.field_5808;

    @BeforeAll
    static void start() throws Exception {
        Start.start();
    }

    /**
     * Puts a stack of count items in MAIN on a new player in the given world. OtterInteractionTest
     * imports this statically, so changing its signature breaks that class too.
     */
    static class_1657 holding(class_1937 world, class_1792 item, int count) {
        class_1657 player = new class_1657(world);
        player.setStackInHand(MAIN, new class_1799(item, count));
        return player;
    }

    @Test
    void coffeeCupGivesItsEffectsAndTheEmptyCupGoesToTheInventory() {
        class_1657 player = holding(new class_3218(), COFFEE_CUP, 3);
        player.useItem(MAIN);
        assertEquals(new class_1293(class_1294.field_5904, 600, 1), player.getStatusEffect(class_1294.field_5904));
        assertEquals(new class_1293(class_1294.field_5917, 600, 0), player.getStatusEffect(class_1294.field_5917));
        // Three cups were held, so one drink leaves two in the hand and sends the emptied cup to
        // the inventory rather than to the hand.
        assertTrue(player.method_5998(MAIN).method_31574(COFFEE_CUP));
        assertEquals(2, player.method_5998(MAIN).getCount());
        assertEquals(1, player.method_31548().count(EMPTY_CUP));
    }

    @Test
    void lastCoffeeWithMilkLeavesTheEmptyCupInHand() {
        class_1657 player = holding(new class_3218(), COFFEE_WITH_MILK, 1);
        player.useItem(MAIN);
        assertEquals(new class_1293(class_1294.field_5904, 900, 1), player.getStatusEffect(class_1294.field_5904));
        assertEquals(new class_1293(class_1294.field_5924, 100, 0), player.getStatusEffect(class_1294.field_5924));
        // With a stack of one, the emptied cup takes the drink's place in the hand, so the
        // inventory count stays at 0.
        assertTrue(player.method_5998(MAIN).method_31574(EMPTY_CUP));
        assertEquals(0, player.method_31548().count(EMPTY_CUP));
    }

    @Test
    void creativeDrinkerKeepsTheDrinkAndGetsNoEmptyCup() {
        class_1657 player = holding(new class_3218(), COFFEE_CUP, 1);
        // This flag is what the test name calls creative. With it set, the drink stays in the hand
        // and no cup is handed out.
        player.method_31549().field_7477 = true;
        player.useItem(MAIN);
        assertTrue(player.method_5998(MAIN).method_31574(COFFEE_CUP));
        assertEquals(0, player.method_31548().count(EMPTY_CUP));
    }

    @Test
    void coffeeBeansAreEatenLikeASnack() {
        class_1657 player = holding(new class_3218(), COFFEE_BEANS, 2);
        // The beans report 16 from method_7881, half the mate's 32 checked below, which fits the
        // test's "like a snack".
        assertEquals(16, COFFEE_BEANS.method_7881(player.method_5998(MAIN)));
        player.useItem(MAIN);
        assertEquals(new class_1293(class_1294.field_5904, 160, 0), player.getStatusEffect(class_1294.field_5904));
        assertEquals(1, player.method_5998(MAIN).getCount());
    }

    @Test
    void mateSipGivesHasteAndRegenerationForOnePointOfWear() {
        class_1657 player = holding(new class_3218(), MATE, 1);
        class_1799 mate = player.method_5998(MAIN);
        // Both values go into one list, so a failure shows the use action and the number side by
        // side.
        assertEquals(List.of(class_1839.field_8946, 32), List.of(MATE.method_7853(mate), MATE.method_7881(mate)));
        assertEquals(class_1269.field_21466, player.useItem(MAIN).result());
        assertEquals(new class_1293(class_1294.field_5917, 600, 0), player.getStatusEffect(class_1294.field_5917));
        assertEquals(new class_1293(class_1294.field_5924, 60, 0), player.getStatusEffect(class_1294.field_5924));
        // assertSame proves the sip wears the very stack in the hand by one point instead of
        // swapping in a new one.
        assertSame(mate, player.method_5998(MAIN));
        assertEquals(1, mate.getDamage());
    }

    @Test
    void sixteenthSipBreaksTheMateInTheHandInUse() {
        class_3218 world = new class_3218();
        class_1657 player = new class_1657(world);
        player.setStackInHand(class_1268.field_5810, new class_1799(MATE));
        // Fifteen sips leave the mate in hand and record no status byte. The sixteenth empties the
        // hand and records the single byte 48, so the mate lasts 16 points of wear.
        for (int sip = 1; sip < 16; sip++) player.useItem(class_1268.field_5810);
        assertFalse(player.method_5998(class_1268.field_5810).method_7960());
        assertTrue(world.statuses.isEmpty());
        player.useItem(class_1268.field_5810);
        assertTrue(player.method_5998(class_1268.field_5810).method_7960());
        assertEquals(List.of((byte) 48), world.statuses);
    }

    @Test
    void mateOnAClientGivesNothingAndCreativeSipsDoNotWear() {
        // On the client world the sip applies no effect. A creative sip on a server world applies
        // the effect but adds no wear.
        class_1657 client = holding(new class_1937(true), MATE, 1);
        client.useItem(MAIN);
        assertNull(client.getStatusEffect(class_1294.field_5917));
        class_1657 creative = holding(new class_3218(), MATE, 1);
        creative.method_31549().field_7477 = true;
        creative.useItem(MAIN);
        assertNotNull(creative.getStatusEffect(class_1294.field_5917));
        assertEquals(0, creative.method_5998(MAIN).getDamage());
    }

    @Test
    void onlyYerbaMateLeavesRepairTheMate() {
        // method_7878 is asked with a mate and a candidate stack. The yerba mate leaves pass and
        // coffee beans do not.
        assertTrue(MATE.method_7878(new class_1799(MATE), new class_1799(YERBA_MATE_LEAVES)));
        assertFalse(MATE.method_7878(new class_1799(MATE), new class_1799(COFFEE_BEANS)));
    }
}
