// Stand-in for Minecraft's EntityType: its factory, spawn group, size and default attributes.
package net.minecraft;

public class class_1299<T extends class_1297> {
    private final class_4049<T> factory;
    public final class_1311 spawnGroup;
    public final class_4048 dimensions;
    /**
     * The game keeps default attributes in a separate registry, not on the type.
     */
    public final class_5132 attributes;

    public class_1299(class_4049<T> factory, class_1311 spawnGroup, class_4048 dimensions, class_5132 attributes) {
        this.factory = factory;
        this.spawnGroup = spawnGroup;
        this.dimensions = dimensions;
        this.attributes = attributes;
    }

    public T method_5883(class_1937 world) { return factory.create(this, world); }

    public String getTranslationKey() {
        class_2960 id = class_7923.field_41177.getId(this);
        return "entity." + id.namespace() + "." + id.path();
    }

    public interface class_4049<T extends class_1297> {
        T create(class_1299<T> type, class_1937 world);
    }
}
