/*
 * Registers both otter model layers with their mesh builders, binds OtterRenderer to the otter
 * entity type, and assigns the yerba mate block a render layer.
 */
package com.example.otterly.client;

import com.example.otterly.ModBlocks;
import com.example.otterly.ModEntities;

import net.fabricmc.api.ClientModInitializer;
import net.fabricmc.fabric.api.blockrenderlayer.v1.BlockRenderLayerMap;
import net.fabricmc.fabric.api.client.rendering.v1.EntityModelLayerRegistry;
import net.fabricmc.fabric.api.client.rendering.v1.EntityRendererRegistry;
import net.minecraft.class_1921;

public class OtterlyCaffeinatedClient implements ClientModInitializer {
    @Override
    public void onInitializeClient() {
        EntityModelLayerRegistry.registerModelLayer(OtterModel.LAYER, OtterModel::getTexturedModelData);
        EntityModelLayerRegistry.registerModelLayer(OtterClothingModel.LAYER, OtterClothingModel::getTexturedModelData);
        // OtterRenderer's constructor bakes both OtterModel.LAYER and OtterClothingModel.LAYER, so
        // the two registrations above must cover both.
        EntityRendererRegistry.register(ModEntities.OTTER, OtterRenderer::new);
        BlockRenderLayerMap.INSTANCE.putBlock(ModBlocks.YERBA_MATE, class_1921.method_23581());
    }
}
