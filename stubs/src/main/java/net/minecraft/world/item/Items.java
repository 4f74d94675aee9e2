// Stand-in for net.minecraft.world.item.Items: the vanilla items the mod uses.
package net.minecraft.world.item;

import net.minecraft.resources.ResourceLocation;
import net.minecraftforge.registries.ForgeRegistries;

public class Items {
    public static final Item f_42398_ = ForgeRegistries.ITEMS.register(new ResourceLocation("stick"), new Item(new Item.Properties()));
}
