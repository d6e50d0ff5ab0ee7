// Stand-in for Minecraft's ServerWorld: a world on the server, keeping the particles spawned.
package net.minecraft;

import java.util.ArrayList;
import java.util.List;

public class class_3218 extends class_1937 implements class_5425 {
    public final List<class_2394> particles = new ArrayList<>();

    public class_3218() { super(false); }

    public <T extends class_2394> int method_14199(T particle, double x, double y, double z, int count,
                                                  double deltaX, double deltaY, double deltaZ, double speed) {
        particles.add(particle);
        // The game counts players reached, not particles.
        return count;
    }
}
