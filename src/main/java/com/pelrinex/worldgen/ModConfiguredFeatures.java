/*
 * Declares three configured-feature keys. bootstrap pairs each key with Feature.f_65731_ and an
 * OreConfiguration that sets which blocks may be replaced, the block state to place and a size.
 * The two stone entries share one TagMatchTest and place the default state of EVOLVING_STONE_ORE.
 * The deepslate entry uses a second tag and the deepslate block. ModPlacedFeatures looks these
 * keys up to attach placement rules.
 */
package com.pelrinex.worldgen;

import com.pelrinex.block.ModBlocks;

import net.minecraft.core.registries.Registries;
import net.minecraft.data.worldgen.BootstapContext;
import net.minecraft.resources.ResourceKey;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.tags.BlockTags;
import net.minecraft.world.level.levelgen.feature.ConfiguredFeature;
import net.minecraft.world.level.levelgen.feature.Feature;
import net.minecraft.world.level.levelgen.feature.configurations.FeatureConfiguration;
import net.minecraft.world.level.levelgen.feature.configurations.OreConfiguration;
import net.minecraft.world.level.levelgen.structure.templatesystem.RuleTest;
import net.minecraft.world.level.levelgen.structure.templatesystem.TagMatchTest;

/**
 * Configured features for world generation
 */
public class ModConfiguredFeatures {
    public static final ResourceKey<ConfiguredFeature<?, ?>> EVOLVING_STONE_ORE_SMALL = registerKey("evolving_stone_ore_small");
    public static final ResourceKey<ConfiguredFeature<?, ?>> EVOLVING_STONE_ORE_LARGE = registerKey("evolving_stone_ore_large");
    public static final ResourceKey<ConfiguredFeature<?, ?>> DEEPSLATE_EVOLVING_STONE_ORE = registerKey("deepslate_evolving_stone_ore");

    public static void bootstrap(BootstapContext<ConfiguredFeature<?, ?>> context) {
        // Create rule tests for stone and deepslate using tag matching for compatibility
        RuleTest stoneOreReplaceables = new TagMatchTest(BlockTags.f_144266_); // stone_ore_replaceables
        // The deepslate entry can replace only blocks matched by this tag, not the stone tag.
        RuleTest deepslateOreReplaceables = new TagMatchTest(BlockTags.f_144267_); // deepslate_ore_replaceables

        // Configure evolving stone ore generation
        register(context, EVOLVING_STONE_ORE_SMALL, Feature.f_65731_, 
                new OreConfiguration(stoneOreReplaceables, ModBlocks.EVOLVING_STONE_ORE.get().m_49966_(), 2));
        
        // Uses the same tag and block as the small entry, and only the size differs: 3 instead of
        // 2.
        register(context, EVOLVING_STONE_ORE_LARGE, Feature.f_65731_, 
                new OreConfiguration(stoneOreReplaceables, ModBlocks.EVOLVING_STONE_ORE.get().m_49966_(), 3));
        
        // Size 4 is the largest of the three entries.
        register(context, DEEPSLATE_EVOLVING_STONE_ORE, Feature.f_65731_, 
                new OreConfiguration(deepslateOreReplaceables, ModBlocks.DEEPSLATE_EVOLVING_STONE_ORE.get().m_49966_(), 4));
    }

    /**
     * Builds a key in the configured-feature registry, so "evolving_stone_ore_small" becomes
     * pelrinex:evolving_stone_ore_small.
     */
    public static ResourceKey<ConfiguredFeature<?, ?>> registerKey(String name) {
        return ResourceKey.m_135785_(Registries.f_256911_, new ResourceLocation("pelrinex", name));
    }

    /**
     * The generic bounds tie config to the configuration type the feature declares, so a
     * mismatched pair does not compile.
     */
    private static <FC extends FeatureConfiguration, F extends Feature<FC>> void register(
            BootstapContext<ConfiguredFeature<?, ?>> context,
            ResourceKey<ConfiguredFeature<?, ?>> key,
            F feature,
            FC config) {
        context.m_255272_(key, new ConfiguredFeature<>(feature, config));
    }
}
