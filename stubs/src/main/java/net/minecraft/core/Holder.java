// Stand-in for net.minecraft.core.Holder: a registered value with its key.
package net.minecraft.core;

import net.minecraft.resources.ResourceKey;

public record Holder<T>(ResourceKey<T> key, T value) {
    @Override
    public String toString() {
        return key.location().toString();
    }
}
