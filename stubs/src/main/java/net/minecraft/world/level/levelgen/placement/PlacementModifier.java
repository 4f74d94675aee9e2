// Stand-in for net.minecraft.world.level.levelgen.placement.PlacementModifier.
package net.minecraft.world.level.levelgen.placement;

/**
 * Empty interface; Minecraft's is an abstract class.
 */
public interface PlacementModifier {
}
