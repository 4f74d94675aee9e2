// Stand-in for net.minecraft.server.ServerAdvancementManager: the advancements in data/<namespace>/advancements/*.json.
package net.minecraft.server;

import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import java.io.InputStream;
import java.io.InputStreamReader;
import java.nio.charset.StandardCharsets;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.Map;

import net.minecraft.advancements.Advancement;
import net.minecraft.resources.ResourceLocation;

public class ServerAdvancementManager {
    private final Map<ResourceLocation, Advancement> advancements = new HashMap<>();

    public Advancement m_136041_(ResourceLocation id) {
        return advancements.computeIfAbsent(id, ServerAdvancementManager::load);
    }

    /**
     * Reads only each criterion's trigger name; the real manager loads all advancements at reload,
     * with parents, rewards and display.
     */
    private static Advancement load(ResourceLocation id) {
        String path = "data/" + id.namespace() + "/advancements/" + id.path() + ".json";
        InputStream in = ServerAdvancementManager.class.getClassLoader().getResourceAsStream(path);
        if (in == null) {
            return null;
        }
        JsonObject json = JsonParser.parseReader(new InputStreamReader(in, StandardCharsets.UTF_8)).getAsJsonObject();
        Map<String, String> criteria = new LinkedHashMap<>();
        json.getAsJsonObject("criteria").entrySet()
                .forEach(e -> criteria.put(e.getKey(), e.getValue().getAsJsonObject().get("trigger").getAsString()));
        return new Advancement(id, criteria);
    }
}
