// Stand-in for Minecraft's Entity: type, world, position, velocity, random, tracked data and age.
package net.minecraft;

import java.util.UUID;

public abstract class class_1297 {
    protected final class_5819 field_5974 = new class_5819();
    protected final class_2945 field_6011 = new class_2945();
    public int field_6012;
    public final UUID uuid = UUID.randomUUID();
    private final class_1299<?> type;
    private final class_1937 world;
    private double x, y, z;
    private class_243 velocity = new class_243(0, 0, 0);
    private boolean sneaking, invisible, removed;

    protected class_1297(class_1299<?> type, class_1937 world) {
        this.type = type;
        this.world = world;
        method_5693();
    }

    public class_1299<?> getType() { return type; }

    public class_1937 method_37908() { return world; }

    protected void method_5693() {}

    /**
     * These are empty defaults here; in the game they are abstract, so each subclass must supply
     * them.
     */
    public void method_5652(class_2487 nbt) {}

    public void method_5749(class_2487 nbt) {}

    public void method_5711(byte status) {}

    /**
     * Ticking here only counts age, while the game's entity tick also moves the entity and checks
     * water and fire.
     */
    public void method_5773() { field_6012++; }

    public boolean method_5715() { return sneaking; }

    public void setSneaking(boolean sneaking) { this.sneaking = sneaking; }

    public boolean method_5767() { return invisible; }

    public void setInvisible(boolean invisible) { this.invisible = invisible; }

    public void setPosition(double x, double y, double z) {
        this.x = x;
        this.y = y;
        this.z = z;
    }

    public class_2338 getBlockPos() { return new class_2338((int) Math.floor(x), (int) Math.floor(y), (int) Math.floor(z)); }

    public class_243 method_19538() { return new class_243(x, y, z); }

    public double method_23317() { return x; }

    public double method_23321() { return z; }

    public double method_23323(double heightScale) { return y + (type == null ? 0 : type.dimensions.height()) * heightScale; }

    public class_243 method_18798() { return velocity; }

    public void method_18800(double x, double y, double z) { velocity = new class_243(x, y, z); }

    public boolean method_5799() { return world.method_8316(getBlockPos()).method_15767(class_3486.field_15517); }

    public class_1542 method_5775(class_1799 stack) {
        if (stack.method_7960() || world.field_9236) return null;
        class_1542 item = new class_1542(world, x, y, z, stack);
        world.method_8649(item);
        return item;
    }

    public void method_5783(class_3414 sound, float volume, float pitch) {
        world.method_43128(null, x, y, z, sound, class_3419.field_15254, volume, pitch);
    }

    protected class_3414 method_5625() { return null; }

    public void method_31472() { removed = true; }

    public boolean isRemoved() { return removed; }
}
