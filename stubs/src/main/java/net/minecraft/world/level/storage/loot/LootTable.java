// Stand-in for net.minecraft.world.level.storage.loot.LootTable: the first entry whose condition holds drops.
package net.minecraft.world.level.storage.loot;

import java.util.List;

import net.minecraft.world.level.storage.loot.entries.LootItem;

public class LootTable {
    public record Builder(List<LootItem.Builder> alternatives) {
    }
}
