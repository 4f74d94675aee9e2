// Stand-in for net.minecraft.world.item.enchantment.Enchantments: the enchantment ids used.
package net.minecraft.world.item.enchantment;

import net.minecraft.resources.ResourceLocation;

public class Enchantments {
    public static final ResourceLocation f_44987_ = new ResourceLocation("fortune");
}
