/*
 * Hooks the mod's data generation into the mod event bus: when the data run posts its gather
 * event, gatherData adds a recipe provider, a block loot table provider built from
 * ModBlockLootTables, and a datapack entries provider whose registry set is filled by the
 * configured-feature, placed-feature and biome-modifier bootstrap methods. All three are added
 * only when the event includes server data, and DataGenTest reads them back as providers 0, 1 and
 * 2 in this order.
 */
package com.pelrinex.datagen;

import com.pelrinex.datagen.loot.ModBlockLootTables;
import com.pelrinex.worldgen.ModBiomeModifiers;
import com.pelrinex.worldgen.ModConfiguredFeatures;
import com.pelrinex.worldgen.ModPlacedFeatures;

import java.util.List;
import java.util.Set;

import net.minecraft.core.RegistrySetBuilder;
import net.minecraft.core.registries.Registries;
import net.minecraft.data.DataGenerator;
import net.minecraft.data.PackOutput;
import net.minecraft.data.loot.LootTableProvider;
import net.minecraft.world.level.storage.loot.parameters.LootContextParamSets;
import net.minecraftforge.common.data.DatapackBuiltinEntriesProvider;
import net.minecraftforge.data.event.GatherDataEvent;
import net.minecraftforge.eventbus.api.SubscribeEvent;
import net.minecraftforge.fml.common.Mod;
import net.minecraftforge.registries.ForgeRegistries;

@Mod.EventBusSubscriber(modid = "pelrinex", bus = Mod.EventBusSubscriber.Bus.MOD)
public class DataGenerators {
    @SubscribeEvent
    public static void gatherData(GatherDataEvent event) {
        DataGenerator generator = event.getGenerator();
        PackOutput packOutput = generator.getPackOutput();

        generator.addProvider(event.includeServer(), new ModRecipeProvider(packOutput));
        generator.addProvider(event.includeServer(), new LootTableProvider(packOutput, Set.of(),
                List.of(new LootTableProvider.SubProviderEntry(ModBlockLootTables::new, LootContextParamSets.f_81421_))));
        // The placed-feature bootstrap refers to configured features by key, and
        // Set.of("pelrinex") keeps the written entries to this mod's namespace.
        generator.addProvider(event.includeServer(), new DatapackBuiltinEntriesProvider(packOutput, event.getLookupProvider(),
                new RegistrySetBuilder()
                        .m_254916_(Registries.f_256911_, ModConfiguredFeatures::bootstrap)
                        .m_254916_(Registries.f_256988_, ModPlacedFeatures::bootstrap)
                        .m_254916_(ForgeRegistries.Keys.BIOME_MODIFIERS, ModBiomeModifiers::bootstrap),
                Set.of("pelrinex")));
    }
}
