// Stand-in for net.minecraft.core.HolderGetter: looks up what one registry holds so far, and its tags.
package net.minecraft.core;

import java.util.Map;

import net.minecraft.resources.ResourceKey;
import net.minecraft.tags.TagKey;

public class HolderGetter<T> {
    private final Map<ResourceKey<?>, Object> registered;

    public HolderGetter(Map<ResourceKey<?>, Object> registered) {
        this.registered = registered;
    }

    @SuppressWarnings("unchecked")
    public Holder<T> m_255043_(ResourceKey<T> key) {
        if (!registered.containsKey(key)) {
            throw new IllegalStateException("Missing element " + key);
        }
        return new Holder<>(key, (T) registered.get(key));
    }

    public HolderSet<T> m_254956_(TagKey<T> tag) {
        return new HolderSet<>(tag, java.util.List.of());
    }
}
