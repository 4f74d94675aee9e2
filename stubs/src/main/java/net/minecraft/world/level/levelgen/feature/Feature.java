// Stand-in for net.minecraft.world.level.levelgen.feature.Feature.
package net.minecraft.world.level.levelgen.feature;

import net.minecraft.world.level.levelgen.feature.configurations.FeatureConfiguration;
import net.minecraft.world.level.levelgen.feature.configurations.OreConfiguration;

/**
 * Holds only a name; Minecraft's Feature places blocks.
 */
public record Feature<FC extends FeatureConfiguration>(String name) {
    public static final Feature<OreConfiguration> f_65731_ = new Feature<>("ore");
}
