// Stand-in for net.minecraft.world.level.storage.loot.entries.LootItem: an item entry, its functions and its condition.
package net.minecraft.world.level.storage.loot.entries;

import java.util.ArrayList;
import java.util.List;

import net.minecraft.world.level.ItemLike;

public class LootItem {
    public static Builder m_79579_(ItemLike item) {
        return new Builder(item);
    }

    public static class Builder {
        public final ItemLike item;
        public final List<Object> functions = new ArrayList<>();
        public String condition;

        Builder(ItemLike item) {
            this.item = item;
        }

        public Builder m_79078_(Object function) {
            functions.add(function);
            return this;
        }

        /**
         * Replaces any earlier condition, where Minecraft's when adds each condition and all must
         * hold.
         */
        public Builder when(String condition) {
            this.condition = condition;
            return this;
        }

        @Override
        public String toString() {
            return item.m_5456_() + (condition != null ? " when " + condition : "") + (functions.isEmpty() ? "" : " " + functions);
        }
    }
}
