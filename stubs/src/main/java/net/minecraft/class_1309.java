// Stand-in for Minecraft's LivingEntity: health, hands, status effects, eating and death.
package net.minecraft;

import java.util.HashMap;
import java.util.Map;

public abstract class class_1309 extends class_1297 {
    protected boolean field_6282;
    private float health;
    private final class_1799[] hands = {class_1799.field_8037, class_1799.field_8037};
    private class_1268 activeHand = class_1268.field_5808;
    boolean usingItem;
    private final Map<class_1291, class_1293> effects = new HashMap<>();

    protected class_1309(class_1299<?> type, class_1937 world) {
        super(type, world);
        health = method_6063();
    }

    public float method_6032() { return health; }

    public void setHealth(float health) { this.health = Math.max(0, Math.min(health, method_6063())); }

    public float method_6063() {
        return getType() == null ? 20 : getType().attributes.values().get(class_5134.field_23716).floatValue();
    }

    public void method_6025(float amount) {
        if (health > 0) setHealth(health + amount);
    }

    public class_1799 method_5998(class_1268 hand) { return hands[hand.ordinal()]; }

    public void setStackInHand(class_1268 hand, class_1799 stack) { hands[hand.ordinal()] = stack; }

    public class_1268 method_6058() { return activeHand; }

    public void setCurrentHand(class_1268 hand) {
        activeHand = hand;
        usingItem = true;
    }

    public boolean isUsingItem() { return usingItem; }

    public class_1799 eatFood(class_1937 world, class_1799 stack) {
        if (!world.field_9236) {
            for (Map.Entry<class_1293, Float> effect : stack.method_7909().food.effects()) {
                if (field_5974.method_43057() < effect.getValue()) method_6092(effect.getKey());
            }
        }
        if (!(this instanceof class_1657 player && player.method_31549().field_7477)) stack.method_7934(1);
        return stack;
    }

    /**
     * The game merges this with an existing effect of the same kind and can refuse it; here the
     * new one replaces it and true is always returned.
     */
    public boolean method_6092(class_1293 effect) {
        effects.put(effect.effect(), effect);
        return true;
    }

    public class_1293 getStatusEffect(class_1291 effect) { return effects.get(effect); }

    public void method_20236(class_1268 hand) {
        method_37908().method_8421(this, (byte) (hand == class_1268.field_5808 ? 47 : 48));
    }

    public boolean method_6109() { return false; }

    /**
     * Dying does nothing here, while the game's death handling drops loot and experience.
     */
    public void method_6078(class_1282 source) {}

    protected class_3414 method_6011(class_1282 source) { return null; }

    protected class_3414 method_6002() { return null; }
}
