package com.pelrinex.item;

import com.pelrinex.block.ModBlocks;

import net.minecraft.world.item.BlockItem;
import net.minecraft.world.item.Item;
import net.minecraftforge.registries.DeferredRegister;
import net.minecraftforge.registries.ForgeRegistries;
import net.minecraftforge.registries.RegistryObject;

/**
 * Register all items for the Evolving Sword mod
 */
public class ModItems {
    /**
     * Every item here shares the "pelrinex" namespace, which must match the one used by the other
     * registries.
     */
    public static final DeferredRegister<Item> ITEMS = 
        DeferredRegister.create(ForgeRegistries.ITEMS, "pelrinex");
    
    // Evolving Stone
    public static final RegistryObject<Item> EVOLVING_STONE = ITEMS.register("evolving_stone",
        () -> new Item(new Item.Properties()));
    
    // Block Items
    public static final RegistryObject<Item> EVOLVING_STONE_ORE = ITEMS.register("evolving_stone_ore",
        () -> new BlockItem(ModBlocks.EVOLVING_STONE_ORE.get(), new Item.Properties()));
    
    /**
     * ModBlocks entries are read inside the supplier, so the blocks must be registered before item
     * registration runs these suppliers.
     */
    public static final RegistryObject<Item> DEEPSLATE_EVOLVING_STONE_ORE = ITEMS.register("deepslate_evolving_stone_ore",
        () -> new BlockItem(ModBlocks.DEEPSLATE_EVOLVING_STONE_ORE.get(), new Item.Properties()));
    
    // Evolving Swords - Ender (final stage, no further evolution)
    public static final RegistryObject<Item> EVOLVING_SWORD_ENDER = ITEMS.register("evolving_sword_ender",
        () -> new BasePelriNex("ender", null));
    
    // Evolving Swords - Netherite (evolves into ender)
    public static final RegistryObject<Item> EVOLVING_SWORD_NETHERITE = ITEMS.register("evolving_sword_netherite",
        () -> new BasePelriNex("netherite", () -> EVOLVING_SWORD_ENDER.get()));
    
    // Evolving Swords - Diamond (evolves into netherite)
    public static final RegistryObject<Item> EVOLVING_SWORD_DIAMOND = ITEMS.register("evolving_sword_diamond",
        () -> new BasePelriNex("diamond", () -> EVOLVING_SWORD_NETHERITE.get()));
    
    // Evolving Swords - Gold (evolves into diamond)
    public static final RegistryObject<Item> EVOLVING_SWORD_GOLD = ITEMS.register("evolving_sword_gold",
        () -> new BasePelriNex("gold", () -> EVOLVING_SWORD_DIAMOND.get()));
    
    // Evolving Swords - Iron (evolves into gold)
    public static final RegistryObject<Item> EVOLVING_SWORD_IRON = ITEMS.register("evolving_sword_iron",
        () -> new BasePelriNex("iron", () -> EVOLVING_SWORD_GOLD.get()));
    
    // Evolving Swords - Stone (evolves into iron)
    public static final RegistryObject<Item> EVOLVING_SWORD_STONE = ITEMS.register("evolving_sword_stone",
        () -> new BasePelriNex("stone", () -> EVOLVING_SWORD_IRON.get()));
    
    // Evolving Swords - Wood (evolves into stone)
    public static final RegistryObject<Item> EVOLVING_SWORD_WOOD = ITEMS.register("evolving_sword_wood",
        () -> new BasePelriNex("wood", () -> EVOLVING_SWORD_STONE.get()));
}
