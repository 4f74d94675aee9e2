// Stand-in for net.minecraftforge.registries.ForgeRegistries: the game's registries, filled in this order.
package net.minecraftforge.registries;

import java.util.List;

import net.minecraft.core.registries.Registries;
import net.minecraft.resources.ResourceKey;
import net.minecraft.world.effect.MobEffect;
import net.minecraft.world.item.CreativeModeTab;
import net.minecraft.world.item.Item;
import net.minecraft.world.level.block.Block;
import net.minecraftforge.common.world.BiomeModifier;

public class ForgeRegistries {
    public static final IForgeRegistry<Block> BLOCKS = new IForgeRegistry<>(ResourceKey.createRegistryKey("block"));
    public static final IForgeRegistry<Item> ITEMS = new IForgeRegistry<>(ResourceKey.createRegistryKey("item"));
    public static final IForgeRegistry<MobEffect> MOB_EFFECTS = new IForgeRegistry<>(ResourceKey.createRegistryKey("mob_effect"));
    public static final IForgeRegistry<CreativeModeTab> CREATIVE_MODE_TABS = new IForgeRegistry<>(Registries.f_279569_);
    /**
     * ALL exists only in this stub, since Forge has no such list.
     */
    public static final List<IForgeRegistry<?>> ALL = List.of(BLOCKS, ITEMS, MOB_EFFECTS, CREATIVE_MODE_TABS);

    public static class Keys {
        public static final ResourceKey<net.minecraft.core.Registry<BiomeModifier>> BIOME_MODIFIERS =
                ResourceKey.createRegistryKey("forge:biome_modifier");
    }
}
