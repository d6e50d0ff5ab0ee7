// Stand-in for Minecraft's ItemTags: fishes holds the game's fish.
package net.minecraft;

public final class class_3489 {
    public static final class_6862<class_1792> field_15527 = new class_6862<>(new class_2960("minecraft", "fishes"), class_1802.COD, class_1802.SALMON);
}
