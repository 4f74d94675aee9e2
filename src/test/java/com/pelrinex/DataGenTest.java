/*
 * Checks what the data run and the ore blocks produce after one dedicated-server load. One test
 * runs data generation into target/generated and reads the recipe, loot table and worldgen
 * providers back by index; one checks both ore blocks and the particles of the glowing variant;
 * one checks the ore placement helper lists. The indexes follow the order DataGenerators adds
 * providers in, so reordering it breaks the casts at 0, 1 and 2.
 */
package com.pelrinex;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertTrue;

import com.pelrinex.block.ModBlocks;
import com.pelrinex.item.ModItems;
import com.pelrinex.worldgen.ModOrePlacement;

import java.nio.file.Path;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.stream.Collectors;

import net.minecraft.core.BlockPos;
import net.minecraft.core.particles.DustParticleOptions;
import net.minecraft.data.DataGenerator;
import net.minecraft.data.loot.LootTableProvider;
import net.minecraft.data.recipes.FinishedRecipe;
import net.minecraft.data.recipes.RecipeCategory;
import net.minecraft.data.recipes.RecipeProvider;
import net.minecraft.util.RandomSource;
import net.minecraft.util.valueproviders.UniformInt;
import net.minecraft.world.item.Items;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.block.DropExperienceBlock;
import net.minecraft.world.level.block.SoundType;
import net.minecraft.world.level.block.state.BlockBehaviour;
import net.minecraft.world.level.levelgen.VerticalAnchor;
import net.minecraft.world.level.levelgen.placement.BiomeFilter;
import net.minecraft.world.level.levelgen.placement.CountPlacement;
import net.minecraft.world.level.levelgen.placement.HeightRangePlacement;
import net.minecraft.world.level.levelgen.placement.InSquarePlacement;
import net.minecraft.world.level.levelgen.placement.RarityFilter;
import net.minecraft.world.level.material.MapColor;
import net.minecraftforge.api.distmarker.Dist;
import net.minecraftforge.common.data.DatapackBuiltinEntriesProvider;
import net.minecraftforge.fml.ModLoader;

import org.joml.Vector3f;
import org.junit.jupiter.api.BeforeAll;
import org.junit.jupiter.api.Test;

class DataGenTest {
    @BeforeAll
    static void load() throws Exception {
        ModLoader.load(Dist.DEDICATED_SERVER);
    }

    @Test
    void dataRunMakesRecipeLootTablesAndWorldGeneration() {
        DataGenerator generator = ModLoader.runData(Path.of("target/generated"));

        // Only the first recipe is checked: a shaped wooden evolving sword, two evolving stones in
        // a column over an Items.f_42398_ in the middle column, with has_evolving_stone as its one
        // criterion.
        FinishedRecipe recipe = ((RecipeProvider) generator.providers.get(0)).recipes.get(0);
        assertEquals("pelrinex:evolving_sword_wood", recipe.id().toString());
        assertEquals(RecipeCategory.COMBAT, recipe.category());
        assertEquals(ModItems.EVOLVING_SWORD_WOOD.get(), recipe.result());
        assertEquals(List.of(" E ", " E ", " S "), recipe.pattern());
        assertEquals(Map.of('E', ModItems.EVOLVING_STONE.get(), 'S', Items.f_42398_), recipe.key());
        assertEquals(List.of("has_evolving_stone"), List.copyOf(recipe.criteria().keySet()));

        // Each table is compared by its toString: silk touch drops the ore block itself, otherwise
        // evolving stone with the fortune ore_drops bonus and explosion decay. The stone and
        // deepslate ores drop the same item.
        Map<String, String> tables = ((LootTableProvider) generator.providers.get(1)).tables.entrySet().stream()
                .collect(Collectors.toMap(e -> e.getKey().toString(), e -> e.getValue().toString()));
        assertEquals(Map.of(
                "pelrinex:blocks/evolving_stone_ore", "Builder[alternatives=[pelrinex:evolving_stone_ore when silk_touch, "
                        + "pelrinex:evolving_stone [ApplyBonusCount[enchantment=minecraft:fortune, formula=ore_drops], explosion_decay]]]",
                "pelrinex:blocks/deepslate_evolving_stone_ore", "Builder[alternatives=[pelrinex:deepslate_evolving_stone_ore when silk_touch, "
                        + "pelrinex:evolving_stone [ApplyBonusCount[enchantment=minecraft:fortune, formula=ore_drops], explosion_decay]]]"), tables);

        // Compared as a List, so the iteration order of the entries is checked too: configured
        // features first, then placed features, then biome modifiers, matching the bootstrap order
        // in DataGenerators.
        List<String> entries = new ArrayList<>();
        ((DatapackBuiltinEntriesProvider) generator.providers.get(2)).entries
                .forEach((key, value) -> entries.add(key.location().path() + " " + value));
        // Veins of 2, placed 4 times, uniform between y 20 and 80; veins of 3, placed 3 times,
        // triangle between -10 and 40; deepslate veins of 4, placed 5 times, uniform from -64 to
        // -10. Each placed feature is added to overworld biomes at the underground ores step.
        assertEquals(List.of(
                "evolving_stone_ore_small ConfiguredFeature[feature=Feature[name=ore], config=OreConfiguration["
                        + "target=TagMatchTest[tag=#minecraft:stone_ore_replaceables], state=Block{pelrinex:evolving_stone_ore}, size=2]]",
                "evolving_stone_ore_large ConfiguredFeature[feature=Feature[name=ore], config=OreConfiguration["
                        + "target=TagMatchTest[tag=#minecraft:stone_ore_replaceables], state=Block{pelrinex:evolving_stone_ore}, size=3]]",
                "deepslate_evolving_stone_ore ConfiguredFeature[feature=Feature[name=ore], config=OreConfiguration["
                        + "target=TagMatchTest[tag=#minecraft:deepslate_ore_replaceables], state=Block{pelrinex:deepslate_evolving_stone_ore}, size=4]]",
                "evolving_stone_ore_upper PlacedFeature[feature=pelrinex:evolving_stone_ore_small, placement=[CountPlacement[count=4], "
                        + "InSquarePlacement[], HeightRangePlacement[distribution=uniform, bottom=VerticalAnchor[y=20], top=VerticalAnchor[y=80]], BiomeFilter[]]]",
                "evolving_stone_ore_middle PlacedFeature[feature=pelrinex:evolving_stone_ore_large, placement=[CountPlacement[count=3], "
                        + "InSquarePlacement[], HeightRangePlacement[distribution=triangle, bottom=VerticalAnchor[y=-10], top=VerticalAnchor[y=40]], BiomeFilter[]]]",
                "deepslate_evolving_stone_ore_placed PlacedFeature[feature=pelrinex:deepslate_evolving_stone_ore, placement=[CountPlacement[count=5], "
                        + "InSquarePlacement[], HeightRangePlacement[distribution=uniform, bottom=VerticalAnchor[y=-64], top=VerticalAnchor[y=-10]], BiomeFilter[]]]",
                "add_evolving_stone_ore_upper AddFeaturesBiomeModifier[biomes=#minecraft:is_overworld, "
                        + "features=[pelrinex:evolving_stone_ore_upper], step=UNDERGROUND_ORES]",
                "add_evolving_stone_ore_middle AddFeaturesBiomeModifier[biomes=#minecraft:is_overworld, "
                        + "features=[pelrinex:evolving_stone_ore_middle], step=UNDERGROUND_ORES]",
                "add_deepslate_evolving_stone_ore AddFeaturesBiomeModifier[biomes=#minecraft:is_overworld, "
                        + "features=[pelrinex:deepslate_evolving_stone_ore_placed], step=UNDERGROUND_ORES]"), entries);
    }

    @Test
    void oreBlocksAndTheirGlowingVariant() {
        DropExperienceBlock ore = (DropExperienceBlock) ModBlocks.EVOLVING_STONE_ORE.get();
        DropExperienceBlock deepslate = (DropExperienceBlock) ModBlocks.DEEPSLATE_EVOLVING_STONE_ORE.get();
        // Deepslate takes longer to break (4.5 against 3.0) but resists explosions the same 3.0;
        // both need the right tool, give light 7 and drop 3 to 7 experience.
        assertEquals(List.of(3.0f, 3.0f, 4.5f, 3.0f), List.of(ore.properties.destroyTime, ore.properties.explosionResistance,
                deepslate.properties.destroyTime, deepslate.properties.explosionResistance));
        assertTrue(ore.properties.requiresCorrectToolForDrops && deepslate.properties.requiresCorrectToolForDrops);
        assertEquals(List.of(7, 7), List.of(ore.m_49966_().getLightEmission(), deepslate.m_49966_().getLightEmission()));
        assertEquals(List.of(new UniformInt(3, 7), new UniformInt(3, 7)), List.of(ore.xpRange, deepslate.xpRange));
        assertEquals(List.of(SoundType.f_56742_, SoundType.f_154677_), List.of(ore.properties.soundType, deepslate.properties.soundType));
        assertEquals(List.of(MapColor.f_283947_, MapColor.f_283875_), List.of(ore.properties.mapColor, deepslate.properties.mapColor));

        // The glowing variant is built directly rather than taken from the registry, and m_214162_
        // is called 1000 times on a client level with seed 42, which keeps the count of emitting
        // calls repeatable.
        ModBlocks.GlowingEvolvingStoneOre glowing = new ModBlocks.GlowingEvolvingStoneOre(BlockBehaviour.Properties.m_284310_(), UniformInt.m_146622_(3, 7));
        Level level = new Level(true);
        BlockPos pos = new BlockPos(4, 10, -3);
        RandomSource random = RandomSource.create(42L);
        int emittingTicks = 0;
        for (int tick = 0; tick < 1000; tick++) {
            int before = level.particles.size();
            glowing.m_214162_(glowing.m_49966_(), level, pos, random);
            int added = level.particles.size() - before;
            assertTrue(added == 0 || added >= 1 && added <= 3);
            emittingTicks += added > 0 ? 1 : 0;
        }
        // The 150 to 250 window out of 1000 calls accepts an emission rate near one in five.
        assertTrue(emittingTicks > 150 && emittingTicks < 250, "ticks with particles: " + emittingTicks);
        // Every particle is dust of colour (0.8, 0.3, 1.0) and size 1.0, placed inside the
        // one-block cell at pos (x in [4, 5), y in [10, 11), z in [-3, -2)) and moving up at 0.02.
        for (Level.Particle particle : level.particles) {
            assertEquals(new DustParticleOptions(new Vector3f(0.8f, 0.3f, 1.0f), 1.0f), particle.options());
            assertTrue(particle.x() >= 4 && particle.x() < 5 && particle.y() >= 10 && particle.y() < 11 && particle.z() >= -3 && particle.z() < -2);
            assertEquals(0.02, particle.dy());
        }
    }

    @Test
    void orePlacementHelpers() {
        // The three helpers differ only in the first modifier: common and abundant start with a
        // count placement of the given number, rare with a rarity filter; all go on with square
        // spread, the given height range and the biome filter.
        HeightRangePlacement height = HeightRangePlacement.m_191680_(VerticalAnchor.m_158922_(0), VerticalAnchor.m_158922_(32));
        assertEquals(List.of(CountPlacement.m_191628_(6), InSquarePlacement.m_191715_(), height, BiomeFilter.m_191561_()),
                ModOrePlacement.commonOrePlacement(6, height));
        assertEquals(List.of(RarityFilter.m_191900_(9), InSquarePlacement.m_191715_(), height, BiomeFilter.m_191561_()),
                ModOrePlacement.rareOrePlacement(9, height));
        assertEquals(List.of(CountPlacement.m_191628_(20), InSquarePlacement.m_191715_(), height, BiomeFilter.m_191561_()),
                ModOrePlacement.abundantOrePlacement(20, height));
    }
}
