// Stand-in for Minecraft's DustParticleEffect: a colour and a size.
package net.minecraft;

import org.joml.Vector3f;

public class class_2390 extends class_2394 {
    public final Vector3f color;
    public final float scale;

    public class_2390(Vector3f color, float scale) {
        this.color = color;
        this.scale = scale;
    }
}
