// Stand-in for Minecraft's PlayerInventory: 36 slots.
package net.minecraft;

import java.util.Arrays;

public class class_1661 {
    public final class_1799[] main = new class_1799[36];
    private final class_1657 player;

    public class_1661(class_1657 player) {
        this.player = player;
        Arrays.fill(main, class_1799.field_8037);
    }

    /** Onto a stack of the same item below its max count, else into a free slot, else dropped. */
    public void method_7398(class_1799 stack) {
        for (class_1799 slot : main) {
            // Merges on the item alone, even across different wear, while Minecraft also needs
            // matching NBT before two stacks combine.
            if (!slot.method_7960() && slot.method_31574(stack.method_7909()) && slot.getCount() < slot.getMaxCount()) {
                int moved = Math.min(stack.getCount(), slot.getMaxCount() - slot.getCount());
                slot.method_7939(slot.getCount() + moved);
                stack.method_7934(moved);
                if (stack.method_7960()) return;
            }
        }
        for (int i = 0; i < main.length; i++) {
            if (main[i].method_7960()) {
                main[i] = stack.method_7972();
                stack.method_7939(0);
                return;
            }
        }
        player.method_5775(stack.method_7972());
        stack.method_7939(0);
    }

    public int count(class_1792 item) {
        return Arrays.stream(main).filter(s -> s.method_31574(item)).mapToInt(class_1799::getCount).sum();
    }
}
