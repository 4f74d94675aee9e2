package com.pelrinex.block;

import net.minecraft.core.BlockPos;
import net.minecraft.core.particles.DustParticleOptions;
import net.minecraft.util.RandomSource;
import net.minecraft.util.valueproviders.UniformInt;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.block.Block;
import net.minecraft.world.level.block.DropExperienceBlock;
import net.minecraft.world.level.block.SoundType;
import net.minecraft.world.level.block.state.BlockBehaviour;
import net.minecraft.world.level.block.state.BlockState;
import net.minecraft.world.level.material.MapColor;
import net.minecraftforge.eventbus.api.IEventBus;
import net.minecraftforge.registries.DeferredRegister;
import net.minecraftforge.registries.ForgeRegistries;
import net.minecraftforge.registries.RegistryObject;

import org.joml.Vector3f;

/**
 * Both ores share a 3-7 XP drop and light level 7. They differ only in the values and colours set
 * in their lambdas.
 */
public class ModBlocks {
    /**
     * Blocks are built by the suppliers below and exist only after register(eventBus) has attached
     * this register to the mod event bus.
     */
    public static final DeferredRegister<Block> BLOCKS = DeferredRegister.create(
        ForgeRegistries.BLOCKS, "pelrinex");
    
    // Piedra Crepitante - Normal version
    public static final RegistryObject<Block> EVOLVING_STONE_ORE = BLOCKS.register("evolving_stone_ore",
        () -> new DropExperienceBlock(BlockBehaviour.Properties.m_284310_()
            .m_284180_(MapColor.f_283947_)
            .m_60913_(3.0F, 3.0F)
            .m_60999_()
            .m_60918_(SoundType.f_56742_)
            .m_60953_(state -> 7), // Light only, no particles
            UniformInt.m_146622_(3, 7))); // Generates 3-7 experience points
    
    // Piedra Crepitante - Deepslate version (harder, same resistance)
    public static final RegistryObject<Block> DEEPSLATE_EVOLVING_STONE_ORE = BLOCKS.register("deepslate_evolving_stone_ore",
        () -> new DropExperienceBlock(BlockBehaviour.Properties.m_284310_()
            .m_284180_(MapColor.f_283875_)
            .m_60913_(4.5F, 3.0F)
            .m_60999_()
            .m_60918_(SoundType.f_154677_)
            .m_60953_(state -> 7), // Light only, no particles
            UniformInt.m_146622_(3, 7))); // Generates 3-7 experience points
    
    /**
     * Call this with the mod event bus while the mod is being constructed. Calling .get() on an
     * entry before registration has run fails.
     */
    public static void register(IEventBus eventBus) {
        BLOCKS.register(eventBus);
    }
    
    // Ore block variant that emits dust particles on the client
    public static class GlowingEvolvingStoneOre extends DropExperienceBlock {
        
        /**
         * This takes the same properties and XP range as the plain ores and adds only the particle
         * hook.
         */
        public GlowingEvolvingStoneOre(BlockBehaviour.Properties properties, UniformInt experienceRange) {
            super(properties, experienceRange);
        }
        
        @Override
        public void m_214162_(BlockState state, Level level, BlockPos pos, RandomSource random) {
            // Spawn subtle particles occasionally to indicate magical nature
            if (random.m_188503_(5) == 0) { // 20% chance per tick for subtle effect
                spawnParticles(level, pos, random);
            }
        }
        
        /**
         * A call that passes the 1-in-5 roll spawns 2 particles on average, so each call to the
         * hook averages about 0.4 particles.
         */
        private static void spawnParticles(Level level, BlockPos pos, RandomSource random) {
            // Spawn a few small particles around the block
            int particleCount = 1 + random.m_188503_(3); // 1-3 particles
            
            for (int i = 0; i < particleCount; i++) {
                // Random position within the block
                double spawnX = pos.m_123341_() + random.m_188500_();
                double spawnY = pos.m_123342_() + random.m_188500_();
                double spawnZ = pos.m_123343_() + random.m_188500_();
                
                // Gentle upward movement
                double velX = 0.0;
                // Only Y gets motion, so each particle drifts straight up by 0.02 per tick.
                double velY = 0.02; // Very slow upward movement
                double velZ = 0.0;
                
                // Use a subtle purple dust particle
                level.m_7106_(
                    new DustParticleOptions(new Vector3f(0.8f, 0.3f, 1.0f), 1.0f), // Light purple
                    spawnX, spawnY, spawnZ,
                    velX, velY, velZ
                );
            }
        }
    }
}
