// Stand-in for net.minecraft.world.damagesource.DamageSource: a damage type and the entity that caused it.
package net.minecraft.world.damagesource;

import net.minecraft.resources.ResourceKey;
import net.minecraft.tags.DamageTypeTags;
import net.minecraft.tags.TagKey;
import net.minecraft.world.entity.LivingEntity;

public record DamageSource(ResourceKey<DamageType> type, LivingEntity entity) {
    public LivingEntity m_7639_() {
        return entity;
    }

    /**
     * Any tag but one gives false here, unlike Minecraft's tag lookup.
     */
    public boolean m_269533_(TagKey<DamageType> tag) {
        return tag.equals(DamageTypeTags.f_268745_) && DamageTypeTags.IS_FIRE_CONTENTS.contains(type);
    }

    public boolean m_276093_(ResourceKey<DamageType> key) {
        return type.equals(key);
    }
}
