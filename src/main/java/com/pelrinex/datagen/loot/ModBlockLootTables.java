/*
 * Generates block loot tables for the mod's ores during data generation. The hook gives each ore
 * block its own table, both built by createSingleItemTableWithSilkTouch. getKnownBlocks tells the
 * base provider which blocks must have tables, so every block in the ModBlocks register needs an
 * entry here.
 */
package com.pelrinex.datagen.loot;

import com.pelrinex.block.ModBlocks;
import com.pelrinex.item.ModItems;

import java.util.Set;

import net.minecraft.data.loot.BlockLootSubProvider;
import net.minecraft.world.flag.FeatureFlags;
import net.minecraft.world.item.Item;
import net.minecraft.world.item.enchantment.Enchantments;
import net.minecraft.world.level.block.Block;
import net.minecraft.world.level.storage.loot.LootTable;
import net.minecraft.world.level.storage.loot.entries.LootItem;
import net.minecraft.world.level.storage.loot.functions.ApplyBonusCount;
import net.minecraftforge.registries.RegistryObject;

public class ModBlockLootTables extends BlockLootSubProvider {
    
    public ModBlockLootTables() {
        // The empty set marks no items as explosion resistant, so explosion decay applies to the
        // dropped stone.
        super(Set.of(), FeatureFlags.f_244280_.m_247355_());
    }
    
    /**
     * Both ores drop the same evolving stone item, while Silk Touch yields the ore's own block,
     * either normal or deepslate.
     */
    @Override
    protected void m_245660_() {
        // Piedra Crepitante - normal block
        this.m_246481_(ModBlocks.EVOLVING_STONE_ORE.get(),
            block -> createSingleItemTableWithSilkTouch(ModBlocks.EVOLVING_STONE_ORE.get(), ModItems.EVOLVING_STONE.get()));
        
        // Piedra Crepitante - deepslate block
        this.m_246481_(ModBlocks.DEEPSLATE_EVOLVING_STONE_ORE.get(),
            block -> createSingleItemTableWithSilkTouch(ModBlocks.DEEPSLATE_EVOLVING_STONE_ORE.get(), ModItems.EVOLVING_STONE.get()));
    }
    
    // Silk Touch drops the block itself; otherwise drops the item with Fortune bonus and explosion decay
    protected LootTable.Builder createSingleItemTableWithSilkTouch(Block block, Item item) {
        return this.m_247502_(block, this.m_246108_(block,
            LootItem.m_79579_(item).m_79078_(ApplyBonusCount.m_79915_(Enchantments.f_44987_))));
    }
    
    @Override
    protected Iterable<Block> getKnownBlocks() {
        // Builds a fresh stream on each iterator call, so the Iterable can be walked more than
        // once. For the two ores registered in ModBlocks it yields both blocks, and each is
        // matched by a table above.
        return ModBlocks.BLOCKS.getEntries().stream().map(RegistryObject::get)::iterator;
    }
}
