/*
 * Mod entry point that registers the mod's blocks, entities and items, then adds otter spawn
 * entries to two biome groups and a yerba mate patch feature to a third group.
 */
package com.example.otterly;

import net.fabricmc.api.ModInitializer;
import net.fabricmc.fabric.api.biome.v1.BiomeModifications;
import net.fabricmc.fabric.api.biome.v1.BiomeSelectors;
import net.minecraft.class_1311;
import net.minecraft.class_1972;
import net.minecraft.class_2893;
import net.minecraft.class_5321;

public class OtterlyCaffeinated implements ModInitializer {
    /**
     * Namespace used for this mod's identifiers, such as the coat textures built in OtterVariant.
     */
    public static final String MOD_ID = "otterly_caffeinated";

    @Override
    public void onInitialize() {
        // The biome calls below pass ModEntities.OTTER and ModBlocks.YERBA_MATE_PATCH, so these
        // registrations run before them.
        ModBlocks.register();
        ModEntities.register();
        ModItems.register();

        // Dense otter spawns in the first group of biomes, sparse ones in
        // the second.
        BiomeModifications.addSpawn(
                BiomeSelectors.includeByKey(new class_5321[]{
                        class_1972.field_9438,
                        class_1972.field_9463,
                        class_1972.field_9471,
                        class_1972.field_38748
                }),
                class_1311.field_6294, ModEntities.OTTER, 10, 2, 3
        );
        // The trailing numbers are spawn weight and minimum and maximum group size: weight 10 with
        // groups of 2 to 3 above, against weight 2 with groups of 1 to 2 here, in the same spawn
        // group.
        BiomeModifications.addSpawn(
                BiomeSelectors.includeByKey(new class_5321[]{
                        class_1972.field_9409,
                        class_1972.field_9412,
                        class_1972.field_9475,
                        class_1972.field_9414,
                        class_1972.field_9420,
                        class_1972.field_9451,
                        class_1972.field_34470,
                        class_1972.field_9417
                }),
                class_1311.field_6294, ModEntities.OTTER, 2, 1, 2
        );

        // Yerba mate patches generate in these biomes.
        BiomeModifications.addFeature(
                BiomeSelectors.includeByKey(new class_5321[]{
                        class_1972.field_9409, class_1972.field_9414, class_1972.field_9412,
                        class_1972.field_35112, class_1972.field_9475, class_1972.field_9417,
                        class_1972.field_35118, class_1972.field_9440, class_1972.field_9471,
                        class_1972.field_38748, class_1972.field_34470
                }),
                class_2893.class_2895.field_13178,
                ModBlocks.YERBA_MATE_PATCH
        );
    }
}
