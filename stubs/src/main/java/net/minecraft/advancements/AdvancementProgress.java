// Stand-in for net.minecraft.advancements.AdvancementProgress: done once every criterion is awarded.
package net.minecraft.advancements;

import java.util.HashSet;
import java.util.Set;

public class AdvancementProgress {
    private final Set<String> criteria;
    private final Set<String> awarded = new HashSet<>();

    public AdvancementProgress(Set<String> criteria) {
        this.criteria = criteria;
    }

    public boolean grant(String criterion) {
        return criteria.contains(criterion) && awarded.add(criterion);
    }

    /**
     * Done only once every criterion is awarded; the real class checks requirement groups, where
     * one awarded criterion per group is enough.
     */
    public boolean m_8193_() {
        return !criteria.isEmpty() && awarded.containsAll(criteria);
    }
}
