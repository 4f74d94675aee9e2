// Stand-in for net.minecraft.data.worldgen.BootstapContext: records what a bootstrap registers.
package net.minecraft.data.worldgen;

import java.util.Map;

import net.minecraft.core.Holder;
import net.minecraft.core.HolderGetter;
import net.minecraft.core.Registry;
import net.minecraft.resources.ResourceKey;

public class BootstapContext<T> {
    private final Map<ResourceKey<?>, Object> registered;

    public BootstapContext(Map<ResourceKey<?>, Object> registered) {
        this.registered = registered;
    }

    /**
     * registryKey is ignored: the getter sees everything registered so far, in any registry.
     */
    public <S> HolderGetter<S> m_255420_(ResourceKey<? extends Registry<? extends S>> registryKey) {
        return new HolderGetter<>(registered);
    }

    public Holder<T> m_255272_(ResourceKey<T> key, T value) {
        if (registered.putIfAbsent(key, value) != null) {
            throw new IllegalStateException("Duplicate registration " + key);
        }
        return new Holder<>(key, value);
    }
}
