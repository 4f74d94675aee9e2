// Stand-in for net.minecraft.world.level.ItemLike: what can stand for an item (an item or a block).
package net.minecraft.world.level;

import net.minecraft.world.item.Item;

public interface ItemLike {
    Item m_5456_();
}
