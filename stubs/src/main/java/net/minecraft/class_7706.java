// Stand-in for Minecraft's ItemGroups: the keys of the vanilla tabs.
package net.minecraft;

public final class class_7706 {
    public static final class_5321<class_1761> field_41062 = class_5321.of("item_group", "ingredients");
    public static final class_5321<class_1761> field_41061 = class_5321.of("item_group", "food_and_drink");
    public static final class_5321<class_1761> field_40743 = class_5321.of("item_group", "natural_blocks");
    public static final class_5321<class_1761> field_40205 = class_5321.of("item_group", "spawn_eggs");
}
