// Stand-in for Fabric API's FabricEntityTypeBuilder (its mob builder): the built type carries its default
// attributes, and its spawn predicate is registered with the game's spawn restrictions.
package net.fabricmc.fabric.api.object.builder.v1.entity;

import java.util.function.Supplier;
import net.minecraft.class_1299;
import net.minecraft.class_1308;
import net.minecraft.class_1311;
import net.minecraft.class_1317;
import net.minecraft.class_2902;
import net.minecraft.class_4048;
import net.minecraft.class_5132;

public final class FabricEntityTypeBuilder {
    public static <T extends class_1308> Mob<T> createMob() { return new Mob<>(); }

    public static final class Mob<T extends class_1308> {
        private class_1311 spawnGroup;
        private class_1299.class_4049<T> factory;
        private class_4048 dimensions;
        private class_1317.class_1319 location;
        private class_2902.class_2903 heightmap;
        private class_1317.class_4306<T> spawnPredicate;
        private Supplier<class_5132.class_5133> attributes;

        public Mob<T> spawnGroup(class_1311 group) { this.spawnGroup = group; return this; }

        @SuppressWarnings("unchecked")
        public <N extends T> Mob<N> entityFactory(class_1299.class_4049<N> factory) {
            Mob<N> self = (Mob<N>) this;
            self.factory = factory;
            return self;
        }

        public Mob<T> dimensions(class_4048 dimensions) { this.dimensions = dimensions; return this; }

        public Mob<T> spawnRestriction(class_1317.class_1319 location, class_2902.class_2903 heightmap, class_1317.class_4306<T> predicate) {
            this.location = location;
            this.heightmap = heightmap;
            this.spawnPredicate = predicate;
            return this;
        }

        public Mob<T> defaultAttributes(Supplier<class_5132.class_5133> attributes) { this.attributes = attributes; return this; }

        public class_1299<T> build() {
            // Unlike Fabric API, which skips attribute registration when no defaults were given,
            // this stub needs defaultAttributes before build or it throws.
            class_1299<T> type = new class_1299<>(factory, spawnGroup, dimensions, attributes.get().build());
            if (spawnPredicate != null) class_1317.register(type, location, heightmap, spawnPredicate);
            return type;
        }
    }
}
