// Stand-in for net.minecraft.data.loot.BlockLootSubProvider: a table for each known block, at blocks/<id>.
package net.minecraft.data.loot;

import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.function.BiConsumer;
import java.util.function.Function;

import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.item.Item;
import net.minecraft.world.level.ItemLike;
import net.minecraft.world.level.block.Block;
import net.minecraft.world.level.storage.loot.LootTable;
import net.minecraft.world.level.storage.loot.entries.LootItem;
import net.minecraftforge.registries.ForgeRegistries;

public abstract class BlockLootSubProvider implements LootTableSubProvider {
    private final Map<Block, LootTable.Builder> map = new LinkedHashMap<>();

    protected BlockLootSubProvider(Set<Item> explosionResistant, Set<String> enabledFeatures) {
    }

    protected abstract void m_245660_();

    protected abstract Iterable<Block> getKnownBlocks();

    protected void m_246481_(Block block, Function<Block, LootTable.Builder> factory) {
        map.put(block, factory.apply(block));
    }

    protected LootTable.Builder m_247502_(Block block, LootItem.Builder entry) {
        return new LootTable.Builder(List.of(LootItem.m_79579_(block).when("silk_touch"), entry));
    }

    /**
     * The item is ignored here, so decay applies to every item; the real class skips items in its
     * explosion-resistant set, which this stub's constructor drops.
     */
    protected LootItem.Builder m_246108_(ItemLike item, LootItem.Builder builder) {
        return builder.m_79078_("explosion_decay");
    }

    @Override
    public void generate(BiConsumer<ResourceLocation, LootTable.Builder> output) {
        m_245660_();
        for (Block block : getKnownBlocks()) {
            ResourceLocation id = ForgeRegistries.BLOCKS.getKey(block);
            LootTable.Builder table = map.remove(block);
            if (table == null) {
                throw new IllegalStateException("Missing loottable for " + id);
            }
            output.accept(new ResourceLocation(id.namespace(), "blocks/" + id.path()), table);
        }
        if (!map.isEmpty()) {
            throw new IllegalStateException("Created block loot tables for non-blocks: " + map.keySet());
        }
    }
}
