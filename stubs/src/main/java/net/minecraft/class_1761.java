// Stand-in for Minecraft's ItemGroup (a creative tab), its Builder, Entries and EntryCollector.
package net.minecraft;

import java.util.ArrayList;
import java.util.List;
import java.util.function.Supplier;

public class class_1761 {
    public final Supplier<class_1799> icon;
    public final class_2561 displayName;
    private final class_7914 entries;

    private class_1761(Supplier<class_1799> icon, class_2561 displayName, class_7914 entries) {
        this.icon = icon;
        this.displayName = displayName;
        this.entries = entries;
    }

    public List<class_1799> getDisplayStacks() {
        List<class_1799> stacks = new ArrayList<>();
        // Runs the entries callback afresh, with a null context, on every call, while Minecraft
        // fills this list only when the group's entries are updated.
        entries.accept(null, item -> stacks.add(new class_1799(item)));
        return stacks;
    }

    public interface class_7704 {
        void method_45421(class_1935 item);
    }

    public interface class_7914 {
        void accept(Object displayContext, class_7704 entries);
    }

    public static class class_7913 {
        private Supplier<class_1799> icon;
        private class_2561 displayName;
        private class_7914 entries;

        public class_7913 method_47320(Supplier<class_1799> icon) { this.icon = icon; return this; }

        public class_7913 method_47321(class_2561 displayName) { this.displayName = displayName; return this; }

        public class_7913 method_47317(class_7914 entries) { this.entries = entries; return this; }

        public class_1761 method_47324() { return new class_1761(icon, displayName, entries); }
    }
}
