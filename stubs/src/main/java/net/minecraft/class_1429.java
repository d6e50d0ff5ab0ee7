// Stand-in for Minecraft's AnimalEntity: love from its breeding item, breeding, and the animal spawn rule.
package net.minecraft;

public abstract class class_1429 extends class_1296 {
    private int loveTicks;

    protected class_1429(class_1299<? extends class_1429> type, class_1937 world) { super(type, world); }

    public boolean method_6481(class_1799 stack) { return false; }

    public boolean isInLove() { return loveTicks > 0; }

    @Override
    public class_1269 method_5992(class_1657 player, class_1268 hand) {
        class_1799 stack = player.method_5998(hand);
        if (method_6481(stack) && !method_6109() && loveTicks == 0) {
            if (!method_37908().field_9236) {
                if (!player.method_31549().field_7477) stack.method_7934(1);
                loveTicks = 600;
            }
            return class_1269.method_29236(method_37908().field_9236);
        }
        return super.method_5992(player, hand);
    }

    /** The game's breeding: the child comes from createChild, as a baby, into the world. */
    public void breed(class_3218 world, class_1429 other) {
        class_1296 child = method_5613(world, other);
        if (child == null) return;
        child.setBaby(true);
        world.method_8649(child);
        loveTicks = 0;
        other.loveTicks = 0;
    }

    /**
     * Grass below is enough here; the game also requires enough light.
     */
    public static boolean method_20663(class_1299<? extends class_1429> type, class_1936 world, class_3730 reason,
                                       class_2338 pos, class_5819 random) {
        return world.getBlock(pos.method_10069(0, -1, 0)) == class_2246.GRASS_BLOCK;
    }
}
