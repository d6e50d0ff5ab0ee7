// Stand-in for Minecraft's SoundEvents: the sounds that the mod plays.
package net.minecraft;

public final class class_3417 {
    public static final class_3414 field_20613 = of("item.honey_bottle.drink");
    public static final class_3414 field_14581 = of("item.armor.equip_leather");
    public static final class_3414 field_14883 = of("item.armor.equip_generic");
    public static final class_3414 field_14709 = of("entity.experience_orb.pickup");
    public static final class_3414 field_15152 = of("entity.generic.explode");
    public static final class_3414 field_15188 = of("entity.firework_rocket.large_blast");
    public static final class_3414 field_28288 = of("entity.axolotl.death");
    public static final class_3414 field_28289 = of("entity.axolotl.hurt");
    public static final class_3414 field_28290 = of("entity.axolotl.idle_air");
    public static final class_3414 field_28292 = of("entity.axolotl.splash");

    /**
     * Builds the event without registering it, unlike Minecraft's sound events.
     */
    private static class_3414 of(String id) { return new class_3414(new class_2960("minecraft", id)); }
}
