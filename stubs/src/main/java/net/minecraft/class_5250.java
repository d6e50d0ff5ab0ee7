// Stand-in for Minecraft's MutableText: a translatable key, read in English as the host loaded it.
package net.minecraft;

import java.util.HashMap;
import java.util.Map;

public class class_5250 implements class_2561 {
    /** The game's language: the mods' en_us.json files, loaded by the host. */
    public static final Map<String, String> LANGUAGE = new HashMap<>();

    private final String key;

    public class_5250(String key) { this.key = key; }

    @Override
    public String getString() { return LANGUAGE.getOrDefault(key, key); }

    @Override
    public String toString() { return getString(); }
}
