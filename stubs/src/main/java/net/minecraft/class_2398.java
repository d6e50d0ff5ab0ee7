// Stand-in for Minecraft's ParticleTypes: the particles that the mod spawns.
package net.minecraft;

public final class class_2398 {
    public static final class_2394 field_11220 = new class_2394();
    public static final class_2394 field_11211 = new class_2394();
    public static final class_2394 field_11224 = new class_2394();
    public static final class_2394 field_11236 = new class_2394();
    public static final class_2394 field_11248 = new class_2394();
    public static final class_2394 field_11204 = new class_2394();
}
