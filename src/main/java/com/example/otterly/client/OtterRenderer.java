/*
 * Draws the otter with OtterModel, picks the texture from the entity's variant, and layers the
 * clothing feature on top; when entity.method_6109() holds, the model is scaled down.
 */
package com.example.otterly.client;

import com.example.otterly.OtterEntity;

import net.minecraft.class_1297;
import net.minecraft.class_1308;
import net.minecraft.class_1309;
import net.minecraft.class_2960;
import net.minecraft.class_4587;
import net.minecraft.class_5617;
import net.minecraft.class_927;

public class OtterRenderer extends class_927<OtterEntity, OtterModel<OtterEntity>> {
    public OtterRenderer(class_5617.class_5618 context) {
        // The clothing feature receives this renderer as its context and reads the already posed
        // OtterModel from it.
        super(context, new OtterModel<>(context.method_32167(OtterModel.LAYER)), 0.4F);
        method_4046(new OtterClothingFeatureRenderer(this,
                new OtterClothingModel(context.method_32167(OtterClothingModel.LAYER))));
    }

    @Override
    public class_2960 method_3931(OtterEntity entity) {
        return entity.getVariant().texture();
    }

    @Override
    protected void method_4042(OtterEntity entity, class_4587 matrices, float amount) {
        if (entity.method_6109()) {
            // At 0.55 on every axis, the 13-long torso draws about 7.15 units long.
            matrices.method_22905(0.55f, 0.55f, 0.55f);
        }
    }

    protected boolean method_4055(OtterEntity entity) {
        // Both checks pass to the parent check for mob entities.
        return super.method_4071(entity);
    }

    /**
     * Returns the same parent result as method_4055.
     */
    protected boolean method_3921(OtterEntity entity) {
        return super.method_4071(entity);
    }
}
