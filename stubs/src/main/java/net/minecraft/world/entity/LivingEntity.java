// Stand-in for net.minecraft.world.entity.LivingEntity (with Entity's part): position, look, hands, health, fire and effects.
package net.minecraft.world.entity;

import java.util.EnumMap;
import java.util.LinkedHashMap;
import java.util.Map;
import java.util.UUID;

import net.minecraft.core.BlockPos;
import net.minecraft.network.chat.Component;
import net.minecraft.world.InteractionHand;
import net.minecraft.world.damagesource.DamageSource;
import net.minecraft.world.damagesource.DamageSources;
import net.minecraft.world.effect.MobEffect;
import net.minecraft.world.effect.MobEffectInstance;
import net.minecraft.world.entity.ai.attributes.Attribute;
import net.minecraft.world.entity.ai.attributes.AttributeModifier;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.Level;
import net.minecraft.world.phys.Vec3;
import net.minecraftforge.common.MinecraftForge;
import net.minecraftforge.event.entity.living.LivingExperienceDropEvent;
import net.minecraftforge.event.entity.living.LivingHurtEvent;

public class LivingEntity {
    private final Level level;
    private final String name;
    protected UUID uuid = UUID.randomUUID();
    protected double eyeHeight = 1.0;
    public double x, y, z;
    public float yRot, xRot;
    public float health = 20.0f;
    public float maxHealth = 20.0f;
    public int remainingFireTicks;
    public int xpReward = 5;
    public final Map<MobEffect, MobEffectInstance> effects = new LinkedHashMap<>();
    private final Map<InteractionHand, ItemStack> hands = new EnumMap<>(InteractionHand.class);

    public LivingEntity(Level level, String name) {
        this.level = level;
        this.name = name;
        // Joins the level's entity list when built; Minecraft entities join only when added to a
        // level.
        level.entities.add(this);
    }

    public Level m_9236_() {
        return level;
    }

    public UUID m_20148_() {
        return uuid;
    }

    public Component m_7755_() {
        return Component.m_237113_(name);
    }

    public BlockPos m_20183_() {
        return new BlockPos((int) Math.floor(x), (int) Math.floor(y), (int) Math.floor(z));
    }

    public double m_20185_() {
        return x;
    }

    public double m_20186_() {
        return y;
    }

    public double m_20189_() {
        return z;
    }

    public Vec3 m_146892_() {
        return new Vec3(x, y + eyeHeight, z);
    }

    // Look vector from the yaw and pitch, in degrees
    public Vec3 m_20252_(float partialTick) {
        double yaw = Math.toRadians(yRot);
        double pitch = Math.toRadians(xRot);
        return new Vec3(-Math.sin(yaw) * Math.cos(pitch), -Math.sin(pitch), Math.cos(yaw) * Math.cos(pitch));
    }

    public void m_6021_(double x, double y, double z) {
        this.x = x;
        this.y = y;
        this.z = z;
    }

    public boolean m_6060_() {
        return remainingFireTicks > 0;
    }

    public void m_20095_() {
        remainingFireTicks = 0;
    }

    public DamageSources m_269291_() {
        return new DamageSources();
    }

    public ItemStack m_21120_(InteractionHand hand) {
        return hands.getOrDefault(hand, ItemStack.EMPTY);
    }

    public void m_21008_(InteractionHand hand, ItemStack stack) {
        hands.put(hand, stack);
    }

    public ItemStack m_21205_() {
        return m_21120_(InteractionHand.MAIN_HAND);
    }

    public void m_21166_(EquipmentSlot slot) {
        m_21008_(slot.hand, ItemStack.EMPTY);
    }

    public float m_21233_() {
        return maxHealth;
    }

    public void m_5634_(float amount) {
        // Heals at zero health too and posts no heal event, unlike Forge's LivingEntity.
        health = Math.min(maxHealth, health + amount);
    }

    public void m_7292_(MobEffectInstance effect) {
        // Replaces any instance of the same effect, where Minecraft merges durations and
        // amplifiers.
        effects.put(effect.effect, effect);
    }

    // Base value, then each held item's modifiers for its slot: additions, then total multipliers
    public double getAttributeValue(Attribute attribute) {
        double value = attribute.defaultValue();
        double multiplier = 1.0;
        for (EquipmentSlot slot : EquipmentSlot.values()) {
            ItemStack stack = m_21120_(slot.hand);
            if (stack.m_41720_() != null) {
                for (AttributeModifier modifier : stack.m_41720_().m_7167_(slot).get(attribute)) {
                    if (modifier.operation() == AttributeModifier.Operation.ADDITION) {
                        value += modifier.amount();
                    } else {
                        // MULTIPLY_BASE is multiplied into the total here; Minecraft adds its
                        // amount times the base after additions.
                        multiplier *= 1.0 + modifier.amount();
                    }
                }
            }
        }
        return value * multiplier;
    }

    public boolean m_6469_(DamageSource source, float amount) {
        if (level.f_46443_ || health <= 0.0f) {
            return false;
        }
        LivingHurtEvent event = new LivingHurtEvent(this, source, amount);
        if (MinecraftForge.EVENT_BUS.post(event)) {
            return false;
        }
        // The hurt event's amount comes straight off health, without Minecraft's armor,
        // invulnerability ticks or death handling; a player's kill only adds to a level counter.
        health -= event.getAmount();
        if (health <= 0.0f && source.m_7639_() instanceof Player player) {
            LivingExperienceDropEvent drop = new LivingExperienceDropEvent(this, player, xpReward);
            if (!MinecraftForge.EVENT_BUS.post(drop)) {
                level.experienceDropped += drop.getDroppedExperience();
            }
        }
        return true;
    }

    public void tick() {
        if (remainingFireTicks > 0) {
            remainingFireTicks--;
        }
        for (MobEffectInstance instance : java.util.List.copyOf(effects.values())) {
            if (instance.effect.m_6584_(instance.duration, instance.amplifier)) {
                instance.effect.m_6742_(this, instance.amplifier);
            }
            if (--instance.duration <= 0) {
                effects.remove(instance.effect);
            }
        }
    }
}
