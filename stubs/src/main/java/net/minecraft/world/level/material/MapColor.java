// Stand-in for net.minecraft.world.level.material.MapColor.
package net.minecraft.world.level.material;

public record MapColor(int id, int col) {
    public static final MapColor f_283947_ = new MapColor(11, 0x707070);
    public static final MapColor f_283875_ = new MapColor(59, 0x646464);
}
