// Stand-in for Minecraft's LivingEntityRenderer: scale, pose, body, then each feature.
package net.minecraft;

import java.util.ArrayList;
import java.util.List;

public abstract class class_922<T extends class_1309, M extends class_583<T>> extends class_897<T> implements class_3883<T, M> {
    protected final M model;
    private final List<class_3887<T, M>> features = new ArrayList<>();

    protected class_922(class_5617.class_5618 context, M model, float shadowRadius) {
        super(context);
        this.model = model;
    }

    @Override
    public M method_4038() { return model; }

    public final boolean method_4046(class_3887<T, M> feature) { return features.add(feature); }

    protected void method_4042(T entity, class_4587 matrices, float amount) {}

    public static int method_23622(class_1309 entity, float whiteOverlayProgress) {
        // Minecraft picks V row 3 from hurt or death timers; this stub picks it when method_6032
        // is zero or below.
        return (int) (whiteOverlayProgress * 15) | (entity.method_6032() <= 0 ? 3 : 10) << 16;
    }

    /** One frame: no limb swing or head turn, as for an entity standing still. */
    @Override
    public void method_3936(T entity, float yaw, float tickDelta, class_4587 matrices, class_4597 vertexConsumers, int light) {
        float age = entity.field_6012 + tickDelta;
        method_4042(entity, matrices, tickDelta);
        model.method_2819(entity, 0, 0, age, 0, 0);
        if (!entity.method_5767()) {
            class_4588 body = vertexConsumers.getBuffer(class_1921.method_23578(method_3931(entity)));
            model.method_2828(matrices, body, light, method_23622(entity, 0), 1, 1, 1, 1);
        }
        // Drawn even for spectators, unlike Minecraft.
        for (class_3887<T, M> feature : features) {
            feature.method_4199(matrices, vertexConsumers, light, entity, 0, 0, tickDelta, age, 0, 0);
        }
    }

    protected boolean method_4055(T entity) { return super.method_3921(entity); }
}
