/*
 * Draws otters through the registered OtterRenderer into recording matrices and buffers. It checks
 * which model parts went into each texture's layer, how the root part is posed, and how the matrix
 * stack is scaled. Start.start boots the mod, and the renderer is fetched once from
 * Start.RENDERERS. The renderer and its model are shared by all tests, so each pose check reads
 * the root right after the draw it made.
 */
package com.example.otterly.client;

import static com.example.otterly.ModItems.*;
import static org.junit.jupiter.api.Assertions.*;

import com.example.otterly.ModEntities;
import com.example.otterly.OtterClothingItem;
import com.example.otterly.OtterEntity;
import com.example.otterly.OtterVariant;
import java.util.List;
import java.util.Set;
import java.util.stream.Collectors;
import net.fabricmc.loader.Start;
import net.minecraft.class_1792;
import net.minecraft.class_1799;
import net.minecraft.class_1921;
import net.minecraft.class_1937;
import net.minecraft.class_2246;
import net.minecraft.class_2338;
import net.minecraft.class_2960;
import net.minecraft.class_4587;
import net.minecraft.class_4597;
import net.minecraft.class_630;
import net.minecraft.class_7923;
import org.junit.jupiter.api.BeforeAll;
import org.junit.jupiter.api.Test;

class OtterRenderTest {
    private static OtterRenderer renderer;

    @BeforeAll
    static void start() throws Exception {
        Start.start();
        renderer = (OtterRenderer) Start.RENDERERS.get(ModEntities.OTTER);
    }

    private static class_4597 draw(OtterEntity otter, class_4587 matrices, class_4597 buffers) {
        // Draws with zero for both float arguments and a fixed light value, then returns the
        // buffers so a call can chain.
        renderer.method_3936(otter, 0, 0, matrices, buffers, 0xF000F0);
        return buffers;
    }

    private static Set<String> parts(class_4597 buffers, class_2960 texture) {
        // Looks up the layer class_1921.method_23578 makes for the texture. A texture that was
        // never drawn has no entry, so the lookup is null and .drawn throws.
        return buffers.buffers.get(class_1921.method_23578(texture)).drawn.stream().map(class_630.Cuboid::part).collect(Collectors.toSet());
    }

    private static class_2960 worn(class_1792 item) {
        return ((OtterClothingItem) item).getWornTexture();
    }

    @Test
    void dressedOtterIsDrawnInItsCoatAndEachPieceInOnlyItsStyle() {
        OtterEntity otter = ModEntities.OTTER.method_5883(new class_1937(true));
        otter.setVariant(OtterVariant.GINGER);
        otter.setClothing(OtterClothingItem.Slot.HEAD, new class_1799(ARGENTINA_CAP));
        otter.setClothing(OtterClothingItem.Slot.NECK, new class_1799(WOOL_SCARF));
        otter.setClothing(OtterClothingItem.Slot.BODY, new class_1799(CAPE));
        class_4597 buffers = draw(otter, new class_4587(), new class_4597());
        // The coat texture receives the eleven body parts. Each worn piece receives only its own
        // parts. That makes four layers: the coat plus three pieces.
        assertEquals(Set.of("body", "head", "snout", "nose", "ear_pos", "ear_neg", "tail", "leg_front_pos", "leg_front_neg",
                "leg_back_pos", "leg_back_neg"), parts(buffers, OtterVariant.GINGER.texture()));
        assertEquals(Set.of("crown", "visor"), parts(buffers, worn(ARGENTINA_CAP)));
        assertEquals(Set.of("scarf_ring", "scarf_tail"), parts(buffers, worn(WOOL_SCARF)));
        assertEquals(Set.of("cape_top", "cape_side_pos", "cape_side_neg"), parts(buffers, worn(CAPE)));
        assertEquals(4, buffers.buffers.size());
        assertEquals(List.of(), buffers.missingTextures);
    }

    @Test
    void everyCoatAndEveryPieceHasItsTexture() {
        OtterEntity otter = ModEntities.OTTER.method_5883(new class_1937(true));
        class_4597 buffers = new class_4597();
        for (OtterVariant coat : OtterVariant.values()) {
            otter.setVariant(coat);
            draw(otter, new class_4587(), buffers);
        }
        for (class_1792 item : class_7923.field_41178.entries.values()) {
            if (!(item instanceof OtterClothingItem clothing)) continue;
            otter.setClothing(clothing.getSlot(), new class_1799(item));
            draw(otter, new class_4587(), buffers);
        }
        // Pieces set in the loop stay on, and each texture gets one layer in the shared buffers.
        // With seven coats and the ten clothing items of the main tab, that gives 7 + 10 = 17
        // layers.
        assertEquals(17, buffers.buffers.size());
        assertEquals(List.of(), buffers.missingTextures);
    }

    @Test
    void modelFloatsOnItsBackSitsAndCelebrates() {
        class_1937 world = new class_1937(true);
        world.blocks.put(new class_2338(0, 0, 0), class_2246.WATER);
        OtterEntity otter = ModEntities.OTTER.method_5883(world);
        class_630 root = renderer.method_4038().rootPart();
        // Setting prev as well as the current value keeps the draw from blending toward a
        // different value. Full back float puts π in root.field_3674 and about 13 in field_3656.
        otter.backFloat = otter.prevBackFloat = 1;
        draw(otter, new class_4587(), new class_4597());
        assertEquals((float) Math.PI, root.field_3674, 1e-6);
        assertEquals(13, root.field_3656, 0.5);

        // Out of the water at y 5 and sitting, the root gets −0.6, 21.8 and 0 in the three fields
        // listed.
        otter.setPosition(0, 5, 0);
        otter.backFloat = otter.prevBackFloat = 0;
        otter.method_24346(true);
        draw(otter, new class_4587(), new class_4597());
        assertEquals(List.of(-0.6f, 21.8f, 0f), List.of(root.field_3654, root.field_3656, root.field_3674));

        otter.method_24346(false);
        // At 15 of the 30 celebrate ticks, the root's field_3675 is 2π, a full turn.
        otter.celebrateTicks = 15;
        draw(otter, new class_4587(), new class_4597());
        assertEquals(2 * Math.PI, root.field_3675, 1e-5);
    }

    @Test
    void babyIsScaledDownAndNakedOrInvisibleOttersGetNoClothing() {
        OtterEntity otter = ModEntities.OTTER.method_5883(new class_1937(true));
        class_4587 matrices = new class_4587();
        // An undressed adult draws one layer and keeps scale 1. A baby is scaled 0.55 on each
        // axis. An invisible otter draws nothing, not even its clothing.
        assertEquals(1, draw(otter, matrices, new class_4597()).buffers.size());
        assertEquals(1, matrices.scaleX);
        otter.setBaby(true);
        draw(otter, matrices, new class_4597());
        assertEquals(List.of(0.55f, 0.55f, 0.55f), List.of(matrices.scaleX, matrices.scaleY, matrices.scaleZ));
        otter.setClothing(OtterClothingItem.Slot.HEAD, new class_1799(WOOL_BEANIE));
        otter.setInvisible(true);
        assertTrue(draw(otter, new class_4587(), new class_4597()).buffers.isEmpty());
    }
}
