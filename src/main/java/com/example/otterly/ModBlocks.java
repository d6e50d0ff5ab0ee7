/*
 * Registers YerbaMateBlock as otterly_caffeinated:yerba_mate, with settings built by method_9630
 * from class_2246.field_10293. Also declares the registry key for the yerba_mate_patch placed
 * feature. Registration happens in the static initializer, so calling the empty register() loads
 * the class and runs it.
 */
package com.example.otterly;

import net.minecraft.class_2246;
import net.minecraft.class_2248;
import net.minecraft.class_2378;
import net.minecraft.class_2960;
import net.minecraft.class_4970;
import net.minecraft.class_5321;
import net.minecraft.class_6796;
import net.minecraft.class_7923;
import net.minecraft.class_7924;

public class ModBlocks {

    public static final class_2248 YERBA_MATE = class_2378.method_10230(
        class_7923.field_41175,
        new class_2960("otterly_caffeinated", "yerba_mate"),
        new YerbaMateBlock(class_4970.class_2251.method_9630(class_2246.field_10293))
    );

    // Key of the placed feature for wild yerba mate patches
    public static final class_5321<class_6796> YERBA_MATE_PATCH = class_5321.method_29179(
        class_7924.field_41245,
        new class_2960("otterly_caffeinated", "yerba_mate_patch")
    );

    public static void register() {}
}
