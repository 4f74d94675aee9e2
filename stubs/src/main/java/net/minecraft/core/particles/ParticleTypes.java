// Stand-in for net.minecraft.core.particles.ParticleTypes.
package net.minecraft.core.particles;

public class ParticleTypes {
    public static final ParticleOptions f_123750_ = new Simple("heart");

    public record Simple(String name) implements ParticleOptions {
    }
}
