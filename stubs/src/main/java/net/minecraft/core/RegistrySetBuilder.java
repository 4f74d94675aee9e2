// Stand-in for net.minecraft.core.RegistrySetBuilder: runs each registry's bootstrap in turn.
package net.minecraft.core;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import net.minecraft.data.worldgen.BootstapContext;
import net.minecraft.resources.ResourceKey;

public class RegistrySetBuilder {
    private final List<RegistryBootstrap<?>> bootstraps = new ArrayList<>();

    public interface RegistryBootstrap<T> {
        void run(BootstapContext<T> context);
    }

    /**
     * Ignores registryKey, so all bootstraps share one map; the real builder keeps each registry
     * apart.
     */
    public <T> RegistrySetBuilder m_254916_(ResourceKey<? extends Registry<T>> registryKey, RegistryBootstrap<T> bootstrap) {
        bootstraps.add(bootstrap);
        return this;
    }

    @SuppressWarnings({ "unchecked", "rawtypes" })
    public Map<ResourceKey<?>, Object> build() {
        Map<ResourceKey<?>, Object> registered = new LinkedHashMap<>();
        bootstraps.forEach(bootstrap -> ((RegistryBootstrap) bootstrap).run(new BootstapContext<>(registered)));
        return registered;
    }
}
