// Stand-in for Minecraft's Biome: only the spawns and features that mods add to it.
package net.minecraft;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

public class class_1959 {
    public final List<String> spawns = new ArrayList<>();
    public final Map<class_5321<class_6796>, class_2893.class_2895> features = new LinkedHashMap<>();
}
