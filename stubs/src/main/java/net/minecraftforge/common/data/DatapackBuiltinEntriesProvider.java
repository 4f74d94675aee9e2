// Stand-in for net.minecraftforge.common.data.DatapackBuiltinEntriesProvider: the mod's entries a registry set builder makes.
package net.minecraftforge.common.data;

import java.util.LinkedHashMap;
import java.util.Map;
import java.util.Set;
import java.util.concurrent.CompletableFuture;

import net.minecraft.core.HolderLookup;
import net.minecraft.core.RegistrySetBuilder;
import net.minecraft.data.DataProvider;
import net.minecraft.data.PackOutput;
import net.minecraft.resources.ResourceKey;

public class DatapackBuiltinEntriesProvider implements DataProvider {
    private final RegistrySetBuilder builder;
    private final Set<String> modIds;
    public final Map<ResourceKey<?>, Object> entries = new LinkedHashMap<>();

    /**
     * Output and lookup are ignored; entries go into a map, not the JSON files Forge writes.
     */
    public DatapackBuiltinEntriesProvider(PackOutput output, CompletableFuture<HolderLookup.Provider> registries,
            RegistrySetBuilder builder, Set<String> modIds) {
        this.builder = builder;
        this.modIds = modIds;
    }

    @Override
    public void run() {
        builder.build().forEach((key, value) -> {
            if (modIds.contains(key.location().namespace())) {
                entries.put(key, value);
            }
        });
    }
}
