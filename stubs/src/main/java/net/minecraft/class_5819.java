// Stand-in for Minecraft's Random, on Java's.
package net.minecraft;

public class class_5819 extends java.util.Random {
    public int method_43048(int bound) { return nextInt(bound); }

    public boolean method_43056() { return nextBoolean(); }

    public float method_43057() { return nextFloat(); }

    public double method_43058() { return nextDouble(); }
}
