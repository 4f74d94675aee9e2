// Stand-in for net.minecraft.ChatFormatting: the colours the mod uses.
package net.minecraft;

public enum ChatFormatting {
    /**
     * Minecraft's enum has more colours and styles than these six.
     */
    GOLD, AQUA, RED, YELLOW, DARK_RED, LIGHT_PURPLE
}
