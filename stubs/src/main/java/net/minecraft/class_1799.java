// Stand-in for Minecraft's ItemStack: an item, a count and wear.
package net.minecraft;

import java.util.function.Consumer;

public final class class_1799 {
    public static final class_1799 field_8037 = new class_1799(null, 0);

    private final class_1792 item;
    private int count;
    private int damage;

    public class_1799(class_1935 item) { this(item, 1); }

    public class_1799(class_1935 item, int count) {
        this.item = item == null ? null : item.method_8389();
        this.count = count;
    }

    public boolean method_7960() { return item == null || count <= 0; }

    /**
     * Gives null for an empty stack, while Minecraft gives the air item.
     */
    public class_1792 method_7909() { return method_7960() ? null : item; }

    public int getCount() { return count; }

    public int getMaxCount() { return item.maxCount; }

    public int getDamage() { return damage; }

    public void method_7939(int count) { this.count = count; }

    public void method_7934(int amount) { count -= amount; }

    public class_1799 method_7972() {
        class_1799 copy = new class_1799(item, count);
        copy.damage = damage;
        return copy;
    }

    public boolean method_31574(class_1792 item) { return method_7909() == item; }

    public boolean method_31573(class_6862<class_1792> tag) { return !method_7960() && tag.entries.contains(item); }

    public <T extends class_1309> void method_7956(int amount, T entity, Consumer<T> breakCallback) {
        if (entity.method_37908().field_9236 || item.maxDamage == 0) return;
        if (entity instanceof class_1657 player && player.method_31549().field_7477) return;
        // Adds the whole amount with no Unbreaking roll, unlike Minecraft.
        damage += amount;
        if (damage >= item.maxDamage) {
            breakCallback.accept(entity);
            method_7934(1);
            damage = 0;
        }
    }

    public class_2487 method_7953(class_2487 nbt) {
        nbt.putString("id", class_7923.field_41178.getId(item).toString());
        // Count is saved as an int here, while Minecraft saves it as a byte.
        nbt.method_10569("Count", count);
        return nbt;
    }

    public static class_1799 method_7915(class_2487 nbt) {
        return new class_1799(class_7923.field_41178.get(new class_2960(nbt.getString("id"))), nbt.method_10550("Count"));
    }
}
