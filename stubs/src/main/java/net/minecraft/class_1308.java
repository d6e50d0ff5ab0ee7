// Stand-in for Minecraft's MobEntity: goals (recorded, not run), navigation, target, interaction.
package net.minecraft;

import java.util.HashMap;
import java.util.Map;

public abstract class class_1308 extends class_1309 {
    public final class_1408 field_6189 = new class_1408();
    public final class_1355 field_6201 = new class_1355();
    public final Map<class_7, Float> pathfindingPenalties = new HashMap<>();
    private class_1309 target;

    protected class_1308(class_1299<? extends class_1308> type, class_1937 world) {
        super(type, world);
        if (!world.field_9236) method_5959();
    }

    public static class_5132.class_5133 method_26828() {
        // Only two attributes here; the game's builder also carries armor, movement speed,
        // knockback and other living defaults.
        return new class_5132.class_5133().method_26868(class_5134.field_23716, 20.0).method_26868(class_5134.field_23717, 16.0);
    }

    protected void method_5959() {}

    public void method_5941(class_7 nodeType, float penalty) { pathfindingPenalties.put(nodeType, penalty); }

    public class_1309 getTarget() { return target; }

    public void method_5980(class_1309 target) { this.target = target; }

    public class_1269 method_5992(class_1657 player, class_1268 hand) { return class_1269.field_5811; }

    public class_1315 method_5943(class_5425 world, class_1266 difficulty, class_3730 spawnReason,
                                  class_1315 entityData, class_2487 entityNbt) {
        return entityData;
    }

    protected class_3414 method_5994() { return null; }
}
