/*
 * Registers three placed features, each pairing a configured feature from ModConfiguredFeatures
 * with four modifiers: a per-chunk count, InSquarePlacement, a height range and BiomeFilter. The
 * upper entry uses the small stone vein, the middle entry the large one, and the third entry the
 * deepslate vein. The keys defined here are the ones ModBiomeModifiers looks up, so a renamed key
 * must also change there.
 */
package com.pelrinex.worldgen;

import java.util.List;

import net.minecraft.core.Holder;
import net.minecraft.core.HolderGetter;
import net.minecraft.core.registries.Registries;
import net.minecraft.data.worldgen.BootstapContext;
import net.minecraft.resources.ResourceKey;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.level.levelgen.VerticalAnchor;
import net.minecraft.world.level.levelgen.feature.ConfiguredFeature;
import net.minecraft.world.level.levelgen.placement.BiomeFilter;
import net.minecraft.world.level.levelgen.placement.CountPlacement;
import net.minecraft.world.level.levelgen.placement.HeightRangePlacement;
import net.minecraft.world.level.levelgen.placement.InSquarePlacement;
import net.minecraft.world.level.levelgen.placement.PlacedFeature;
import net.minecraft.world.level.levelgen.placement.PlacementModifier;

/**
 * Placed features for world generation
 */
public class ModPlacedFeatures {
    /**
     * Ids take the form pelrinex:<name>, and only the third key carries a _placed suffix.
     */
    public static final ResourceKey<PlacedFeature> EVOLVING_STONE_ORE_UPPER = registerKey("evolving_stone_ore_upper");
    public static final ResourceKey<PlacedFeature> EVOLVING_STONE_ORE_MIDDLE = registerKey("evolving_stone_ore_middle");
    public static final ResourceKey<PlacedFeature> DEEPSLATE_EVOLVING_STONE_ORE_PLACED = registerKey("deepslate_evolving_stone_ore_placed");

    public static void bootstrap(BootstapContext<PlacedFeature> context) {
        // Configured features are fetched by key from the context lookup, so each key used below
        // must be one that ModConfiguredFeatures registers.
        HolderGetter<ConfiguredFeature<?, ?>> configuredFeatures = context.m_255420_(Registries.f_256911_);

        register(context, EVOLVING_STONE_ORE_UPPER, configuredFeatures.m_255043_(ModConfiguredFeatures.EVOLVING_STONE_ORE_SMALL),
                List.of(
                        CountPlacement.m_191628_(4), // 4 veins per chunk in upper range
                        InSquarePlacement.m_191715_(),
                        HeightRangePlacement.m_191680_(VerticalAnchor.m_158922_(20), VerticalAnchor.m_158922_(80)), // Y=20 to Y=80
                        BiomeFilter.m_191561_()));

        // This entry builds its height range with m_191692_, while the other two use m_191680_.
        register(context, EVOLVING_STONE_ORE_MIDDLE, configuredFeatures.m_255043_(ModConfiguredFeatures.EVOLVING_STONE_ORE_LARGE),
                List.of(
                        CountPlacement.m_191628_(3), // 3 veins per chunk in middle range
                        InSquarePlacement.m_191715_(),
                        HeightRangePlacement.m_191692_(VerticalAnchor.m_158922_(-10), VerticalAnchor.m_158922_(40)), // Y=-10 to Y=40
                        BiomeFilter.m_191561_()));

        // The lower bound of the middle range is also the upper bound of this range, so the two
        // ranges meet at Y=-10.
        register(context, DEEPSLATE_EVOLVING_STONE_ORE_PLACED, configuredFeatures.m_255043_(ModConfiguredFeatures.DEEPSLATE_EVOLVING_STONE_ORE),
                List.of(
                        CountPlacement.m_191628_(5), // 5 veins per chunk in deepslate layers
                        InSquarePlacement.m_191715_(),
                        HeightRangePlacement.m_191680_(VerticalAnchor.m_158922_(-64), VerticalAnchor.m_158922_(-10)), // Y=-64 to Y=-10
                        BiomeFilter.m_191561_()));
    }

    public static ResourceKey<PlacedFeature> registerKey(String name) {
        return ResourceKey.m_135785_(Registries.f_256988_, new ResourceLocation("pelrinex", name));
    }

    private static void register(BootstapContext<PlacedFeature> context, ResourceKey<PlacedFeature> key,
            Holder<ConfiguredFeature<?, ?>> configuration,
            List<PlacementModifier> modifiers) {
        // List.copyOf stores an unmodifiable copy, so later changes to a caller's list do not
        // reach the feature.
        context.m_255272_(key, new PlacedFeature(configuration, List.copyOf(modifiers)));
    }
}
