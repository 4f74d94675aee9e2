// Stand-in for net.minecraft.tags.TagKey: a named tag of a registry.
package net.minecraft.tags;

import net.minecraft.core.Registry;
import net.minecraft.resources.ResourceKey;
import net.minecraft.resources.ResourceLocation;

public record TagKey<T>(ResourceKey<? extends Registry<T>> registry, ResourceLocation location) {
    public static <T> TagKey<T> m_203882_(ResourceKey<? extends Registry<T>> registry, String name) {
        return new TagKey<>(registry, new ResourceLocation(name));
    }

    /**
     * Real TagKey prints its registry too, not a leading #.
     */
    @Override
    public String toString() {
        return "#" + location;
    }
}
