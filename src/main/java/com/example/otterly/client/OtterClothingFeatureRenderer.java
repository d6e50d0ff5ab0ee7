package com.example.otterly.client;

import com.example.otterly.OtterClothingItem;
import com.example.otterly.OtterEntity;

import net.minecraft.class_1799;
import net.minecraft.class_1921;
import net.minecraft.class_3883;
import net.minecraft.class_3887;
import net.minecraft.class_4587;
import net.minecraft.class_4588;
import net.minecraft.class_4597;
import net.minecraft.class_922;

/**
 * Draws worn clothing on top of the otter. Re-syncs the {@link OtterClothingModel}
 * transforms each frame from the layered {@link OtterModel} (which has already run
 * {@code setAngles}), shows only the piece for the worn item, and renders it with
 * the item's per-piece texture. Nothing is drawn for naked otters.
 */
public class OtterClothingFeatureRenderer extends class_3887<OtterEntity, OtterModel<OtterEntity>> {
    /**
     * Shared by every otter this renderer draws; its part visibility and pose are overwritten
     * before each piece is rendered.
     */
    private final OtterClothingModel model;

    public OtterClothingFeatureRenderer(class_3883<OtterEntity, OtterModel<OtterEntity>> context,
                                        OtterClothingModel model) {
        super(context);
        this.model = model;
    }

    @Override
    public void method_4199(class_4587 matrices, class_4597 vertexConsumers, int light, OtterEntity entity,
                            float limbAngle, float limbDistance, float tickDelta, float animationProgress,
                            float headYaw, float headPitch) {
        // Invisible otters get no clothing either.
        if (entity.method_5767()) {
            return;
        }

        for (OtterClothingItem.Slot slot : OtterClothingItem.Slot.values()) {
            class_1799 stack = entity.getClothing(slot);
            // Empty slots and stacks holding any other item are skipped.
            if (!(stack.method_7909() instanceof OtterClothingItem cloth)) continue;

            // Re-synced for every worn piece rather than once, so each piece starts from the
            // current body pose.
            model.copyFrom(method_17165());
            model.showStyle(cloth.getStyle());
            class_4588 consumer = vertexConsumers.getBuffer(class_1921.method_23578(cloth.getWornTexture()));
            // Overlay comes from the entity with a white-flash value of 0; colour and alpha stay 1
            // so the texture is drawn untinted.
            model.method_2828(matrices, consumer, light, class_922.method_23622(entity, 0.0f),
                    1.0f, 1.0f, 1.0f, 1.0f);
        }
    }
}
