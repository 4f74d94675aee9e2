// Stand-in for net.minecraft.world.level.storage.loot.functions.ApplyBonusCount: more drops with an enchantment.
package net.minecraft.world.level.storage.loot.functions;

import net.minecraft.resources.ResourceLocation;

public record ApplyBonusCount(ResourceLocation enchantment, String formula) {
    /**
     * Only records the formula; Minecraft's builds a function that raises the count.
     */
    public static ApplyBonusCount m_79915_(ResourceLocation enchantment) {
        return new ApplyBonusCount(enchantment, "ore_drops");
    }
}
