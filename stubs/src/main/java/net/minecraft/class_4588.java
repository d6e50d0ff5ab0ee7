// Stand-in for Minecraft's VertexConsumer: records the cuboids drawn into it.
package net.minecraft;

import java.util.ArrayList;
import java.util.List;

public class class_4588 {
    public final List<class_630.Cuboid> drawn = new ArrayList<>();
}
