// Stand-in for net.minecraft.core.HolderLookup: only the provider type data generation hands on.
package net.minecraft.core;

public interface HolderLookup {
    interface Provider {
    }
}
