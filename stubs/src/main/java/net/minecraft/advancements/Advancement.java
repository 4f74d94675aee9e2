// Stand-in for net.minecraft.advancements.Advancement: its id and its criteria, by name, with their triggers.
package net.minecraft.advancements;

import java.util.Map;

import net.minecraft.resources.ResourceLocation;

/**
 * Criteria map to strings here, not to Minecraft's Criterion objects.
 */
public record Advancement(ResourceLocation id, Map<String, String> criteria) {
    public Map<String, String> m_138325_() {
        return criteria;
    }
}
