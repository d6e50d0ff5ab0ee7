// Stand-in for Minecraft's TameableEntity: owner, tamed and sitting.
package net.minecraft;

import java.util.UUID;

public abstract class class_1321 extends class_1429 implements class_6025 {
    private UUID owner;
    private boolean tamed, sitting;

    protected class_1321(class_1299<? extends class_1321> type, class_1937 world) { super(type, world); }

    @Override
    public UUID method_6139() { return owner; }

    public void method_6174(UUID owner) { this.owner = owner; }

    public boolean method_6181() { return tamed; }

    public void method_6173(boolean tamed) { this.tamed = tamed; }

    public void method_6170(class_1657 player) {
        method_6173(true);
        method_6174(player.uuid);
    }

    public boolean method_6171(class_1309 entity) { return entity.uuid.equals(owner); }

    public boolean method_24345() { return sitting; }

    public void method_24346(boolean sitting) { this.sitting = sitting; }

    /** The sit goal, not run here, takes the pose as soon as the entity sits. */
    public boolean method_6172() { return sitting; }
}
