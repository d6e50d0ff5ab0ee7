// Stand-in for Minecraft's Items: the game's fish.
package net.minecraft;

public final class class_1802 {
    public static final class_1792 COD = register("cod");
    public static final class_1792 SALMON = register("salmon");

    private static class_1792 register(String id) {
        // Registered without the food that Minecraft gives them.
        return class_2378.method_10230(class_7923.field_41178, new class_2960("minecraft", id), new class_1792(new class_1792.class_1793()));
    }
}
