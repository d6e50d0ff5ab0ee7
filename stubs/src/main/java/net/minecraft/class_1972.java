// Stand-in for Minecraft's BiomeKeys: the biomes that the mod names, in KEYS as the world's biomes.
package net.minecraft;

import java.util.ArrayList;
import java.util.List;

public final class class_1972 {
    /**
     * KEYS has no match in Minecraft's BiomeKeys: it gathers the keys below in declaration order,
     * so it lists only these fifteen.
     */
    public static final List<class_5321<class_1959>> KEYS = new ArrayList<>();
    public static final class_5321<class_1959> field_9438 = key("river");
    public static final class_5321<class_1959> field_9463 = key("frozen_river");
    public static final class_5321<class_1959> field_9471 = key("swamp");
    public static final class_5321<class_1959> field_38748 = key("mangrove_swamp");
    public static final class_5321<class_1959> field_9409 = key("forest");
    public static final class_5321<class_1959> field_9412 = key("birch_forest");
    public static final class_5321<class_1959> field_9475 = key("dark_forest");
    public static final class_5321<class_1959> field_9414 = key("flower_forest");
    public static final class_5321<class_1959> field_9420 = key("taiga");
    public static final class_5321<class_1959> field_9451 = key("plains");
    public static final class_5321<class_1959> field_34470 = key("meadow");
    public static final class_5321<class_1959> field_9417 = key("jungle");
    public static final class_5321<class_1959> field_35112 = key("old_growth_birch_forest");
    public static final class_5321<class_1959> field_35118 = key("sparse_jungle");
    public static final class_5321<class_1959> field_9440 = key("bamboo_jungle");

    private static class_5321<class_1959> key(String name) {
        class_5321<class_1959> key = class_5321.of("worldgen/biome", name);
        KEYS.add(key);
        return key;
    }
}
