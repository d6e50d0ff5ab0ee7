/*
 * Defines the otter's 64x64 mesh, a root carrying the body, tail, four legs and a head with snout,
 * nose and ears, and poses it every frame from entity state. method_2819 first derives shared
 * blend values, then sets head, tail, body and leg angles, then the whole-body root transform.
 * Sitting and celebration run last and overwrite parts of that result, so the later stages win.
 * The root, head and body parts are exposed through accessors so that the clothing overlay can
 * copy their transforms after posing.
 */
package com.example.otterly.client;

import com.example.otterly.OtterEntity;

import net.minecraft.class_2960;
import net.minecraft.class_3532;
import net.minecraft.class_4587;
import net.minecraft.class_4588;
import net.minecraft.class_5601;
import net.minecraft.class_5603;
import net.minecraft.class_5606;
import net.minecraft.class_5607;
import net.minecraft.class_5609;
import net.minecraft.class_5610;
import net.minecraft.class_583;
import net.minecraft.class_630;

public class OtterModel<T extends OtterEntity> extends class_583<T> {
    public static final class_5601 LAYER = new class_5601(new class_2960("otterly_caffeinated", "otter"), "main");

    private final class_630 root;
    private final class_630 body;
    private final class_630 head;
    private final class_630 snout;
    private final class_630 earPos;
    private final class_630 earNeg;
    private final class_630 tail;
    private final class_630 legFrontPos;
    private final class_630 legFrontNeg;
    private final class_630 legBackPos;
    private final class_630 legBackNeg;

    /**
     * The names must match getTexturedModelData; nose is not kept as a field, so it moves only
     * with head and is never animated on its own.
     */
    public OtterModel(class_630 root) {
        this.root = root.method_32086("root");
        this.body = this.root.method_32086("body");
        this.head = this.root.method_32086("head");
        this.snout = this.head.method_32086("snout");
        this.earPos = this.head.method_32086("ear_pos");
        this.earNeg = this.head.method_32086("ear_neg");
        this.tail = this.root.method_32086("tail");
        this.legFrontPos = this.root.method_32086("leg_front_pos");
        this.legFrontNeg = this.root.method_32086("leg_front_neg");
        this.legBackPos = this.root.method_32086("leg_back_pos");
        this.legBackNeg = this.root.method_32086("leg_back_neg");
    }

    /** The root part; the clothing overlay copies the live pose from here every frame. */
    public class_630 rootPart() {
        return root;
    }

    /** The head part; the clothing overlay copies the live pose from here every frame. */
    public class_630 headPart() {
        return head;
    }

    /** The body part; the clothing overlay copies the live pose from here every frame. */
    public class_630 bodyPart() {
        return body;
    }

    public static class_5607 getTexturedModelData() {
        class_5609 mesh = new class_5609();
        // The root pivot at y=24 is also the resting value method_2819 writes to root.field_3656
        // before it subtracts the float, hop and sit offsets.
        class_5610 root = mesh.method_32111()
                .method_32117("root", class_5606.method_32108(), class_5603.method_32090(0.0F, 24.0F, 0.0F));

        // Elongated torso (13 long).
        root.method_32117("body", class_5606.method_32108().method_32101(0, 0).method_32097(-3.0F, -5.0F, -6.0F, 6.0F, 5.0F, 13.0F), class_5603.method_32090(0.0F, -3.0F, 0.0F));

        class_5610 head = root.method_32117("head", class_5606.method_32108().method_32101(0, 20).method_32097(-2.5F, -3.0F, -5.0F, 5.0F, 5.0F, 5.0F), class_5603.method_32090(0.0F, -6.0F, -6.0F));
        head.method_32117("snout", class_5606.method_32108().method_32101(0, 30).method_32097(-1.5F, 0.0F, -7.0F, 3.0F, 2.0F, 2.0F), class_5603.field_27701);
        head.method_32117("nose", class_5606.method_32108().method_32101(12, 30).method_32097(-1.0F, -0.5F, -7.5F, 2.0F, 1.0F, 1.0F), class_5603.field_27701);
        // Ears are 1x1x1 cubes centred on their own pivots, so the rotations in method_2819 wiggle
        // them in place rather than swinging them from an edge.
        head.method_32117("ear_pos", class_5606.method_32108().method_32101(20, 30).method_32097(-0.5F, -0.5F, -0.5F, 1.0F, 1.0F, 1.0F), class_5603.method_32090(2.0F, -3.5F, -2.0F));
        head.method_32117("ear_neg", class_5606.method_32108().method_32101(24, 30).method_32097(-0.5F, -0.5F, -0.5F, 1.0F, 1.0F, 1.0F), class_5603.method_32090(-2.0F, -3.5F, -2.0F));

        // Long tail carried low and horizontal.
        root.method_32117("tail", class_5606.method_32108().method_32101(0, 36).method_32097(-1.5F, -1.5F, 0.0F, 3.0F, 3.0F, 10.0F), class_5603.method_32090(0.0F, -5.5F, 7.0F));

        // Four legs (pivot at hip/shoulder).
        root.method_32117("leg_front_pos", class_5606.method_32108().method_32101(0, 50).method_32097(-1.0F, 0.0F, -1.0F, 2.0F, 3.0F, 2.0F), class_5603.method_32090(2.0F, -3.0F, -4.0F));
        root.method_32117("leg_front_neg", class_5606.method_32108().method_32101(8, 50).method_32097(-1.0F, 0.0F, -1.0F, 2.0F, 3.0F, 2.0F), class_5603.method_32090(-2.0F, -3.0F, -4.0F));
        root.method_32117("leg_back_pos", class_5606.method_32108().method_32101(16, 50).method_32097(-1.0F, 0.0F, -1.0F, 2.0F, 3.0F, 2.0F), class_5603.method_32090(2.0F, -3.0F, 4.5F));
        root.method_32117("leg_back_neg", class_5606.method_32108().method_32101(24, 50).method_32097(-1.0F, 0.0F, -1.0F, 2.0F, 3.0F, 2.0F), class_5603.method_32090(-2.0F, -3.0F, 4.5F));

        return class_5607.method_32110(mesh, 64, 64);
    }

    @Override
    public void method_2819(T entity, float limbAngle, float limbDistance, float animationProgress, float headYaw, float headPitch) {
        float t = animationProgress;
        boolean swimming = entity.method_5799();
        // partial is animationProgress minus entity.field_6012; it weights the blend between
        // prevBackFloat and backFloat and also offsets celebrateTicks below.
        float partial = t - entity.field_6012;
        float backFactor = class_3532.method_16439(partial, entity.prevBackFloat, entity.backFloat);
        // moveBlend maps limb speed onto 0..1 and idle is its complement: limbDistance 0.25 gives
        // 0.5 and 0.5, while any limbDistance of 0.5 or more gives moveBlend 1 and silences the
        // idle motions.
        float moveBlend = class_3532.method_15363(limbDistance * 2.0F, 0.0F, 1.0F);
        float idle = 1 - moveBlend;

        // --- Head & jaw ---
        this.head.field_3675 = headYaw * ((float) Math.PI / 180) * (1 - backFactor);
        // Like the yaw above, pitch is converted from degrees to radians and fades as backFactor
        // reaches 1, so an otter floating on its back stops tracking with its head; at backFactor
        // 0.5 a 40° turn becomes about 0.35 rad.
        this.head.field_3654 = headPitch * ((float) Math.PI / 180) * (1 - backFactor);
        this.head.field_3674 = class_3532.method_15374(t * 0.07F) * 0.06F * idle; // gentle head tilt
        this.snout.field_3654 = class_3532.method_15374(t * 0.8F) * 0.04F * idle; // chewing
        // Both ears share one rate and amplitude, and the 1.3 phase offset keeps them from
        // wiggling in unison.
        this.earPos.field_3654 = class_3532.method_15374(t * 0.25F) * 0.12F;
        this.earNeg.field_3654 = class_3532.method_15374(t * 0.25F + 1.3F) * 0.12F;

        // --- Tail: carried low; sways side-to-side ---
        this.tail.field_3675 = class_3532.method_15374(t * 0.12F) * 0.30F * idle + class_3532.method_15374(t * 0.45F) * 0.2F * moveBlend;
        // Tail pitch rests at -0.3; while swimming it adds a beat whose amplitude grows from 0.15
        // at rest (0.5*0.3) to 0.65 at full speed (0.5*1.3).
        this.tail.field_3654 = -0.3F + (swimming ? class_3532.method_15374(t * 0.35F) * 0.5F * (0.3F + moveBlend) : 0.0F);

        // --- Body undulation: spine ripple when swimming ---
        this.body.field_3654 = swimming ? class_3532.method_15374(t * 0.35F) * 0.08F * moveBlend : 0.0F;

        // --- Leg gait: trot diagonal pairs on land, paddle when swimming ---
        float walk = class_3532.method_15362(limbAngle * 0.6662F) * 1.4F * limbDistance;
        // paddle keeps moving even at zero limb speed, with amplitude 0.35 at rest and 0.85 at
        // full speed, so a still otter in water still treads; walk is scaled by limbDistance and
        // is zero when standing.
        float paddle = class_3532.method_15374(t * 0.5F) * (0.35F + moveBlend * 0.5F);
        float phase = swimming ? paddle : walk;
        // The opposite phase pairs the legs diagonally: front-pos moves with back-neg, and
        // front-neg moves with back-pos.
        float phaseB = -phase;
        // While swimming upright the splay is 0.5, shrinking to 0.25 at backFactor 1.
        float legOut = swimming ? 0.5F * (1 - backFactor * 0.5F) : 0.0F; // splay legs out only when swimming

        // The gait term fades with backFactor while front legs tuck toward -1.3 and back legs
        // toward 0.2; at backFactor 1 only the tuck remains.
        this.legFrontPos.field_3654 = phase * (1 - backFactor) - 1.3F * backFactor;
        this.legFrontNeg.field_3654 = phaseB * (1 - backFactor) - 1.3F * backFactor;
        this.legBackPos.field_3654 = phaseB * (1 - backFactor) + 0.2F * backFactor;
        this.legBackNeg.field_3654 = phase * (1 - backFactor) + 0.2F * backFactor;

        // The pos and neg sides roll in opposite directions so both legs splay outward.
        this.legFrontPos.field_3674 = -legOut;
        this.legBackPos.field_3674 = -legOut;
        this.legFrontNeg.field_3674 = legOut;
        this.legBackNeg.field_3674 = legOut;

        // --- Whole-body: hop on land, belly-float, breathe ---
        float hop = swimming ? 0.0F : Math.abs(class_3532.method_15374(limbAngle * 0.6662F)) * 0.6F * limbDistance;
        // At backFactor 1 root height is 24-11=13 plus a bob of up to ±0.5, and the π roll turns
        // the model over; on land the absolute value folds both halves of the stride, so hop
        // subtracts up to 0.6*limbDistance twice per gait cycle.
        this.root.field_3656 = 24.0F - 11.0F * backFactor - hop + class_3532.method_15374(t * 0.08F) * 0.5F * backFactor;
        this.root.field_3674 = backFactor * (float) Math.PI;
        // Yaw is reset every frame because the celebration below sets it only while celebrateTicks
        // is positive, so the spin would otherwise stick after it ends.
        this.root.field_3675 = 0.0F;
        // Pitch with vertical speed while swimming.
        this.root.field_3654 = (swimming && moveBlend > 0.1F) ? class_3532.method_15363(-(float) entity.method_18798().field_1351 * 3.0F, -0.6F, 0.6F) : 0.0F;

        // --- Sitting: plopped down ---
        if (entity.method_6172() && !swimming) {
            // Sitting overwrites root pitch and height and the leg and tail pitches set above, but
            // head pitch is added to, so head tracking survives, and the +0.6 offsets the root's
            // -0.6 tilt.
            this.root.field_3654 = -0.6F;
            this.root.field_3656 = 21.8F;
            this.head.field_3654 += 0.6F;
            this.legFrontPos.field_3654 = -0.3F;
            this.legFrontNeg.field_3654 = -0.3F;
            this.legBackPos.field_3654 = 0.6F;
            this.legBackNeg.field_3654 = 0.6F;
            this.tail.field_3654 = 0.1F;
        }

        // --- Celebration: spin around with hops.
        if (entity.celebrateTicks > 0) {
            // c rises from 0 to 1 as celebrateTicks counts down: 30 ticks left gives 0, 15 gives
            // 0.5, and anything above 30 clamps to 0; yaw 4πc is two full turns, and |sin(3πc)|*5
            // subtracts up to 5 from root height in three arcs.
            float c = 1.0F - class_3532.method_15363((entity.celebrateTicks - partial) / 30.0F, 0.0F, 1.0F);
            this.root.field_3675 = c * (float) Math.PI * 4.0F;
            this.root.field_3656 -= Math.abs(class_3532.method_15374(c * (float) Math.PI * 3.0F)) * 5.0F;
            // Front legs are forced to -1.0, overriding both the gait and the sitting values.
            this.legFrontPos.field_3654 = -1.0F;
            this.legFrontNeg.field_3654 = -1.0F;
        }
    }

    public void method_2828(class_4587 matrices, class_4588 vertices, int light, int overlay,
                            float red, float green, float blue, float alpha) {
        // Draws the whole tree from root, including the nose, which has no field of its own.
        root.method_22699(matrices, vertices, light, overlay, red, green, blue, alpha);
    }
}
