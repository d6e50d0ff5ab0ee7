/*
 * Builds a separate clothing rig whose root, head and body mirror the otter's hierarchy, with
 * every clothing cuboid hung beneath one of those three parts. Each frame the feature renderer
 * calls copyFrom with the otter model it has already posed, then showStyle for the worn item, and
 * then the render method. That order matters: rendering before copyFrom would draw the clothing in
 * whatever pose the previous otter left behind. One instance serves every otter and every slot, so
 * its visibility flags and copied transforms hold only per-call state.
 */
package com.example.otterly.client;

import com.example.otterly.OtterClothingItem;
import com.example.otterly.OtterEntity;

import net.minecraft.class_2960;
import net.minecraft.class_4587;
import net.minecraft.class_4588;
import net.minecraft.class_5601;
import net.minecraft.class_5603;
import net.minecraft.class_5605;
import net.minecraft.class_5606;
import net.minecraft.class_5607;
import net.minecraft.class_5609;
import net.minecraft.class_5610;
import net.minecraft.class_583;
import net.minecraft.class_630;

/**
 * Rig-shared clothing overlay. Root, head and body use the same transforms as the
 * matching parts on {@link OtterModel}, so the clothing follows swimming and sitting.
 * {@link #copyFrom} re-syncs the live pose each frame, and
 * {@link #showStyle} reveals only the pieces for the worn item.
 */
public class OtterClothingModel extends class_583<OtterEntity> {
    /**
     * Uses the same identifier as OtterModel.LAYER but the layer name "clothing" instead of
     * "main"; the client initializer binds it to getTexturedModelData, and OtterRenderer bakes the
     * model from this constant.
     */
    public static final class_5601 LAYER = new class_5601(new class_2960("otterly_caffeinated", "otter"), "clothing");

    private final class_630 root;
    private final class_630 head;
    private final class_630 body;
    private final class_630 crown, brim, visor, pompom, scarfRing, scarfTail;
    private final class_630 capeTop, capeSidePos, capeSideNeg;
    private final class_630 shirt;

    /**
     * Each name looked up here must match one given in getTexturedModelData, and so must its
     * parent: hat pieces sit under head, scarf pieces under root, and cape and shirt pieces under
     * body.
     */
    public OtterClothingModel(class_630 root) {
        this.root = root.method_32086("root");
        this.head = this.root.method_32086("head");
        this.body = this.root.method_32086("body");
        this.crown = this.head.method_32086("crown");
        this.brim = this.head.method_32086("brim");
        this.visor = this.head.method_32086("visor");
        this.pompom = this.head.method_32086("pompom");
        this.scarfRing = this.root.method_32086("scarf_ring");
        this.scarfTail = this.root.method_32086("scarf_tail");
        this.capeTop = this.body.method_32086("cape_top");
        this.capeSidePos = this.body.method_32086("cape_side_pos");
        this.capeSideNeg = this.body.method_32086("cape_side_neg");
        this.shirt = this.body.method_32086("shirt");
    }

    public static class_5607 getTexturedModelData() {
        class_5609 mesh = new class_5609();
        // The root, head and body pivots repeat OtterModel's (0,24,0), (0,-6,-6) and (0,-3,0), so
        // the bind pose already lines up; copyFrom then overwrites them with the live pose.
        class_5610 root = mesh.method_32111()
                .method_32117("root", class_5606.method_32108(), class_5603.method_32090(0.0F, 24.0F, 0.0F));

        class_5610 head = root.method_32117("head", class_5606.method_32108(), class_5603.method_32090(0.0F, -6.0F, -6.0F));
        // Hat pieces hang off head, so they follow head yaw and pitch; the crown is shared by the
        // beanie, gaucho and cap styles.
        head.method_32117("crown", class_5606.method_32108().method_32101(0, 0).method_32097(-3.0F, -5.5F, -5.5F, 6.0F, 3.0F, 6.0F), class_5603.field_27701);
        head.method_32117("brim", class_5606.method_32108().method_32101(0, 10).method_32097(-5.0F, -3.0F, -8.0F, 10.0F, 1.0F, 10.0F), class_5603.field_27701);
        head.method_32117("visor", class_5606.method_32108().method_32101(0, 21).method_32097(-3.0F, -3.0F, -8.0F, 6.0F, 1.0F, 3.0F), class_5603.field_27701);
        head.method_32117("pompom", class_5606.method_32108().method_32101(20, 21).method_32097(-1.0F, -7.5F, -3.5F, 2.0F, 2.0F, 2.0F), class_5603.field_27701);

        // Scarf pieces hang off root rather than head, so they move with the whole body but not
        // with head turning.
        root.method_32117("scarf_ring", class_5606.method_32108().method_32101(0, 26).method_32097(-3.5F, -9.0F, -7.5F, 7.0F, 5.0F, 3.0F), class_5603.field_27701);
        root.method_32117("scarf_tail", class_5606.method_32108().method_32101(24, 26).method_32097(1.5F, -5.0F, -7.2F, 2.0F, 5.0F, 1.0F), class_5603.field_27701);

        class_5610 body = root.method_32117("body", class_5606.method_32108(), class_5603.method_32090(0.0F, -3.0F, 0.0F));
        // Shirt: slightly larger than the 6x5x13 body on every side, so no body
        // cube pokes through.
        body.method_32117("shirt", class_5606.method_32108().method_32101(64, 0).method_32098(-3.0F, -5.0F, -6.0F, 6.0F, 5.0F, 13.0F, new class_5605(0.4f)), class_5603.field_27701);
        // The two side panels sit just outside the top panel's x span of -3.5 to 3.5, one at 3.5
        // to 4.5 and one at -4.5 to -3.5, and both share the texture region at (0,47).
        body.method_32117("cape_top", class_5606.method_32108().method_32101(0, 34).method_32097(-3.5F, -5.7F, -6.0F, 7.0F, 1.0F, 12.0F), class_5603.field_27701);
        body.method_32117("cape_side_pos", class_5606.method_32108().method_32101(0, 47).method_32097(3.5F, -5.7F, -6.0F, 1.0F, 4.0F, 12.0F), class_5603.field_27701);
        body.method_32117("cape_side_neg", class_5606.method_32108().method_32101(0, 47).method_32097(-4.5F, -5.7F, -6.0F, 1.0F, 4.0F, 12.0F), class_5603.field_27701);

        // The texture is 128 wide because the shirt's 6x5x13 box starts at u=64 and needs
        // 2*(13+6)=38 more columns, reaching u=102.
        return class_5607.method_32110(mesh, 128, 64);
    }

    @Override
    public void method_2819(OtterEntity entity, float limbAngle, float limbDistance, float animationProgress,
                            float headYaw, float headPitch) {
        // Pose is synced from the body model each frame in copyFrom(); nothing to animate here.
    }

    @Override
    public void method_2828(class_4587 matrices, class_4588 vertices, int light, int overlay,
                            float red, float green, float blue, float alpha) {
        // Draws the whole tree from root; pieces left hidden by showStyle are skipped, and root,
        // head and body carry no cuboids of their own.
        root.method_22699(matrices, vertices, light, overlay, red, green, blue, alpha);
    }

    /** Copy the live pose transforms from the layered body model so clothing follows it. */
    public void copyFrom(OtterModel<?> otter) {
        // Only these three transforms are copied; the clothing children keep zero offsets under
        // them, so a hat follows the head exactly.
        root.method_17138(otter.rootPart());
        head.method_17138(otter.headPart());
        body.method_17138(otter.bodyPart());
    }

    /** Show only the cuboids belonging to {@code style}. */
    public void showStyle(OtterClothingItem.Style style) {
        // Every piece is hidden first because the same instance is reused across otters and slots;
        // without this reset, a scarf shown for one slot would still be visible when the next slot
        // draws a cap.
        crown.field_3665 = false;
        brim.field_3665 = false;
        visor.field_3665 = false;
        pompom.field_3665 = false;
        scarfRing.field_3665 = false;
        scarfTail.field_3665 = false;
        capeTop.field_3665 = false;
        capeSidePos.field_3665 = false;
        capeSideNeg.field_3665 = false;
        shirt.field_3665 = false;

        // A style matching none of the cases leaves every piece hidden, and a null style throws
        // here after the reset above.
        switch (style) {
            case BEANIE -> {
                crown.field_3665 = true;
                pompom.field_3665 = true;
            }
            case GAUCHO -> {
                crown.field_3665 = true;
                brim.field_3665 = true;
            }
            case CAP -> {
                crown.field_3665 = true;
                visor.field_3665 = true;
            }
            case SCARF -> {
                scarfRing.field_3665 = true;
                scarfTail.field_3665 = true;
            }
            case CAPE -> {
                capeTop.field_3665 = true;
                capeSidePos.field_3665 = true;
                capeSideNeg.field_3665 = true;
            }
            case SHIRT -> shirt.field_3665 = true;
        }
    }
}
