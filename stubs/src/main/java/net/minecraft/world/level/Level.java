// Stand-in for net.minecraft.world.level.Level: its blocks (air elsewhere), entities, game time, and the sounds, particles and experience it shows.
package net.minecraft.world.level;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import net.minecraft.core.BlockPos;
import net.minecraft.core.particles.ParticleOptions;
import net.minecraft.sounds.SoundEvent;
import net.minecraft.sounds.SoundSource;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.level.block.Blocks;
import net.minecraft.world.level.block.state.BlockState;
import net.minecraft.world.phys.BlockHitResult;
import net.minecraft.world.phys.HitResult;
import net.minecraft.world.phys.Vec3;

public class Level {
    public final boolean f_46443_;
    private final Map<BlockPos, BlockState> blocks = new HashMap<>();
    public final List<LivingEntity> entities = new ArrayList<>();
    public final List<SoundEvent> sounds = new ArrayList<>();
    public final List<Particle> particles = new ArrayList<>();
    public int experienceDropped;
    private long gameTime;

    public record Particle(ParticleOptions options, double x, double y, double z, double dx, double dy, double dz) {
    }

    public Level(boolean clientSide) {
        this.f_46443_ = clientSide;
    }

    public long m_46467_() {
        return gameTime;
    }

    public void tick() {
        gameTime++;
        List.copyOf(entities).forEach(LivingEntity::tick);
    }

    public BlockState m_8055_(BlockPos pos) {
        return blocks.getOrDefault(pos, Blocks.AIR.m_49966_());
    }

    public void setBlock(BlockPos pos, BlockState state) {
        blocks.put(pos, state);
    }

    // Walks the segment; the first block that is not air is hit where the segment enters it
    public BlockHitResult m_45547_(ClipContext context) {
        Vec3 from = context.from();
        Vec3 delta = context.to().m_82546_(from);
        double length = Math.sqrt(delta.f_82479_ * delta.f_82479_ + delta.f_82480_ * delta.f_82480_ + delta.f_82481_ * delta.f_82481_);
        // Samples about every 0.01 blocks and treats any non-air block as a full cube, where
        // Minecraft visits each crossed block and tests its collision shape.
        for (double t = 0.0; t <= 1.0; t += 0.01 / Math.max(length, 0.01)) {
            Vec3 at = from.m_82549_(delta.m_82490_(t));
            BlockPos pos = new BlockPos((int) Math.floor(at.f_82479_), (int) Math.floor(at.f_82480_), (int) Math.floor(at.f_82481_));
            if (!m_8055_(pos).m_60795_()) {
                return new BlockHitResult(HitResult.Type.BLOCK, from.m_82549_(delta.m_82490_(entry(from, delta, pos))), pos);
            }
        }
        return new BlockHitResult(HitResult.Type.MISS, context.to(), null);
    }

    private static double entry(Vec3 from, Vec3 delta, BlockPos pos) {
        int[] min = { pos.x(), pos.y(), pos.z() };
        double enter = 0.0;
        for (int axis = 0; axis < 3; axis++) {
            if (delta.get(axis) != 0.0) {
                double a = (min[axis] - from.get(axis)) / delta.get(axis);
                double b = (min[axis] + 1 - from.get(axis)) / delta.get(axis);
                enter = Math.max(enter, Math.min(a, b));
            }
        }
        return enter;
    }

    public void m_5594_(Player except, BlockPos pos, SoundEvent sound, SoundSource source, float volume, float pitch) {
        // Only records the sound; position, volume and pitch are ignored.
        sounds.add(sound);
    }

    public void m_7106_(ParticleOptions options, double x, double y, double z, double dx, double dy, double dz) {
        // Recorded on either side; Minecraft shows particles only on the client.
        particles.add(new Particle(options, x, y, z, dx, dy, dz));
    }
}
