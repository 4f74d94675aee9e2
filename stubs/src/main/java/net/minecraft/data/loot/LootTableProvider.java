// Stand-in for net.minecraft.data.loot.LootTableProvider: keeps the table each sub provider makes.
package net.minecraft.data.loot;

import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.function.Supplier;

import net.minecraft.data.DataProvider;
import net.minecraft.data.PackOutput;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.level.storage.loot.LootTable;

public class LootTableProvider implements DataProvider {
    private final List<SubProviderEntry> subProviders;
    public final Map<ResourceLocation, LootTable.Builder> tables = new LinkedHashMap<>();

    public LootTableProvider(PackOutput output, Set<ResourceLocation> requiredTables, List<SubProviderEntry> subProviders) {
        this.subProviders = subProviders;
    }

    @Override
    public void run() {
        // A duplicate id overwrites the earlier table here; the real provider throws.
        subProviders.forEach(entry -> entry.provider().get().generate(tables::put));
    }

    public record SubProviderEntry(Supplier<LootTableSubProvider> provider, ResourceLocation paramSet) {
    }
}
