/*
 * A harmful MobEffect tinted 0x8B0000 whose m_6742_ hook deals damage equal to the entity's
 * m_21233_ value times the percentage in Config.BLEED_DAMAGE_PERCENT. Its m_6584_ returns true
 * only for durations that are multiples of 20.
 */
package com.pelrinex.effect;

import com.pelrinex.Config;

import net.minecraft.world.effect.MobEffect;
import net.minecraft.world.effect.MobEffectCategory;
import net.minecraft.world.entity.LivingEntity;

/**
 * Bleeding Effect - Deals damage over time based on max health
 */
public class BleedingEffect extends MobEffect {
    
    public BleedingEffect() {
        super(MobEffectCategory.HARMFUL, 0x8B0000);
    }
    
    @Override
    public void m_6742_(LivingEntity entity, int amplifier) {
        // Nothing happens while the level's f_46443_ flag is true.
        if (!entity.m_9236_().f_46443_) {
            float maxHealth = entity.m_21233_();
            float damagePercent = Config.BLEED_DAMAGE_PERCENT.get().floatValue();
            // The percent is divided by 100 first, so 20 and 5.0 give 20 × 0.05 = 1.0, and a
            // percent of 0 gives 0.
            float damage = maxHealth * (damagePercent / 100.0f);
            
            entity.m_6469_(entity.m_269291_().m_269425_(), damage);
        }
    }
    
    @Override
    public boolean m_6584_(int duration, int amplifier) {
        // For example, 40 and 0 give true and 39 gives false.
        return duration % 20 == 0; // Apply effect every second
    }
}
