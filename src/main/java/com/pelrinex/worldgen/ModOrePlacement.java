/*
 * Static helpers that return placement-modifier lists in one fixed order: a frequency step,
 * InSquarePlacement, the caller's height range, then BiomeFilter. Only the first step varies
 * between the helpers.
 */
package com.pelrinex.worldgen;

import java.util.List;

import net.minecraft.world.level.levelgen.placement.BiomeFilter;
import net.minecraft.world.level.levelgen.placement.CountPlacement;
import net.minecraft.world.level.levelgen.placement.HeightRangePlacement;
import net.minecraft.world.level.levelgen.placement.InSquarePlacement;
import net.minecraft.world.level.levelgen.placement.PlacementModifier;
import net.minecraft.world.level.levelgen.placement.RarityFilter;

/**
 * Utility class for ore placement configurations
 */
public class ModOrePlacement {
    
    /**
     * Create modifiers for ore veins
     * @param veinsPerChunk Number of veins per chunk
     * @param heightRange Height placement modifier
     * @return List of placement modifiers
     */
    public static List<PlacementModifier> commonOrePlacement(int veinsPerChunk, HeightRangePlacement heightRange) {
        // List.of returns an unmodifiable list and throws on null elements, so a null heightRange
        // fails here.
        return List.of(
            CountPlacement.m_191628_(veinsPerChunk),
            InSquarePlacement.m_191715_(),
            heightRange,
            BiomeFilter.m_191561_()
        );
    }

    /**
     * Differs from commonOrePlacement only in its first step, a RarityFilter built from rarity in
     * place of a CountPlacement.
     */
    public static List<PlacementModifier> rareOrePlacement(int rarity, HeightRangePlacement heightRange) {
        return List.of(
            RarityFilter.m_191900_(rarity),
            InSquarePlacement.m_191715_(),
            heightRange,
            BiomeFilter.m_191561_()
        );
    }
    
    /**
     * Returns the same list as commonOrePlacement for the same arguments.
     */
    public static List<PlacementModifier> abundantOrePlacement(int veinsPerChunk, HeightRangePlacement heightRange) {
        return List.of(
            CountPlacement.m_191628_(veinsPerChunk),
            InSquarePlacement.m_191715_(),
            heightRange,
            BiomeFilter.m_191561_()
        );
    }
}
