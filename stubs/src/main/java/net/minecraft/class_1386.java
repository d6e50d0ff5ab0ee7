// Stand-in for Minecraft's SitGoal: recorded, not run.
package net.minecraft;

public class class_1386 extends class_1352 {
    public class_1386(class_1321 tameable) {}
}
