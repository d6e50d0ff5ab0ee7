// Stand-in for Fabric API's BiomeModifications: each change is kept, and the host applies it to each biome
// when a world loads.
package net.fabricmc.fabric.api.biome.v1;

import java.util.ArrayList;
import java.util.List;
import java.util.function.BiConsumer;
import java.util.function.Predicate;
import net.minecraft.class_1299;
import net.minecraft.class_1311;
import net.minecraft.class_1959;
import net.minecraft.class_2893;
import net.minecraft.class_5321;
import net.minecraft.class_6796;
import net.minecraft.class_7923;

public final class BiomeModifications {
    public static final List<BiConsumer<class_5321<class_1959>, class_1959>> MODIFIERS = new ArrayList<>();

    /**
     * Fabric API's selector takes a biome selection context. This stub's takes only the biome key
     * and records each spawn as text.
     */
    public static void addSpawn(Predicate<class_5321<class_1959>> selector, class_1311 group, class_1299<?> type,
                                int weight, int minGroupSize, int maxGroupSize) {
        MODIFIERS.add((key, biome) -> {
            if (selector.test(key)) biome.spawns.add(group + " " + class_7923.field_41177.getId(type) + " weight " + weight + ", " + minGroupSize + "-" + maxGroupSize);
        });
    }

    public static void addFeature(Predicate<class_5321<class_1959>> selector, class_2893.class_2895 step, class_5321<class_6796> feature) {
        MODIFIERS.add((key, biome) -> {
            if (selector.test(key)) biome.features.put(feature, step);
        });
    }
}
