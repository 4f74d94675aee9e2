// Stand-in for net.minecraft.world.level.levelgen.placement.HeightRangePlacement: a uniform or triangle height range.
package net.minecraft.world.level.levelgen.placement;

import net.minecraft.world.level.levelgen.VerticalAnchor;

/**
 * Stores a label and anchors, not Minecraft's height provider.
 */
public record HeightRangePlacement(String distribution, VerticalAnchor bottom, VerticalAnchor top) implements PlacementModifier {
    public static HeightRangePlacement m_191680_(VerticalAnchor bottom, VerticalAnchor top) {
        return new HeightRangePlacement("uniform", bottom, top);
    }

    public static HeightRangePlacement m_191692_(VerticalAnchor bottom, VerticalAnchor top) {
        return new HeightRangePlacement("triangle", bottom, top);
    }
}
