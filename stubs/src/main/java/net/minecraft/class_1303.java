// Stand-in for Minecraft's ExperienceOrbEntity.
package net.minecraft;

public class class_1303 extends class_1297 {
    public final int amount;

    public class_1303(class_1937 world, class_243 pos, int amount) {
        super(null, world);
        setPosition(pos.x, pos.field_1351, pos.z);
        this.amount = amount;
    }

    /**
     * The game splits the amount into several orbs.
     */
    public static void method_31493(class_3218 world, class_243 pos, int amount) {
        world.method_8649(new class_1303(world, pos, amount));
    }
}
