// Stand-in for net.minecraft.tags.BlockTags.
package net.minecraft.tags;

import net.minecraft.world.level.block.Block;
import net.minecraftforge.registries.ForgeRegistries;

public class BlockTags {
    public static final TagKey<Block> f_144266_ = TagKey.m_203882_(ForgeRegistries.BLOCKS.getRegistryKey(), "stone_ore_replaceables");
    public static final TagKey<Block> f_144267_ = TagKey.m_203882_(ForgeRegistries.BLOCKS.getRegistryKey(), "deepslate_ore_replaceables");
}
