/*
 * Registers the otter entity type as otterly_caffeinated:otter through Fabric's mob builder, which
 * joins OtterEntity's constructor, spawn check and attribute factory into one type. The static
 * initializer does the work, so calling the empty register() triggers it.
 */
package com.example.otterly;

import net.fabricmc.fabric.api.object.builder.v1.entity.FabricEntityTypeBuilder;
import net.minecraft.class_1299;
import net.minecraft.class_1311;
import net.minecraft.class_1317;
import net.minecraft.class_2378;
import net.minecraft.class_2902;
import net.minecraft.class_2960;
import net.minecraft.class_4048;
import net.minecraft.class_7923;

public class ModEntities {

    /**
     * The hitbox is 0.7 wide and 0.5 tall. Natural spawns must pass OtterEntity::canSpawn under
     * the given placement and heightmap rules.
     */
    public static final class_1299<OtterEntity> OTTER = class_2378.method_10230(
        class_7923.field_41177,
        new class_2960("otterly_caffeinated", "otter"),
        FabricEntityTypeBuilder.createMob()
            .spawnGroup(class_1311.field_6294)
            .entityFactory(OtterEntity::new)
            .dimensions(class_4048.method_18385(0.7f, 0.5f))
            .spawnRestriction(
                class_1317.class_1319.field_19350,
                class_2902.class_2903.field_13200,
                OtterEntity::canSpawn)
            .defaultAttributes(OtterEntity::createOtterAttributes)
            .build()
    );

    public static void register() {}
}
