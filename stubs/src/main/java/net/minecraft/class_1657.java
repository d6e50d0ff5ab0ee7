// Stand-in for Minecraft's PlayerEntity: abilities, inventory, hunger, and the last message shown.
package net.minecraft;

public class class_1657 extends class_1309 {
    private final class_1656 abilities = new class_1656();
    private final class_1661 inventory = new class_1661(this);
    public int foodLevel = 20;
    public float saturation = 5;
    public class_2561 lastMessage;

    public class_1657(class_1937 world) { super(null, world); }

    public class_1656 method_31549() { return abilities; }

    public class_1661 method_31548() { return inventory; }

    /**
     * Only stores the message, where the game shows it to the player.
     */
    public void method_7353(class_2561 message, boolean overlay) { lastMessage = message; }

    /** The game's use cycle in one call: use, then after the use time finishUsing; its result takes the hand. */
    public class_1271<class_1799> useItem(class_1268 hand) {
        class_1271<class_1799> result = method_5998(hand).method_7909().method_7836(method_37908(), this, hand);
        if (usingItem) {
            class_1799 stack = method_5998(method_6058());
            setStackInHand(method_6058(), stack.method_7909().method_7861(stack, method_37908(), this));
            usingItem = false;
        }
        return result;
    }

    @Override
    public class_1799 eatFood(class_1937 world, class_1799 stack) {
        class_4174 food = stack.method_7909().food;
        foodLevel = Math.min(foodLevel + food.hunger(), 20);
        saturation = Math.min(saturation + food.hunger() * food.saturationModifier() * 2, foodLevel);
        return super.eatFood(world, stack);
    }
}
