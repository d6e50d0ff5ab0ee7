// Stand-in for Minecraft's NbtCompound: ints, strings and compounds by key.
package net.minecraft;

import java.util.HashMap;
import java.util.Map;

public class class_2487 implements class_2520 {
    private final Map<String, Object> values = new HashMap<>();

    @Override
    public byte getType() { return 10; }

    public void method_10569(String key, int value) { values.put(key, value); }

    public int method_10550(String key) { return values.get(key) instanceof Integer i ? i : 0; }

    public void putString(String key, String value) { values.put(key, value); }

    public String getString(String key) { return values.get(key) instanceof String s ? s : ""; }

    public class_2520 method_10566(String key, class_2520 element) {
        return values.put(key, element) instanceof class_2520 previous ? previous : null;
    }

    public class_2487 method_10562(String key) { return values.get(key) instanceof class_2487 c ? c : new class_2487(); }

    public boolean method_10573(String key, int type) {
        Object v = values.get(key);
        // Type 99 matches nothing here, though Minecraft takes it to mean any number.
        return type == (v instanceof class_2520 e ? e.getType() : v instanceof Integer ? 3 : v instanceof String ? 8 : 0);
    }
}
