/*
 * Reusable drink with a use time of 32 that starts the shared drink action through
 * class_5328.method_29282. When use finishes, method_7861 applies two status effects on the side
 * where field_9236 is false, then spends one durability point instead of consuming the stack.
 * Repair accepts only YERBA_MATE_LEAVES.
 */
package com.example.otterly;

import net.minecraft.class_1268;
import net.minecraft.class_1271;
import net.minecraft.class_1293;
import net.minecraft.class_1294;
import net.minecraft.class_1309;
import net.minecraft.class_1657;
import net.minecraft.class_1792;
import net.minecraft.class_1799;
import net.minecraft.class_1839;
import net.minecraft.class_1937;
import net.minecraft.class_5328;

/**
 * Mate — a reusable drink that loses durability with each sip
 * and is repaired with yerba mate leaves.
 */
public class MateItem extends class_1792 {

    public MateItem(class_1792.class_1793 settings) {
        super(settings);
    }

    @Override
    public class_1839 method_7853(class_1799 stack) {
        return class_1839.field_8946;
    }

    @Override
    public int method_7881(class_1799 stack) {
        return 32;
    }

    @Override
    public class_1271<class_1799> method_7836(class_1937 world, class_1657 user, class_1268 hand) {
        return class_5328.method_29282(world, user, hand);
    }

    @Override
    public class_1799 method_7861(class_1799 stack, class_1937 world, class_1309 user) {
        if (!world.field_9236) {
            // Server side only: a 30s effect plus a short 3s one
            user.method_6092(new class_1293(class_1294.field_5917, 600, 0));
            // Durations are in ticks (600 and 60). Amplifier 0 gives the lowest level of each
            // effect.
            user.method_6092(new class_1293(class_1294.field_5924, 60, 0));
        }

        if (user instanceof class_1657 player && !player.method_31549().field_7477) {
            // Each finished sip costs 1 damage, and holders with field_7477 set pay nothing. With
            // maxDamage 16 from ModItems, a fresh mate reaches its limit on the 16th sip, and at
            // that point method_7956 runs the callback, passing the hand from method_6058 to
            // method_20236.
            stack.method_7956(1, player, p -> p.method_20236(p.method_6058()));
        }

        // The same stack is returned, so the mate stays in hand rather than being swapped for a
        // leftover container.
        return stack;
    }

    @Override
    public boolean method_7878(class_1799 stack, class_1799 ingredient) {
        return ingredient.method_31574(ModItems.YERBA_MATE_LEAVES);
    }
}
