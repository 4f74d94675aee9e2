// Stand-in for net.minecraft.core.HolderSet: the holders given, or those of a tag.
package net.minecraft.core;

import java.util.List;

import net.minecraft.tags.TagKey;

public record HolderSet<T>(TagKey<T> tag, List<Holder<T>> holders) {
    @SafeVarargs
    public static <T> HolderSet<T> m_205809_(Holder<T>... holders) {
        return new HolderSet<>(null, List.of(holders));
    }

    @Override
    public String toString() {
        return tag != null ? tag.toString() : holders.toString();
    }
}
