// Stand-in for net.minecraft.world.level.levelgen.feature.configurations.OreConfiguration: which blocks an ore replaces, with what, how many.
package net.minecraft.world.level.levelgen.feature.configurations;

import net.minecraft.world.level.block.state.BlockState;
import net.minecraft.world.level.levelgen.structure.templatesystem.RuleTest;

public record OreConfiguration(RuleTest target, BlockState state, int size) implements FeatureConfiguration {
}
