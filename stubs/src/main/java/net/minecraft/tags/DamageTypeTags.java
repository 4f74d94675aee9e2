// Stand-in for net.minecraft.tags.DamageTypeTags: IS_FIRE with the fire damage types it holds.
package net.minecraft.tags;

import java.util.Set;

import net.minecraft.core.registries.Registries;
import net.minecraft.resources.ResourceKey;
import net.minecraft.world.damagesource.DamageType;
import net.minecraft.world.damagesource.DamageTypes;

public class DamageTypeTags {
    public static final TagKey<DamageType> f_268745_ = TagKey.m_203882_(Registries.DAMAGE_TYPE, "is_fire");
    /**
     * Not in the real class; real tag contents come from data.
     */
    public static final Set<ResourceKey<DamageType>> IS_FIRE_CONTENTS = Set.of(
            DamageTypes.f_268546_, DamageTypes.f_268434_, DamageTypes.f_268631_, DamageTypes.f_268468_, DamageTypes.FIREBALL);
}
