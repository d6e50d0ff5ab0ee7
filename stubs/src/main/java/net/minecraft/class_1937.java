// Stand-in for Minecraft's World: blocks by position, and the entities, statuses and sounds sent into it.
package net.minecraft;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class class_1937 implements class_1936 {
    public final boolean field_9236;
    public final Map<class_2338, class_2248> blocks = new HashMap<>();
    public final List<class_1297> entities = new ArrayList<>();
    public final List<Byte> statuses = new ArrayList<>();
    public final List<class_3414> sounds = new ArrayList<>();

    public class_1937(boolean isClient) { this.field_9236 = isClient; }

    @Override
    public class_2248 getBlock(class_2338 pos) { return blocks.get(pos); }

    @Override
    public class_3610 method_8316(class_2338 pos) { return getBlock(pos) == class_2246.WATER ? class_3610.WATER : class_3610.EMPTY; }

    public void method_8421(class_1297 entity, byte status) { statuses.add(status); }

    public void method_43128(class_1657 except, double x, double y, double z, class_3414 sound, class_3419 category,
                             float volume, float pitch) {
        sounds.add(sound);
    }

    public boolean method_8649(class_1297 entity) { return entities.add(entity); }
}
