// Stand-in for Minecraft's VertexConsumerProvider: a buffer per render layer, loading each layer's texture
// from the resources as the game does, and recording those it can't load.
package net.minecraft;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import javax.imageio.ImageIO;

public class class_4597 {
    public final Map<class_1921, class_4588> buffers = new LinkedHashMap<>();
    public final List<class_2960> missingTextures = new ArrayList<>();

    public class_4588 getBuffer(class_1921 layer) {
        return buffers.computeIfAbsent(layer, l -> {
            if (l.texture() != null && !loads(l.texture())) missingTextures.add(l.texture());
            return new class_4588();
        });
    }

    private static boolean loads(class_2960 texture) {
        try {
            var url = class_4597.class.getClassLoader().getResource("assets/" + texture.namespace() + "/" + texture.path());
            return url != null && ImageIO.read(url) != null;
        } catch (java.io.IOException e) {
            return false;
        }
    }
}
