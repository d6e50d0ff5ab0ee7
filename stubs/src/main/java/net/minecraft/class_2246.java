// Stand-in for Minecraft's Blocks: wheat, and the grass and water that a scene places.
package net.minecraft;

public final class class_2246 {
    public static final class_2248 field_10293 = new class_2248(new class_4970.class_2251());
    public static final class_2248 GRASS_BLOCK = new class_2248(new class_4970.class_2251());
    public static final class_2248 WATER = new class_2248(new class_4970.class_2251());
}
