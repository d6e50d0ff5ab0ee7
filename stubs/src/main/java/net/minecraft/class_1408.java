// Stand-in for Minecraft's EntityNavigation: where the mob is heading, none when stopped.
package net.minecraft;

public class class_1408 {
    public class_2338 target;

    public void method_6340() { target = null; }
}
