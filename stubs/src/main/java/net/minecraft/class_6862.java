// Stand-in for Minecraft's TagKey, holding the entries bound to the tag.
package net.minecraft;

import java.util.Set;

public class class_6862<T> {
    public final class_2960 id;
    public final Set<T> entries;

    @SafeVarargs
    public class_6862(class_2960 id, T... entries) {
        this.id = id;
        // Set.of throws on duplicate or null entries.
        this.entries = Set.of(entries);
    }
}
