// Stand-in for Minecraft's FoodComponent and its Builder.
package net.minecraft;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

/**
 * Has no meat flag, which Minecraft's food component carries.
 */
public record class_4174(int hunger, float saturationModifier, boolean alwaysEdible, boolean snack,
                         List<Map.Entry<class_1293, Float>> effects) {
    public static class class_4175 {
        private int hunger;
        private float saturationModifier;
        private boolean alwaysEdible, snack;
        private final List<Map.Entry<class_1293, Float>> effects = new ArrayList<>();

        public class_4175 method_19238(int hunger) { this.hunger = hunger; return this; }

        public class_4175 method_19237(float modifier) { this.saturationModifier = modifier; return this; }

        public class_4175 method_19240() { this.alwaysEdible = true; return this; }

        public class_4175 method_19241() { this.snack = true; return this; }

        public class_4175 method_19239(class_1293 effect, float chance) { effects.add(Map.entry(effect, chance)); return this; }

        public class_4174 method_19242() { return new class_4174(hunger, saturationModifier, alwaysEdible, snack, List.copyOf(effects)); }
    }
}
