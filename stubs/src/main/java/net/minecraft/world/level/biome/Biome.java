// Stand-in for net.minecraft.world.level.biome.Biome: only the type its registry holds.
package net.minecraft.world.level.biome;

public class Biome {
}
