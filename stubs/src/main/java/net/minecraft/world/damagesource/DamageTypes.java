// Stand-in for net.minecraft.world.damagesource.DamageTypes: the damage type keys used here.
package net.minecraft.world.damagesource;

import net.minecraft.core.registries.Registries;
import net.minecraft.resources.ResourceKey;
import net.minecraft.resources.ResourceLocation;

public class DamageTypes {
    public static final ResourceKey<DamageType> f_268546_ = create("in_fire");
    public static final ResourceKey<DamageType> f_268434_ = create("on_fire");
    public static final ResourceKey<DamageType> f_268631_ = create("lava");
    public static final ResourceKey<DamageType> f_268468_ = create("hot_floor");
    public static final ResourceKey<DamageType> FIREBALL = create("fireball");
    public static final ResourceKey<DamageType> MAGIC = create("magic");
    public static final ResourceKey<DamageType> PLAYER_ATTACK = create("player_attack");

    private static ResourceKey<DamageType> create(String name) {
        return ResourceKey.m_135785_(Registries.DAMAGE_TYPE, new ResourceLocation(name));
    }
}
