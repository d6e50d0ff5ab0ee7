// Stand-in for Minecraft's RegistryKeys.
package net.minecraft;

public final class class_7924 {
    public static final class_5321<class_2378<class_6796>> field_41245 = class_5321.of("root", "worldgen/placed_feature");
}
