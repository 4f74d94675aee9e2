// Stand-in for net.minecraftforge.common.world.BiomeModifier.
package net.minecraftforge.common.world;

public interface BiomeModifier {
}
