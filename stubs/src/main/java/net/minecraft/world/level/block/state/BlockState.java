// Stand-in for net.minecraft.world.level.block.state.BlockState: a block as placed in a level.
package net.minecraft.world.level.block.state;

import net.minecraft.world.level.block.Block;
import net.minecraft.world.level.block.Blocks;
import net.minecraftforge.registries.ForgeRegistries;

public record BlockState(Block block) {
    public boolean m_60795_() {
        // Only Blocks.AIR counts; Minecraft also counts cave and void air.
        return block == Blocks.AIR;
    }

    public int getLightEmission() {
        return block.properties.lightEmission.applyAsInt(this);
    }

    @Override
    public String toString() {
        return "Block{" + ForgeRegistries.BLOCKS.getKey(block) + "}";
    }
}
