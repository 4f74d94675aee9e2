// Stand-in for net.minecraft.nbt.CompoundTag: the data an item stack carries; the mod only hands it on.
package net.minecraft.nbt;

public class CompoundTag {
}
