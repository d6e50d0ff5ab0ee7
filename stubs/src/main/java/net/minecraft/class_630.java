// Stand-in for Minecraft's ModelPart: cuboids, children by name, pivot, rotation and visibility.
package net.minecraft;

import java.util.List;
import java.util.Map;
import java.util.NoSuchElementException;

public final class class_630 {
    public float pivotX, field_3656, pivotZ, field_3654, field_3675, field_3674;
    public boolean field_3665 = true;
    private final List<Cuboid> cuboids;
    private final Map<String, class_630> children;

    public class_630(List<Cuboid> cuboids, Map<String, class_630> children) {
        this.cuboids = cuboids;
        this.children = children;
    }

    public class_630 method_32086(String name) {
        class_630 child = children.get(name);
        if (child == null) throw new NoSuchElementException("Can't find part " + name);
        return child;
    }

    public void method_17138(class_630 other) {
        pivotX = other.pivotX;
        field_3656 = other.field_3656;
        pivotZ = other.pivotZ;
        field_3654 = other.field_3654;
        field_3675 = other.field_3675;
        field_3674 = other.field_3674;
    }

    /** Draws its cuboids, then its children, when visible. */
    public void method_22699(class_4587 matrices, class_4588 vertices, int light, int overlay,
                             float red, float green, float blue, float alpha) {
        if (!field_3665) return;
        // Only records cuboids; pivot and rotation are not applied, and light and colour are
        // ignored.
        vertices.drawn.addAll(cuboids);
        for (class_630 child : children.values()) child.method_22699(matrices, vertices, light, overlay, red, green, blue, alpha);
    }

    /** A box of the named part: u, v, origin, size and dilation. */
    public record Cuboid(String part, float[] box) {}
}
