package com.example.otterly;

import net.minecraft.class_2960;
import net.minecraft.class_5819;

/**
 * The otter coat variants. Each one has its own texture and a weight for the
 * weighted random roll on spawns.
 */
public enum OtterVariant {

    BROWN("brown", 40),
    DARK("dark", 25),
    GINGER("ginger", 15),
    CREAM("cream", 10),
    SPOTTED("spotted", 6),
    ALBINO("albino", 3),
    ALBICELESTE("albiceleste", 1);

    private final int weight;
    private final class_2960 texture;

    OtterVariant(String id, int weight) {
        this.weight = weight;
        // The file name is built from the id, so each id needs a matching otter texture in the
        // mod's assets.
        this.texture = new class_2960(OtterlyCaffeinated.MOD_ID, "textures/entity/otter_" + id + ".png");
    }

    public class_2960 texture() {
        return this.texture;
    }

    /** Safe lookup: any stored ordinal resolves, stale values wrap around. */
    public static OtterVariant byOrdinal(int ordinal) {
        OtterVariant[] values = values();
        return values[Math.floorMod(ordinal, values.length)];
    }

    /** Weighted random roll. */
    public static OtterVariant random(class_5819 random) {
        int total = 0;
        for (OtterVariant variant : values()) total += variant.weight;
        // Weights total 100, so each weight is the coat's percent chance; a roll of 42 passes
        // brown's 40 and lands on dark.
        int roll = random.method_43048(total);
        for (OtterVariant variant : values()) {
            roll -= variant.weight;
            if (roll < 0) return variant;
        }
        // Unreachable while weights are positive, since the roll is always below the total.
        return BROWN;
    }
}
