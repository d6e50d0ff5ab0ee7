package com.example.otterly;

import net.minecraft.class_1792;
import net.minecraft.class_2960;

/**
 * Cosmetic clothing for the otter. Each item has a body slot, a style and a texture
 * used when the otter wears it.
 */
public class OtterClothingItem extends class_1792 {

    /**
     * Fixed at construction; one item always dresses the same slot with the same style.
     */
    private final Slot slot;
    private final Style style;
    private final class_2960 wornTexture;

    /** Which part of the otter's body this dresses. */
    public enum Slot { HEAD, NECK, BODY }

    /** Cosmetic shape drawn on the matching slot. */
    public enum Style { BEANIE, GAUCHO, CAP, SCARF, CAPE, SHIRT }

    /**
     * @param textureName matches the item's registry name and its texture at
     *                    {@code assets/otterly_caffeinated/textures/entity/clothing/<name>.png}.
     */
    public OtterClothingItem(class_1792.class_1793 settings, Slot slot, Style style, String textureName) {
        super(settings);
        this.slot = slot;
        this.style = style;
        // Built from the name once, so the path is fixed at construction; the name must be a valid
        // lowercase resource path.
        this.wornTexture = new class_2960("otterly_caffeinated", "textures/entity/clothing/" + textureName + ".png");
    }

    /**
     * Renderers can use the slot to keep two items from being drawn on the same body part.
     */
    public Slot getSlot() { return slot; }

    public Style getStyle() { return style; }

    /** Texture used when this item is worn by the otter. */
    public class_2960 getWornTexture() { return wornTexture; }
}
