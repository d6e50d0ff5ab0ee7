package com.example.otterly;

import net.minecraft.class_1935;
import net.minecraft.class_2302;
import net.minecraft.class_4970;

/**
 * The yerba mate crop, grown from and giving back the yerba mate seeds.
 */
public class YerbaMateBlock extends class_2302 {

    public YerbaMateBlock(class_4970.class_2251 settings) {
        super(settings);
    }

    /**
     * The seeds this crop gives back; the pick-block stack is built from this item too.
     */
    @Override
    protected class_1935 method_9832() {
        return ModItems.YERBA_MATE_SEEDS;
    }
}
