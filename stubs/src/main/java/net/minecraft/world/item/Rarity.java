// Stand-in for net.minecraft.world.item.Rarity (with Forge's create for new rarities).
package net.minecraft.world.item;

import net.minecraft.ChatFormatting;

public record Rarity(String name, ChatFormatting color) {
    /**
     * Colour is null here; Minecraft's common rarity is white.
     */
    public static final Rarity COMMON = new Rarity("common", null);
    public static final Rarity UNCOMMON = new Rarity("uncommon", ChatFormatting.YELLOW);
    public static final Rarity RARE = new Rarity("rare", ChatFormatting.AQUA);
    public static final Rarity EPIC = new Rarity("epic", ChatFormatting.LIGHT_PURPLE);

    public static Rarity create(String name, ChatFormatting color) {
        return new Rarity(name, color);
    }
}
