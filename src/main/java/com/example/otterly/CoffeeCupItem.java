/*
 * Drinkable cup item that, once the inherited finish step has run, gives the player an EMPTY_CUP
 * from ModItems. The cup replaces the result when the stack is used up, or goes into the inventory
 * when some cups remain.
 */
package com.example.otterly;

import net.minecraft.class_1309;
import net.minecraft.class_1657;
import net.minecraft.class_1792;
import net.minecraft.class_1799;
import net.minecraft.class_1839;
import net.minecraft.class_1937;
import net.minecraft.class_3414;
import net.minecraft.class_3417;

/**
 * Mirrors vanilla honey bottle behavior: drink with USE, return empty cup.
 */
public class CoffeeCupItem extends class_1792 {

    public CoffeeCupItem(class_1792.class_1793 settings) {
        super(settings);
    }

    @Override
    public class_1839 method_7853(class_1799 stack) {
        return class_1839.field_8946;
    }

    @Override
    public class_3414 method_21831() {
        return class_3417.field_20613;
    }

    @Override
    public class_3414 method_21830() {
        return class_3417.field_20613;
    }

    @Override
    public class_1799 method_7861(class_1799 stack, class_1937 world, class_1309 user) {
        class_1799 result = super.method_7861(stack, world, user);
        if (user instanceof class_1657 player) {
            // When field_7477 of the player's method_31549() is set, the super result comes back
            // unchanged and no empty cup is made.
            if (player.method_31549().field_7477) return result;
            class_1799 empty = new class_1799(ModItems.EMPTY_CUP);
            // If super has used up the stack, so method_7960 reports it empty, the cup is returned
            // in its place. For example, from a stack of 3 the 2 left are returned and the cup
            // goes to the inventory through method_7398.
            if (result.method_7960()) return empty;
            player.method_31548().method_7398(empty);
        }
        return result;
    }
}
