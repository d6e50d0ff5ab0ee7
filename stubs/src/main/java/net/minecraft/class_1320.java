// Stand-in for Minecraft's EntityAttribute.
package net.minecraft;

public record class_1320(String name) {
    @Override
    public String toString() { return name; }
}
