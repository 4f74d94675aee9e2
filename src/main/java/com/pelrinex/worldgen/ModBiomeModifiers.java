/*
 * Defines three biome-modifier keys in the pelrinex namespace. During bootstrap, each key is bound
 * to a Forge AddFeaturesBiomeModifier that adds one of ModPlacedFeatures' ore features in the
 * UNDERGROUND_ORES step. All three modifiers target the same biome set, the BiomeTags.f_215817_
 * tag. The placed features are referenced by key through the context lookup, so renaming a key in
 * ModPlacedFeatures breaks the matching entry here.
 */
package com.pelrinex.worldgen;

import net.minecraft.core.HolderGetter;
import net.minecraft.core.HolderSet;
import net.minecraft.core.registries.Registries;
import net.minecraft.data.worldgen.BootstapContext;
import net.minecraft.resources.ResourceKey;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.tags.BiomeTags;
import net.minecraft.world.level.biome.Biome;
import net.minecraft.world.level.levelgen.GenerationStep;
import net.minecraft.world.level.levelgen.placement.PlacedFeature;
import net.minecraftforge.common.world.BiomeModifier;
import net.minecraftforge.common.world.ForgeBiomeModifiers;
import net.minecraftforge.registries.ForgeRegistries;

/**
 * Biome modifiers to add ore generation to the world
 */
public class ModBiomeModifiers {
    /**
     * Keys are created at class load through registerKey, and each name becomes the id, e.g.
     * pelrinex:add_evolving_stone_ore_upper.
     */
    public static final ResourceKey<BiomeModifier> ADD_EVOLVING_STONE_ORE_UPPER = registerKey("add_evolving_stone_ore_upper");
    public static final ResourceKey<BiomeModifier> ADD_EVOLVING_STONE_ORE_MIDDLE = registerKey("add_evolving_stone_ore_middle");
    public static final ResourceKey<BiomeModifier> ADD_DEEPSLATE_EVOLVING_STONE_ORE = registerKey("add_deepslate_evolving_stone_ore");

    public static void bootstrap(BootstapContext<BiomeModifier> context) {
        // Both getters come from the context lookup, so placed features and biomes are referenced
        // by key and not built here.
        HolderGetter<PlacedFeature> placedFeatures = context.m_255420_(Registries.f_256988_);
        HolderGetter<Biome> biomes = context.m_255420_(Registries.f_256952_);

        // Add upper layer ore generation
        context.m_255272_(ADD_EVOLVING_STONE_ORE_UPPER,
                new ForgeBiomeModifiers.AddFeaturesBiomeModifier(
                        biomes.m_254956_(BiomeTags.f_215817_),
                        HolderSet.m_205809_(placedFeatures.m_255043_(ModPlacedFeatures.EVOLVING_STONE_ORE_UPPER)),
                        GenerationStep.Decoration.UNDERGROUND_ORES));

        // Add middle layer ore generation
        context.m_255272_(ADD_EVOLVING_STONE_ORE_MIDDLE,
                new ForgeBiomeModifiers.AddFeaturesBiomeModifier(
                        biomes.m_254956_(BiomeTags.f_215817_),
                        HolderSet.m_205809_(placedFeatures.m_255043_(ModPlacedFeatures.EVOLVING_STONE_ORE_MIDDLE)),
                        GenerationStep.Decoration.UNDERGROUND_ORES));

        // Add deepslate ore generation
        context.m_255272_(ADD_DEEPSLATE_EVOLVING_STONE_ORE,
                new ForgeBiomeModifiers.AddFeaturesBiomeModifier(
                        biomes.m_254956_(BiomeTags.f_215817_),
                        HolderSet.m_205809_(placedFeatures.m_255043_(ModPlacedFeatures.DEEPSLATE_EVOLVING_STONE_ORE_PLACED)),
                        GenerationStep.Decoration.UNDERGROUND_ORES));
    }

    /**
     * Builds a key in Forge's BIOME_MODIFIERS registry with the pelrinex namespace, so passing the
     * same name twice gives equal keys.
     */
    private static ResourceKey<BiomeModifier> registerKey(String name) {
        return ResourceKey.m_135785_(ForgeRegistries.Keys.BIOME_MODIFIERS,
                new ResourceLocation("pelrinex", name));
    }
}
