// Stand-in for net.minecraft.world.item.Tier: only the type a sword's tier has.
package net.minecraft.world.item;

public interface Tier {
}
