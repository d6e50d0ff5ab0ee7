// Stand-in for the host: Fabric Loader starting the mods on the classpath (each main entrypoint, then each
// client one), then the game loading a world (biome changes, each placed feature read from the data files)
// and building each registered entity renderer. main prints what was registered.
package net.fabricmc.loader;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import java.io.IOException;
import java.io.InputStreamReader;
import java.io.Reader;
import java.net.URL;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;
import net.fabricmc.api.ClientModInitializer;
import net.fabricmc.api.ModInitializer;
import net.fabricmc.fabric.api.biome.v1.BiomeModifications;
import net.fabricmc.fabric.api.blockrenderlayer.v1.BlockRenderLayerMap;
import net.fabricmc.fabric.api.client.rendering.v1.EntityModelLayerRegistry;
import net.fabricmc.fabric.api.client.rendering.v1.EntityRendererRegistry;
import net.fabricmc.fabric.api.itemgroup.v1.ItemGroupEvents;
import net.fabricmc.fabric.api.registry.CompostingChanceRegistry;
import net.minecraft.class_1299;
import net.minecraft.class_1799;
import net.minecraft.class_1959;
import net.minecraft.class_1972;
import net.minecraft.class_2378;
import net.minecraft.class_2561;
import net.minecraft.class_2960;
import net.minecraft.class_5250;
import net.minecraft.class_1317;
import net.minecraft.class_5321;
import net.minecraft.class_5617;
import net.minecraft.class_6796;
import net.minecraft.class_7923;
import net.minecraft.class_897;

public final class Start {
    public static final Map<class_5321<class_1959>, class_1959> BIOMES = new LinkedHashMap<>();
    public static final Map<class_1299<?>, class_897<?>> RENDERERS = new LinkedHashMap<>();
    private static boolean started;

    public static synchronized void start() throws Exception {
        if (started) return;
        started = true;
        List<JsonObject> mods = new ArrayList<>();
        for (URL url : Collections.list(Start.class.getClassLoader().getResources("fabric.mod.json"))) mods.add(read(url));
        for (JsonObject mod : mods) {
            URL lang = Start.class.getClassLoader().getResource("assets/" + mod.get("id").getAsString() + "/lang/en_us.json");
            // Only en_us is read here, while the game also lays the selected language over it.
            if (lang != null) read(lang).entrySet().forEach(e -> class_5250.LANGUAGE.put(e.getKey(), e.getValue().getAsString()));
        }
        for (String side : List.of("main", "client")) {
            for (JsonObject mod : mods) {
                // A mod with no entrypoints object fails here, while Fabric Loader accepts one.
                JsonArray entrypoints = mod.getAsJsonObject("entrypoints").getAsJsonArray(side);
                if (entrypoints == null) continue;
                for (JsonElement entrypoint : entrypoints) {
                    // Only the plain string form is read; Fabric Loader also accepts an object
                    // that names a language adapter and a value.
                    Object instance = Class.forName(entrypoint.getAsString()).getDeclaredConstructor().newInstance();
                    if (side.equals("main")) ((ModInitializer) instance).onInitialize();
                    else ((ClientModInitializer) instance).onInitializeClient();
                }
            }
        }
        Set<class_5321<class_6796>> features = new LinkedHashSet<>();
        for (class_5321<class_1959> key : class_1972.KEYS) {
            class_1959 biome = new class_1959();
            BiomeModifications.MODIFIERS.forEach(modifier -> modifier.accept(key, biome));
            features.addAll(biome.features.keySet());
            BIOMES.put(key, biome);
        }
        for (class_5321<class_6796> feature : features) {
            JsonObject placed = data(feature.value(), "worldgen/placed_feature");
            data(new class_2960(placed.get("feature").getAsString()), "worldgen/configured_feature");
        }
        EntityRendererRegistry.FACTORIES.forEach((type, factory) -> RENDERERS.put(type, factory.create(new class_5617.class_5618())));
    }

    /** A data file, as the game reads it when a world loads; a missing one fails the load with its name. */
    public static JsonObject data(class_2960 id, String folder) throws IOException {
        URL url = Start.class.getClassLoader().getResource("data/" + id.namespace() + "/" + folder + "/" + id.path() + ".json");
        if (url == null) throw new IllegalStateException("Missing " + folder + " " + id);
        return read(url);
    }

    private static JsonObject read(URL url) throws IOException {
        try (Reader reader = new InputStreamReader(url.openStream(), StandardCharsets.UTF_8)) {
            return JsonParser.parseReader(reader).getAsJsonObject();
        }
    }

    /** What the mods registered, one line each. */
    public static List<String> report() throws Exception {
        start();
        List<String> lines = new ArrayList<>();
        modEntries(class_7923.field_41175, (id, block) -> lines.add("block " + id + " \"" + name(block.getTranslationKey())
                + "\" render layer " + BlockRenderLayerMap.INSTANCE.blocks.get(block).name()));
        modEntries(class_7923.field_41177, (id, type) -> lines.add("entity " + id + " \"" + name(type.getTranslationKey()) + "\" "
                + type.spawnGroup + " " + type.dimensions.width() + " x " + type.dimensions.height()
                + (class_1317.PREDICATES.containsKey(type) ? " spawn predicate" : "") + " attributes " + type.attributes.values()));
        modEntries(class_7923.field_41178, (id, item) -> lines.add("item " + id + " \"" + name(item.getTranslationKey()) + "\""));
        modEntries(class_7923.field_44687, (id, tab) -> lines.add("tab " + id + " \"" + tab.displayName.getString() + "\" icon "
                + ids(List.of(tab.icon.get())) + " entries " + ids(tab.getDisplayStacks())));
        ItemGroupEvents.EVENTS.forEach((key, event) -> {
            List<class_1799> added = new ArrayList<>();
            event.listeners.forEach(listener -> listener.modifyEntries(item -> added.add(new class_1799(item))));
            lines.add("vanilla tab " + key.value() + " + " + added.size() + " " + ids(added));
        });
        CompostingChanceRegistry.INSTANCE.chances.forEach((item, chance) ->
                lines.add("compost " + class_7923.field_41178.getId(item) + " " + chance));
        BIOMES.forEach((key, biome) -> {
            biome.spawns.forEach(spawn -> lines.add("spawn in " + key.value() + ": " + spawn));
            biome.features.forEach((feature, step) -> lines.add("feature in " + key.value() + ": " + feature.value() + " at " + step));
        });
        EntityModelLayerRegistry.LAYERS.keySet().forEach(layer -> lines.add("model layer " + layer));
        RENDERERS.forEach((type, renderer) -> lines.add("renderer " + class_7923.field_41177.getId(type) + " " + renderer.getClass().getName()));
        return lines;
    }

    private static <T> void modEntries(class_2378<T> registry, java.util.function.BiConsumer<class_2960, T> action) {
        registry.entries.forEach((id, entry) -> {
            if (!id.namespace().equals("minecraft")) action.accept(id, entry);
        });
    }

    private static String name(String key) { return class_2561.method_43471(key).getString(); }

    private static List<class_2960> ids(List<class_1799> stacks) {
        return stacks.stream().map(stack -> class_7923.field_41178.getId(stack.method_7909())).toList();
    }

    public static void main(String[] args) throws Exception {
        report().forEach(System.out::println);
    }
}
