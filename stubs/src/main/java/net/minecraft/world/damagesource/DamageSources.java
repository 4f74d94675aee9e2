// Stand-in for net.minecraft.world.damagesource.DamageSources: makes the damage sources the game deals.
package net.minecraft.world.damagesource;

import net.minecraft.resources.ResourceKey;
import net.minecraft.world.entity.player.Player;

public class DamageSources {
    public DamageSource m_269425_() {
        return new DamageSource(DamageTypes.MAGIC, null);
    }

    public DamageSource playerAttack(Player player) {
        return new DamageSource(DamageTypes.PLAYER_ATTACK, player);
    }

    public DamageSource source(ResourceKey<DamageType> type) {
        return new DamageSource(type, null);
    }
}
