// Stand-in for Minecraft's StatusEffects.
package net.minecraft;

public final class class_1294 {
    public static final class_1291 field_5904 = new class_1291("speed");
    public static final class_1291 field_5917 = new class_1291("haste");
    public static final class_1291 field_5924 = new class_1291("regeneration");
}
