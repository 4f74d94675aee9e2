// Stand-in for net.minecraft.world.flag.FeatureFlags: the registry of feature flags.
package net.minecraft.world.flag;

import java.util.Set;

public class FeatureFlags {
    public static final Registry f_244280_ = new Registry(Set.of("vanilla"));

    public record Registry(Set<String> flags) {
        public Set<String> m_247355_() {
            return flags;
        }
    }
}
