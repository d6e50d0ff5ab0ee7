// Stand-in for Minecraft's BlockPos.
package net.minecraft;

import java.util.ArrayList;
import java.util.List;

public record class_2338(int x, int y, int z) {
    public class_2338 method_10069(int dx, int dy, int dz) { return new class_2338(x + dx, y + dy, z + dz); }

    /** Every position in the box between the two corners, the first one the lower. */
    public static Iterable<class_2338> method_10097(class_2338 from, class_2338 to) {
        // Swapped corners give nothing here; the game sorts them.
        List<class_2338> box = new ArrayList<>();
        for (int x = from.x; x <= to.x; x++)
            for (int y = from.y; y <= to.y; y++)
                for (int z = from.z; z <= to.z; z++) box.add(new class_2338(x, y, z));
        return box;
    }
}
