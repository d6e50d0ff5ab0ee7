// Stand-in for Minecraft's Item: stack size, durability, food, and the use of a food.
package net.minecraft;

public class class_1792 implements class_1935 {
    public final int maxCount;
    public final int maxDamage;
    public final class_4174 food;

    public class_1792(class_1793 settings) {
        this.maxCount = settings.maxCount;
        this.maxDamage = settings.maxDamage;
        this.food = settings.food;
    }

    @Override
    public class_1792 method_8389() { return this; }

    public String getTranslationKey() {
        class_2960 id = class_7923.field_41178.getId(this);
        return "item." + id.namespace() + "." + id.path();
    }

    public class_1839 method_7853(class_1799 stack) { return food == null ? class_1839.NONE : class_1839.EAT; }

    public int method_7881(class_1799 stack) { return food == null ? 0 : food.snack() ? 16 : 32; }

    public class_3414 method_21831() { return null; }

    public class_3414 method_21830() { return null; }

    public class_1271<class_1799> method_7836(class_1937 world, class_1657 user, class_1268 hand) {
        // Starts eating without a hunger check, while Minecraft refuses unless the player can eat
        // or the food is always edible.
        if (food != null) return class_5328.method_29282(world, user, hand);
        return new class_1271<>(class_1269.field_5811, user.method_5998(hand));
    }

    public class_1799 method_7861(class_1799 stack, class_1937 world, class_1309 user) {
        return food != null ? user.eatFood(world, stack) : stack;
    }

    public boolean method_7878(class_1799 stack, class_1799 ingredient) { return false; }

    public static class class_1793 {
        public int maxCount = 64;
        public int maxDamage;
        public class_4174 food;
    }
}
