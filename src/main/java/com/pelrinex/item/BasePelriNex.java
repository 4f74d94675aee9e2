/*
 * Defines a family of evolving swords whose stats are chosen by a string key (wood, stone, iron,
 * gold, diamond, netherite, ender). Stats are read from Config each time they are used, with
 * built-in per-key defaults when a Config read throws. The sword action, entered through
 * performSwordAction, either teleports the holder along their view (ender key) or trades stored XP
 * for a new stack of the next-tier item. Hits may apply the mod's bleeding effect, and the nested
 * handler class adds an XP drop multiplier, fire protection and life steal for players holding one
 * of these swords in the main hand. Per-player teleport cooldowns live in one static map shared by
 * every instance.
 */
package com.pelrinex.item;

import com.pelrinex.Config;
import com.pelrinex.PelriNexMod;
import com.pelrinex.client.KeyBindingHandler;
import com.google.common.collect.HashMultimap;
import com.google.common.collect.Multimap;

import java.util.List;
import java.util.UUID;
import java.util.function.Supplier;

import net.minecraft.ChatFormatting;
import net.minecraft.core.BlockPos;
import net.minecraft.network.chat.Component;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.sounds.SoundEvent;
import net.minecraft.sounds.SoundEvents;
import net.minecraft.sounds.SoundSource;
import net.minecraft.tags.DamageTypeTags;
import net.minecraft.world.InteractionHand;
import net.minecraft.world.InteractionResultHolder;
import net.minecraft.world.damagesource.DamageTypes;
import net.minecraft.world.effect.MobEffectInstance;
import net.minecraft.world.effect.MobEffects;
import net.minecraft.world.entity.EquipmentSlot;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.ai.attributes.Attribute;
import net.minecraft.world.entity.ai.attributes.AttributeModifier;
import net.minecraft.world.entity.ai.attributes.Attributes;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.Item;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.Rarity;
import net.minecraft.world.item.SwordItem;
import net.minecraft.world.item.Tier;
import net.minecraft.world.item.Tiers;
import net.minecraft.world.item.TooltipFlag;
import net.minecraft.world.item.crafting.Ingredient;
import net.minecraft.world.level.Level;
import net.minecraft.world.phys.BlockHitResult;
import net.minecraft.world.phys.HitResult;
import net.minecraft.world.phys.Vec3;
import net.minecraftforge.common.ForgeMod;
import net.minecraftforge.common.ForgeTier;
import net.minecraftforge.event.TickEvent;
import net.minecraftforge.event.entity.living.LivingExperienceDropEvent;
import net.minecraftforge.event.entity.living.LivingHurtEvent;
import net.minecraftforge.eventbus.api.SubscribeEvent;
import net.minecraftforge.fml.common.Mod;

/**
 * The annotation subscribes this class to the Forge event bus, and the static event methods sit in
 * SwordEventHandler below. configKey selects every per-tier value through the static switch
 * helpers, so an unlisted key falls into each helper's default branch.
 */
@Mod.EventBusSubscriber
public class BasePelriNex extends SwordItem {
    /**
     * Item this sword turns into on evolution. A null supplier makes performSwordAction stop
     * before any XP check. The supplier is only called at evolution time, in performSwordAction,
     * and never in the constructor.
     */
    private final Supplier<Item> nextTier;
    /**
     * Tier key matched by every stats helper. It is also compared literally with "ender" to choose
     * teleport over evolution, both in the action and in the tooltip.
     */
    private final String configKey;
    
    /**
     * Fixed UUIDs identify this item's modifiers, so each call of m_7167_ yields the same identity
     * for the same bonus and the three bonuses never share one. Block reach uses a fourth UUID
     * written inline.
     */
    private static final UUID SPEED_MODIFIER_UUID = UUID.fromString("CB3F55D3-645C-4F38-A497-9C13A33DB5CF");
    private static final UUID REACH_MODIFIER_UUID = UUID.fromString("CB3F55D3-645C-4F38-A497-9C13A33DB5D0");
    private static final UUID ATTACK_SPEED_MODIFIER_UUID = UUID.fromString("CB3F55D3-645C-4F38-A497-9C13A33DB5D1");
    
    /**
     * Last successful teleport time per player, in level game-time ticks from m_46467_. Because
     * the map is static, all ender swords share one cooldown per player. Only a successful
     * teleport writes to it.
     */
    private static final java.util.Map<UUID, Long> teleportCooldowns = new java.util.HashMap<>();

    /**
     * Tier, durability and rarity come from static helpers because they must be ready inside the
     * super call, before configKey is assigned. Those helpers use the hard-coded defaults rather
     * than Config, and the live durability comes later from getMaxDamage. The superclass receives
     * 0 attack damage and -2.4 speed; the values in use come from m_43299_ and the modifiers in
     * m_7167_.
     */
    public BasePelriNex(String configKey, Supplier<Item> nextTier) {
        super(getDefaultTier(configKey), 0, -2.4f, new Item.Properties()
                .m_41487_(1)
                .m_41503_(getDefaultDurability(configKey))
                .m_41497_(getRarity(configKey)));
        this.configKey = configKey;
        this.nextTier = nextTier;
    }
    
    /**
     * Re-reads the damage from Config on each call, so a changed value applies without recreating
     * the item. The int result is widened to float.
     */
    @Override
    public float m_43299_() {
        return BasePelriNex.getDamageValue(this.configKey);
    }
    
    /**
     * Durability is read from Config on each call. If the read throws, it falls back to the same
     * defaults the constructor passed to the item properties.
     */
    @Override
    public int getMaxDamage(ItemStack stack) {
        return BasePelriNex.getDurabilityValue(this.configKey);
    }

    /**
     * Hands back the held stack through m_19098_ and does no work of its own. Evolution and
     * teleport run only through performSwordAction.
     */
    @Override
    public InteractionResultHolder<ItemStack> m_7203_(Level level, Player player, InteractionHand hand) {
        return InteractionResultHolder.m_19098_(player.m_21120_(hand));
    }

    /**
     * Entry point for the sword action. It returns early when the level's f_46443_ flag is set, so
     * evolution and teleport only run where that flag is false. Every path here returns the
     * original stack, even after the hand has been given the new one.
     */
    public InteractionResultHolder<ItemStack> performSwordAction(Level level, Player player, InteractionHand hand) {
        ItemStack stack = player.m_21120_(hand);
        
        if (level.f_46443_) {
            return InteractionResultHolder.m_19090_(stack);
        }
        
        // Checked before nextTier, so an ender sword with teleport enabled never evolves. With
        // teleport disabled, it continues down the evolve path.
        if ("ender".equals(this.configKey) && BasePelriNex.getConfigBooleanSafe("ENABLE_TELEPORT", true)) {
            return this.handleEnderTeleport(level, player, stack);
        }
        
        // A sword with no next tier or no key ends here, so no XP is taken and no message is
        // shown.
        if (this.nextTier == null || this.configKey == null) {
            return InteractionResultHolder.m_19090_(stack);
        }
        
        // Example: wood with the default 315 and a player whose f_36079_ is 400 pays 315 and
        // evolves. At 200, the else branch reports 115 missing. A cost of 0 or below never
        // evolves.
        int xpRequired = BasePelriNex.getXpRequired(this.configKey);
        if (xpRequired > 0 && player.f_36079_ >= xpRequired) {
            // XP is removed before the stack is swapped, by passing the negated cost to m_6756_.
            player.m_6756_(-xpRequired);
            
            ItemStack next = new ItemStack(this.nextTier.get());
            
            // The old stack's tag is set on the new stack, so data stored in the tag carries over
            // to the next tier.
            next.m_41751_(stack.m_41783_());
            
            // Replaces the stack in the same hand the action came from, leaving the other hand
            // untouched.
            player.m_21008_(hand, next);
            
            // The sound event is built from the mod's own "evolution" id at each evolution, then
            // played at the player's position.
            SoundEvent evolveSound = SoundEvent.m_262824_(new ResourceLocation("pelrinex", "evolution"));
            level.m_5594_(null, player.m_20183_(), evolveSound, SoundSource.PLAYERS, 1.0f, 1.0f);
            
            player.m_5661_(Component.m_237115_("message.pelrinex.sword_evolved"), true);
        } else {
            int falta = xpRequired - player.f_36079_;
            player.m_5661_(Component.m_237110_("message.pelrinex.xp_needed", falta), true);
        }

        return InteractionResultHolder.m_19090_(stack);
    }

    /**
     * Moves the player toward where they look, up to TELEPORT_RANGE, unless they are still on
     * cooldown or the target fails the m_60795_ check. It returns m_19100_ for the cooldown and
     * blocked cases and m_19090_ on success. Only success records a cooldown.
     */
    private InteractionResultHolder<ItemStack> handleEnderTeleport(Level level, Player player, ItemStack stack) {
        if (level.f_46443_) {
            return InteractionResultHolder.m_19100_(stack);
        }
        
        UUID playerId = player.m_20148_();
        long currentTime = level.m_46467_();
        
        // Config seconds become ticks at 20 per second, so the default 20 seconds gives 400 ticks.
        int cooldownSeconds = BasePelriNex.getConfigIntSafe("TELEPORT_COOLDOWN_ENDER", 20);
        int cooldownTicks = cooldownSeconds * 20;
        
        // Example: a 400-tick cooldown, last teleport at tick 1000, now 1250. That is 150 ticks
        // elapsed and 250 remaining, shown as 12 seconds because integer division drops the half.
        // A player with no entry skips this check entirely.
        if (teleportCooldowns.containsKey(playerId)) {
            long lastTeleport = teleportCooldowns.get(playerId);
            long timeSinceLastTeleport = currentTime - lastTeleport;
            
            if (timeSinceLastTeleport < cooldownTicks) {
                long remainingTicks = cooldownTicks - timeSinceLastTeleport;
                int remainingSeconds = (int)(remainingTicks / 20);
                player.m_5661_(Component.m_237110_("message.pelrinex.teleport_cooldown", remainingSeconds), true);
                return InteractionResultHolder.m_19100_(stack);
            }
        }
        
        // The ray starts at eyePosition and extends teleportRange multiples of lookVector. With
        // the default 20, the end point is 20 look-vector lengths ahead.
        Vec3 eyePosition = player.m_146892_();
        Vec3 lookVector = player.m_20252_(1.0f);
        
        double teleportRange = BasePelriNex.getConfigDoubleSafe("TELEPORT_RANGE", 20.0);
        Vec3 endPosition = eyePosition.m_82549_(lookVector.m_82490_(teleportRange));
        
        // ClipContext with COLLIDER blocks and no fluids, so the ray passes through water and lava
        // and stops only at block collision shapes.
        BlockHitResult hitResult = level.m_45547_(new net.minecraft.world.level.ClipContext(
            eyePosition,
            endPosition,
            net.minecraft.world.level.ClipContext.Block.COLLIDER,
            net.minecraft.world.level.ClipContext.Fluid.NONE,
            player
        ));
        
        Vec3 teleportPos;
        // On a block hit, the target is pulled back one look-vector length from the hit point so
        // the player is not placed inside the struck block. With no hit, the full-range end point
        // is used even if it is mid-air.
        if (hitResult.m_6662_() == HitResult.Type.BLOCK) {
            teleportPos = hitResult.m_82450_().m_82546_(lookVector.m_82490_(1.0));
        } else {
            teleportPos = endPosition;
        }
        
        // Math.floor before the int cast rounds negative coordinates down. For example, x = -0.5
        // gives block -1, where a plain cast would give 0.
        BlockPos blockPos = new BlockPos((int)Math.floor(teleportPos.f_82479_), (int)Math.floor(teleportPos.f_82480_), (int)Math.floor(teleportPos.f_82481_));
        // Both the block at the target and the one from m_7494_ must pass m_60795_. Otherwise
        // nothing moves, no cooldown is recorded, and the blocked message is shown.
        if (level.m_8055_(blockPos).m_60795_() && level.m_8055_(blockPos.m_7494_()).m_60795_()) {
            // Moves to the exact fractional target, not a block centre. The sound then plays at
            // the new position, because m_20183_ is read after the move.
            player.m_6021_(teleportPos.f_82479_, teleportPos.f_82480_, teleportPos.f_82481_);
            
            level.m_5594_(null, player.m_20183_(), SoundEvents.f_11852_, SoundSource.PLAYERS, 1.0f, 1.0f);
            
            // The cooldown starts from currentTime, which was read before the ray cast and
            // teleport.
            teleportCooldowns.put(playerId, currentTime);
            
            player.m_5661_(Component.m_237115_("message.pelrinex.teleport_success"), true);
            
            // Trigger advancement for server players
            if (player instanceof net.minecraft.server.level.ServerPlayer serverPlayer) {
                com.pelrinex.advancement.ModAdvancementTriggers.triggerSwordTeleport(serverPlayer);
            }
            
            return InteractionResultHolder.m_19090_(stack);
        } else {
            player.m_5661_(Component.m_237115_("message.pelrinex.teleport_blocked"), true);
            return InteractionResultHolder.m_19100_(stack);
        }
    }

    /**
     * Bleeding rolls only when the attacker is a player whose level flag f_46443_ is false.
     * Example: a bleed chance of 8 passes when Math.random() is below 0.08, about one hit in
     * twelve. The superclass result is returned whatever the roll.
     */
    @Override
    public boolean m_7579_(ItemStack stack, LivingEntity target, LivingEntity attacker) {
        if (attacker instanceof Player && !attacker.m_9236_().f_46443_) {
            float bleedChance = BasePelriNex.getBleedChance(this.configKey);
            if (bleedChance > 0.0f && Math.random() < bleedChance / 100.0f) {
                this.applyBleeding(target);
                
                // Trigger advancement for server players
                if (attacker instanceof net.minecraft.server.level.ServerPlayer serverPlayer) {
                    com.pelrinex.advancement.ModAdvancementTriggers.triggerCauseBleeding(serverPlayer);
                }
            }
        }
        
        return super.m_7579_(stack, target, attacker);
    }

    /**
     * Applies the mod's BLEEDING effect at amplifier 0. With BLEED_DURATION at 10 seconds, the
     * effect lasts 200 ticks.
     */
    private void applyBleeding(LivingEntity target) {
        if (!BasePelriNex.getConfigBooleanSafe("ENABLE_BLEEDING", true)) {
            return;
        }
        int durationTicks = BasePelriNex.getConfigIntSafe("BLEED_DURATION", 10) * 20; // Convert seconds to ticks
        target.m_7292_(new MobEffectInstance(PelriNexMod.BLEEDING.get(), durationTicks, 0));
    }

    /**
     * Builds a new multimap on each call, with modifiers only for the main hand and every value
     * re-read from Config; other slots get an empty map. Damage uses the configured value directly
     * under the superclass UUID f_41374_, and base attack speed is a flat -2.4 under f_41375_.
     */
    public Multimap<Attribute, AttributeModifier> m_7167_(EquipmentSlot slot) {
        Multimap<Attribute, AttributeModifier> multimap = HashMultimap.create();
        if (slot == EquipmentSlot.MAINHAND) {
            int configDamage = BasePelriNex.getDamageValue(this.configKey);
            multimap.put(Attributes.f_22281_, new AttributeModifier(f_41374_, "Weapon modifier", configDamage, AttributeModifier.Operation.ADDITION));
            // f_22283_ can hold two modifiers here: this flat one and the percentage bonus below
            // with its own UUID. HashMultimap keeps both because they are different values under
            // the same key.
            multimap.put(Attributes.f_22283_, new AttributeModifier(f_41375_, "Weapon modifier", -2.4, AttributeModifier.Operation.ADDITION));
            
            // Config stores percents. A value of 15 becomes 0.15 with MULTIPLY_TOTAL, which scales
            // the total after additions.
            float speedBonus = BasePelriNex.getSpeedBonus(this.configKey);
            if (speedBonus > 0.0f) {
                multimap.put(Attributes.f_22279_, new AttributeModifier(
                    SPEED_MODIFIER_UUID, "Sword speed bonus", 
                    speedBonus / 100.0f, AttributeModifier.Operation.MULTIPLY_TOTAL));
            }
            
            // The same flat amount goes to both entity reach and block reach, so 2.0 adds two
            // blocks to each.
            double reachBonus = BasePelriNex.getReachBonus(this.configKey);
            if (reachBonus > 0.0) {
                multimap.put(ForgeMod.ENTITY_REACH.get(), new AttributeModifier(
                    REACH_MODIFIER_UUID, "Sword reach bonus", 
                    reachBonus, AttributeModifier.Operation.ADDITION));
                multimap.put(ForgeMod.BLOCK_REACH.get(), new AttributeModifier(
                    UUID.fromString("CB3F55D3-645C-4F38-A497-9C13A33DB5D2"), "Sword block reach bonus", 
                    reachBonus, AttributeModifier.Operation.ADDITION));
            }
            
            // Example: a bonus of 4 becomes 0.04 MULTIPLY_TOTAL, scaling attack speed after the
            // flat -2.4 has been added.
            float attackSpeedBonus = BasePelriNex.getAttackSpeedBonus(this.configKey);
            if (attackSpeedBonus > 0.0f) {
                multimap.put(Attributes.f_22283_, new AttributeModifier(
                    ATTACK_SPEED_MODIFIER_UUID, "Sword attack speed bonus", 
                    attackSpeedBonus / 100.0f, AttributeModifier.Operation.MULTIPLY_TOTAL));
            }
        }
        return multimap;
    }

    /**
     * Adds one line per active bonus, each read live from Config. A zero or disabled bonus adds no
     * line, except the XP line, which always appears. Key-binding lines are added only when a
     * level is given and its f_46443_ flag is set.
     */
    public void m_7373_(ItemStack stack, Level level, List<Component> tooltip, TooltipFlag flag) {
        float buff = BasePelriNex.getXpBuff(this.configKey);
        // The buff is a multiplier shown as a percent. For 1.3, (1.3f - 1.0f) × 100 is 29.999995,
        // which Math.round turns into 30. A buff of 1.0 shows 0.
        int buffPercent = Math.round((buff - 1.0f) * 100.0f);
        
        tooltip.add(Component.m_237110_("tooltip.pelrinex.xp_bonus", buffPercent).m_130940_(ChatFormatting.GOLD));
        
        float speedBonus = BasePelriNex.getSpeedBonus(this.configKey);
        if (speedBonus > 0.0f) {
            // Bonus values are passed raw, so the translation receives 15.0 for a 15 percent bonus
            // rather than 0.15.
            tooltip.add(Component.m_237110_("tooltip.pelrinex.speed_bonus", speedBonus).m_130940_(ChatFormatting.AQUA));
        }

        double reachBonus = BasePelriNex.getReachBonus(this.configKey);
        if (reachBonus > 0.0) {
            tooltip.add(Component.m_237110_("tooltip.pelrinex.reach_bonus", reachBonus).m_130940_(ChatFormatting.AQUA));
        }

        float lifeSteal = BasePelriNex.getLifeStealPercent(this.configKey);
        if (lifeSteal > 0.0f) {
            tooltip.add(Component.m_237110_("tooltip.pelrinex.lifesteal_bonus", lifeSteal).m_130940_(ChatFormatting.RED));
        }

        float attackSpeedBonus = BasePelriNex.getAttackSpeedBonus(this.configKey);
        if (attackSpeedBonus > 0.0f) {
            tooltip.add(Component.m_237110_("tooltip.pelrinex.attack_speed_bonus", attackSpeedBonus).m_130940_(ChatFormatting.YELLOW));
        }

        if (BasePelriNex.hasFireImmunity(this.configKey)) {
            tooltip.add(Component.m_237115_("tooltip.pelrinex.fire_immunity").m_130940_(ChatFormatting.GOLD));
        }

        float bleedChance = BasePelriNex.getBleedChance(this.configKey);
        if (bleedChance > 0.0f) {
            int bleedDuration = BasePelriNex.getConfigIntSafe("BLEED_DURATION", 10);
            // BLEED_DAMAGE_PERCENT is read in this class only to display it here.
            float bleedDamage = BasePelriNex.getConfigDoubleSafe("BLEED_DAMAGE_PERCENT", 1.0).floatValue();
            tooltip.add(Component.m_237110_("tooltip.pelrinex.bleeding_chance", bleedChance, bleedDuration, bleedDamage).m_130940_(ChatFormatting.DARK_RED));
        }

        // The OnlyIn methods below are reached from this class only through this check.
        if (level != null && level.f_46443_) {
            this.addKeyBindingTooltips(tooltip);
        }
    }
    
    /**
     * Ender with teleport enabled gets a teleport line; otherwise, a sword with a next tier and a
     * positive XP cost gets an evolve line. If building the lines throws, the catch makes the same
     * choice again, using the translated tooltip.pelrinex.default_key text as the key name.
     */
    @net.minecraftforge.api.distmarker.OnlyIn(net.minecraftforge.api.distmarker.Dist.CLIENT)
    private void addKeyBindingTooltips(List<Component> tooltip) {
        try {
            String keyName = this.getKeyDisplayName();
            
            if ("ender".equals(this.configKey) && BasePelriNex.getConfigBooleanSafe("ENABLE_TELEPORT", true)) {
                int cooldownSeconds = BasePelriNex.getConfigIntSafe("TELEPORT_COOLDOWN_ENDER", 20);
                double teleportRange = BasePelriNex.getConfigDoubleSafe("TELEPORT_RANGE", 20.0);
                tooltip.add(Component.m_237110_("tooltip.pelrinex.teleport_action", keyName, cooldownSeconds, teleportRange).m_130940_(ChatFormatting.LIGHT_PURPLE));
            } else if (this.nextTier != null) {
                int xpRequired = BasePelriNex.getXpRequired(this.configKey);
                if (xpRequired > 0) {
                    tooltip.add(Component.m_237110_("tooltip.pelrinex.evolve_action", keyName, xpRequired).m_130940_(ChatFormatting.YELLOW));
                }
            }
        } catch (Exception e) {
            String defaultKey = Component.m_237115_("tooltip.pelrinex.default_key").getString();
            
            if ("ender".equals(this.configKey) && BasePelriNex.getConfigBooleanSafe("ENABLE_TELEPORT", true)) {
                int cooldownSeconds = BasePelriNex.getConfigIntSafe("TELEPORT_COOLDOWN_ENDER", 20);
                double teleportRange = BasePelriNex.getConfigDoubleSafe("TELEPORT_RANGE", 20.0);
                tooltip.add(Component.m_237110_("tooltip.pelrinex.teleport_action", defaultKey, cooldownSeconds, teleportRange).m_130940_(ChatFormatting.LIGHT_PURPLE));
            } else if (this.nextTier != null) {
                int xpRequired = BasePelriNex.getXpRequired(this.configKey);
                if (xpRequired > 0) {
                    tooltip.add(Component.m_237110_("tooltip.pelrinex.evolve_action", defaultKey, xpRequired).m_130940_(ChatFormatting.YELLOW));
                }
            }
        }
    }
    
    /**
     * Returns the bound key's display text. If the key object is null or reading it throws, it
     * returns the fixed literal "Botón Central", which is not passed through translation.
     */
    @net.minecraftforge.api.distmarker.OnlyIn(net.minecraftforge.api.distmarker.Dist.CLIENT)
    private String getKeyDisplayName() {
        try {
            if (KeyBindingHandler.SWORD_ACTION_KEY == null) {
                return "Botón Central";
            }
            
            return KeyBindingHandler.SWORD_ACTION_KEY.m_90863_().getString();
        } catch (Exception e) {
            return "Botón Central";
        }
    }

    /**
     * Maps a config name to its Config value. The default is returned only for an unlisted name or
     * when the read throws, so callers' defaults (false for speed, true for reach) apply only
     * then.
     */
    private static boolean getConfigBooleanSafe(String configName, boolean defaultValue) {
        try {
            return switch (configName) {
                case "ENABLE_SPEED_BONUS" -> Config.ENABLE_SPEED_BONUS.get();
                case "ENABLE_REACH_BONUS" -> Config.ENABLE_REACH_BONUS.get();
                case "ENABLE_LIFE_STEAL" -> Config.ENABLE_LIFE_STEAL.get();
                case "ENABLE_ATTACK_SPEED_BONUS" -> Config.ENABLE_ATTACK_SPEED_BONUS.get();
                case "ENABLE_FIRE_IMMUNITY" -> Config.ENABLE_FIRE_IMMUNITY.get();
                case "ENABLE_BLEEDING" -> Config.ENABLE_BLEEDING.get();
                case "ENABLE_TELEPORT" -> Config.ENABLE_TELEPORT.get();
                default -> defaultValue;
            };
        } catch (Exception e) {
            return defaultValue;
        }
    }

    /**
     * Same lookup pattern as the boolean version, covering the two integer options.
     */
    private static int getConfigIntSafe(String configName, int defaultValue) {
        try {
            return switch (configName) {
                case "BLEED_DURATION" -> Config.BLEED_DURATION.get();
                case "TELEPORT_COOLDOWN_ENDER" -> Config.TELEPORT_COOLDOWN_ENDER.get();
                default -> defaultValue;
            };
        } catch (Exception e) {
            return defaultValue;
        }
    }

    /**
     * Returns a boxed Double so callers can call floatValue on it. An unknown name autoboxes the
     * given default.
     */
    private static Double getConfigDoubleSafe(String configName, double defaultValue) {
        try {
            return switch (configName) {
                case "BLEED_DAMAGE_PERCENT" -> Config.BLEED_DAMAGE_PERCENT.get();
                case "TELEPORT_RANGE" -> Config.TELEPORT_RANGE.get();
                default -> defaultValue;
            };
        } catch (Exception e) {
            return defaultValue;
        }
    }

    /**
     * Durabilities used by the constructor and getDefaultTier, and as the fallback when a Config
     * durability read throws. An unknown key gets 100.
     */
    private static int getDefaultDurability(String key) {
        return switch (key) {
            case "wood" -> 100;
            case "stone" -> 200;
            case "iron" -> 300;
            case "gold" -> 500;
            case "diamond" -> 1561;
            case "netherite" -> 2031;
            case "ender" -> 2500;
            default -> 100;
        };
    }

    /**
     * Builds a ForgeTier per key, with level 0 to 6, the default durability and a null tag. The
     * third and fourth arguments rise per key, except gold, whose third is 12.0. The repair
     * ingredient is passed as a supplier, so ModItems.EVOLVING_STONE is not read while the tier is
     * built. Unknown keys use Tiers.WOOD.
     */
    private static Tier getDefaultTier(String key) {
        return switch (key) {
            case "wood" -> new ForgeTier(0, BasePelriNex.getDefaultDurability(key), 2.0f, 3.0f, 22, null,
                () -> Ingredient.m_43929_(ModItems.EVOLVING_STONE.get()));
            case "stone" -> new ForgeTier(1, BasePelriNex.getDefaultDurability(key), 4.0f, 4.0f, 22, null,
                () -> Ingredient.m_43929_(ModItems.EVOLVING_STONE.get()));
            case "iron" -> new ForgeTier(2, BasePelriNex.getDefaultDurability(key), 6.0f, 5.0f, 22, null,
                () -> Ingredient.m_43929_(ModItems.EVOLVING_STONE.get()));
            case "gold" -> new ForgeTier(3, BasePelriNex.getDefaultDurability(key), 12.0f, 6.0f, 22, null,
                () -> Ingredient.m_43929_(ModItems.EVOLVING_STONE.get()));
            case "diamond" -> new ForgeTier(4, BasePelriNex.getDefaultDurability(key), 8.0f, 7.0f, 22, null,
                () -> Ingredient.m_43929_(ModItems.EVOLVING_STONE.get()));
            case "netherite" -> new ForgeTier(5, BasePelriNex.getDefaultDurability(key), 9.0f, 8.0f, 22, null,
                () -> Ingredient.m_43929_(ModItems.EVOLVING_STONE.get()));
            case "ender" -> new ForgeTier(6, BasePelriNex.getDefaultDurability(key), 12.0f, 9.0f, 22, null,
                () -> Ingredient.m_43929_(ModItems.EVOLVING_STONE.get()));
            default -> Tiers.WOOD;
        };
    }

    /**
     * Percent speed bonus for the key. It is 0 when ENABLE_SPEED_BONUS is off, the key is unknown
     * or the read throws. Unlike reach, attack speed, bleed chance, XP and damage, a failed read
     * here gives 0 rather than a per-key default.
     */
    private static float getSpeedBonus(String key) {
        if (!BasePelriNex.getConfigBooleanSafe("ENABLE_SPEED_BONUS", false)) {
            return 0.0f;
        }
        try {
            return switch (key) {
                case "wood" -> Config.SPEED_WOOD.get().floatValue();
                case "stone" -> Config.SPEED_STONE.get().floatValue();
                case "iron" -> Config.SPEED_IRON.get().floatValue();
                case "gold" -> Config.SPEED_GOLD.get().floatValue();
                case "diamond" -> Config.SPEED_DIAMOND.get().floatValue();
                case "netherite" -> Config.SPEED_NETHERITE.get().floatValue();
                case "ender" -> Config.SPEED_ENDER.get().floatValue();
                default -> 0.0f;
            };
        } catch (Exception e) {
            return 0.0f;
        }
    }

    /**
     * A throwing read falls back to getDefaultReachBonus, for example 2.0 for gold. An unknown key
     * or a disabled flag gives 0.
     */
    private static double getReachBonus(String key) {
        if (!BasePelriNex.getConfigBooleanSafe("ENABLE_REACH_BONUS", true)) {
            return 0.0;
        }
        try {
            return switch (key) {
                case "wood" -> Config.REACH_WOOD.get();
                case "stone" -> Config.REACH_STONE.get();
                case "iron" -> Config.REACH_IRON.get();
                case "gold" -> Config.REACH_GOLD.get();
                case "diamond" -> Config.REACH_DIAMOND.get();
                case "netherite" -> Config.REACH_NETHERITE.get();
                case "ender" -> Config.REACH_ENDER.get();
                default -> 0.0;
            };
        } catch (Exception e) {
            return BasePelriNex.getDefaultReachBonus(key);
        }
    }

    private static double getDefaultReachBonus(String key) {
        return switch (key) {
            case "wood" -> 0.0;
            case "stone" -> 1.0;
            case "iron" -> 1.0;
            case "gold" -> 2.0;
            case "diamond" -> 2.0;
            case "netherite" -> 2.0;
            case "ender" -> 3.0;
            default -> 0.0;
        };
    }

    /**
     * Life steal has no per-key default table, so any failure gives 0.
     */
    private static float getLifeStealPercent(String key) {
        if (!BasePelriNex.getConfigBooleanSafe("ENABLE_LIFE_STEAL", false)) {
            return 0.0f;
        }
        try {
            return switch (key) {
                case "wood" -> Config.LIFE_STEAL_WOOD.get().floatValue();
                case "stone" -> Config.LIFE_STEAL_STONE.get().floatValue();
                case "iron" -> Config.LIFE_STEAL_IRON.get().floatValue();
                case "gold" -> Config.LIFE_STEAL_GOLD.get().floatValue();
                case "diamond" -> Config.LIFE_STEAL_DIAMOND.get().floatValue();
                case "netherite" -> Config.LIFE_STEAL_NETHERITE.get().floatValue();
                case "ender" -> Config.LIFE_STEAL_ENDER.get().floatValue();
                default -> 0.0f;
            };
        } catch (Exception e) {
            return 0.0f;
        }
    }

    /**
     * A throwing read falls back to getDefaultAttackSpeedBonus. Values are percents, so
     * netherite's default of 10 means +10 percent through m_7167_.
     */
    private static float getAttackSpeedBonus(String key) {
        if (!BasePelriNex.getConfigBooleanSafe("ENABLE_ATTACK_SPEED_BONUS", true)) {
            return 0.0f;
        }
        try {
            return switch (key) {
                case "wood" -> Config.ATTACK_SPEED_WOOD.get().floatValue();
                case "stone" -> Config.ATTACK_SPEED_STONE.get().floatValue();
                case "iron" -> Config.ATTACK_SPEED_IRON.get().floatValue();
                case "gold" -> Config.ATTACK_SPEED_GOLD.get().floatValue();
                case "diamond" -> Config.ATTACK_SPEED_DIAMOND.get().floatValue();
                case "netherite" -> Config.ATTACK_SPEED_NETHERITE.get().floatValue();
                case "ender" -> Config.ATTACK_SPEED_ENDER.get().floatValue();
                default -> 0.0f;
            };
        } catch (Exception e) {
            return BasePelriNex.getDefaultAttackSpeedBonus(key);
        }
    }

    private static float getDefaultAttackSpeedBonus(String key) {
        return switch (key) {
            case "wood" -> 0.0f;
            case "stone" -> 2.0f;
            case "iron" -> 4.0f;
            case "gold" -> 6.0f;
            case "diamond" -> 8.0f;
            case "netherite" -> 10.0f;
            case "ender" -> 12.0f;
            default -> 0.0f;
        };
    }

    /**
     * Chance in percent, compared by m_7579_ against Math.random() after dividing by 100. A
     * throwing read uses getDefaultBleedChance, which gives 0 for the first four keys.
     */
    private static float getBleedChance(String key) {
        if (!BasePelriNex.getConfigBooleanSafe("ENABLE_BLEEDING", true)) {
            return 0.0f;
        }
        try {
            return switch (key) {
                case "wood" -> Config.BLEED_CHANCE_WOOD.get().floatValue();
                case "stone" -> Config.BLEED_CHANCE_STONE.get().floatValue();
                case "iron" -> Config.BLEED_CHANCE_IRON.get().floatValue();
                case "gold" -> Config.BLEED_CHANCE_GOLD.get().floatValue();
                case "diamond" -> Config.BLEED_CHANCE_DIAMOND.get().floatValue();
                case "netherite" -> Config.BLEED_CHANCE_NETHERITE.get().floatValue();
                case "ender" -> Config.BLEED_CHANCE_ENDER.get().floatValue();
                default -> 0.0f;
            };
        } catch (Exception e) {
            return BasePelriNex.getDefaultBleedChance(key);
        }
    }

    private static float getDefaultBleedChance(String key) {
        return switch (key) {
            case "wood" -> 0.0f;
            case "stone" -> 0.0f;
            case "iron" -> 0.0f;
            case "gold" -> 0.0f;
            case "diamond" -> 8.0f;
            case "netherite" -> 9.0f;
            case "ender" -> 10.0f;
            default -> 0.0f;
        };
    }

    /**
     * Only netherite and ender can be immune, and each also needs ENABLE_FIRE_IMMUNITY. Any
     * failure gives false.
     */
    private static boolean hasFireImmunity(String key) {
        if (!BasePelriNex.getConfigBooleanSafe("ENABLE_FIRE_IMMUNITY", false)) {
            return false;
        }
        try {
            return switch (key) {
                case "netherite" -> Config.FIRE_IMMUNITY_NETHERITE.get();
                case "ender" -> Config.FIRE_IMMUNITY_ENDER.get();
                default -> false;
            };
        } catch (Exception e) {
            return false;
        }
    }

    /**
     * XP cost to evolve. The -1 from the default branch, and from the ender default, gives a cost
     * below zero; both the action and the tooltip offer evolution only for costs above 0.
     */
    private static int getXpRequired(String key) {
        try {
            return switch (key) {
                case "wood" -> Config.XP_WOOD.get();
                case "stone" -> Config.XP_STONE.get();
                case "iron" -> Config.XP_IRON.get();
                case "gold" -> Config.XP_GOLD.get();
                case "diamond" -> Config.XP_DIAMOND.get();
                case "netherite" -> Config.XP_NETHERITE.get();
                case "ender" -> Config.XP_ENDER.get();
                default -> -1;
            };
        } catch (Exception e) {
            return BasePelriNex.getDefaultXpRequired(key);
        }
    }

    private static int getDefaultXpRequired(String key) {
        return switch (key) {
            case "wood" -> 315;
            case "stone" -> 910;
            case "iron" -> 1395;
            case "gold" -> 2045;
            case "diamond" -> 3108;
            case "netherite" -> 5331;
            case "ender" -> -1;
            default -> -1;
        };
    }

    /**
     * Multiplier on dropped XP, where 1.0 means no change. There is no enable flag, so it applies
     * whenever the sword is held in the main hand.
     */
    private static float getXpBuff(String key) {
        try {
            return switch (key) {
                case "wood" -> Config.BUFF_WOOD.get().floatValue();
                case "stone" -> Config.BUFF_STONE.get().floatValue();
                case "iron" -> Config.BUFF_IRON.get().floatValue();
                case "gold" -> Config.BUFF_GOLD.get().floatValue();
                case "diamond" -> Config.BUFF_DIAMOND.get().floatValue();
                case "netherite" -> Config.BUFF_NETHERITE.get().floatValue();
                case "ender" -> Config.BUFF_ENDER.get().floatValue();
                default -> 1.0f;
            };
        } catch (Exception e) {
            return BasePelriNex.getDefaultXpBuff(key);
        }
    }

    /**
     * Fallback multipliers rising by 0.1 per tier. Ender and unknown keys get 1.0, which the
     * tooltip shows as 0 percent.
     */
    private static float getDefaultXpBuff(String key) {
        return switch (key) {
            case "wood" -> 1.1f;
            case "stone" -> 1.2f;
            case "iron" -> 1.3f;
            case "gold" -> 1.4f;
            case "diamond" -> 1.5f;
            case "netherite" -> 1.6f;
            case "ender" -> 1.0f;
            default -> 1.0f;
        };
    }

    /**
     * Flat attack damage used by m_7167_ and returned by m_43299_. A throwing read uses
     * getDefaultDamageValue, from 4 for wood to 10 for ender.
     */
    private static int getDamageValue(String key) {
        try {
            return switch (key) {
                case "wood" -> Config.DAMAGE_WOOD.get();
                case "stone" -> Config.DAMAGE_STONE.get();
                case "iron" -> Config.DAMAGE_IRON.get();
                case "gold" -> Config.DAMAGE_GOLD.get();
                case "diamond" -> Config.DAMAGE_DIAMOND.get();
                case "netherite" -> Config.DAMAGE_NETHERITE.get();
                case "ender" -> Config.DAMAGE_ENDER.get();
                default -> 4;
            };
        } catch (Exception e) {
            return BasePelriNex.getDefaultDamageValue(key);
        }
    }

    private static int getDefaultDamageValue(String key) {
        return switch (key) {
            case "wood" -> 4;
            case "stone" -> 5;
            case "iron" -> 6;
            case "gold" -> 7;
            case "diamond" -> 8;
            case "netherite" -> 9;
            case "ender" -> 10;
            default -> 4;
        };
    }

    /**
     * Live durability for getMaxDamage. A throwing read falls back to getDefaultDurability, the
     * same values the constructor used.
     */
    private static int getDurabilityValue(String key) {
        try {
            return switch (key) {
                case "wood" -> Config.DURABILITY_WOOD.get();
                case "stone" -> Config.DURABILITY_STONE.get();
                case "iron" -> Config.DURABILITY_IRON.get();
                case "gold" -> Config.DURABILITY_GOLD.get();
                case "diamond" -> Config.DURABILITY_DIAMOND.get();
                case "netherite" -> Config.DURABILITY_NETHERITE.get();
                case "ender" -> Config.DURABILITY_ENDER.get();
                default -> 100;
            };
        } catch (Exception e) {
            return BasePelriNex.getDefaultDurability(key);
        }
    }

    /**
     * Fixed per key with no Config lookup, and called from the constructor's super call.
     */
    private static Rarity getRarity(String key) {
        return switch (key) {
            case "wood" -> Rarity.COMMON;
            case "stone" -> Rarity.COMMON;
            case "iron" -> Rarity.UNCOMMON;
            case "gold" -> Rarity.UNCOMMON;
            case "diamond" -> Rarity.RARE;
            case "netherite" -> Rarity.EPIC;
            case "ender" -> BasePelriNex.createLegendaryRarity();
            default -> Rarity.COMMON;
        };
    }

    /**
     * Rarity.create adds a named rarity with gold formatting. Through getRarity, it runs once for
     * each ender sword constructed.
     */
    private static Rarity createLegendaryRarity() {
        return Rarity.create("legendary", ChatFormatting.GOLD);
    }

    /**
     * Static handlers registered on the Forge event bus by the annotation. Each checks only the
     * main-hand stack, so a sword held in the offhand gives none of these effects.
     */
    @Mod.EventBusSubscriber
    public static class SwordEventHandler {
        
        /**
         * Scales XP dropped by a mob when the killer holds one of these swords in the main hand.
         * Events with no attacking player, or whose player's level flag f_46443_ is set, are left
         * unchanged.
         */
        @SubscribeEvent
        public static void onMobDropXP(LivingExperienceDropEvent event) {
            Player player = event.getAttackingPlayer();
            if (player == null || player.m_9236_().f_46443_) {
                return;
            }
            
            ItemStack item = player.m_21205_();
            if (item.m_41720_() instanceof BasePelriNex sword) {
                float buff = BasePelriNex.getXpBuff(sword.configKey);
                int originalXp = event.getDroppedExperience();
                // Example: 7 dropped XP with a buff of 1.5 gives round(10.5) = 11, a bonus of 4. A
                // buff below 1.0 lowers the drop and makes the bonus negative, which skips the
                // advancement.
                int newXp = Math.round(originalXp * buff);
                int bonusXp = newXp - originalXp;
                event.setDroppedExperience(newXp);
                
                // Trigger advancement for bonus XP
                if (bonusXp > 0 && player instanceof net.minecraft.server.level.ServerPlayer serverPlayer) {
                    com.pelrinex.advancement.ModAdvancementTriggers.triggerBonusXpGained(serverPlayer, bonusXp);
                }
            }
        }
        
        /**
         * Runs once per tick, in the END phase. While a fire-immune sword is held, effect f_19607_
         * is reapplied every tick for 60 ticks with its three display flags off, so it never
         * lapses while held and lasts up to 3 seconds after switching. That part runs for either
         * f_46443_ value; m_20095_ is called only when the flag is false and m_6060_ returns true.
         */
        @SubscribeEvent
        public static void onPlayerTick(TickEvent.PlayerTickEvent event) {
            if (event.phase == TickEvent.Phase.START) {
                return;
            }
            
            Player player = event.player;
            if (player == null || player.m_9236_() == null) {
                return;
            }
            
            ItemStack mainHand = player.m_21205_();
            if (mainHand.m_41720_() instanceof BasePelriNex sword) {
                if (BasePelriNex.hasFireImmunity(sword.configKey)) {
                    player.m_7292_(new MobEffectInstance(MobEffects.f_19607_, 60, 0, false, false, false));
                    if (!player.m_9236_().f_46443_ && player.m_6060_()) {
                        player.m_20095_();
                    }
                }
            }
        }
        
        /**
         * Handles two independent cases on one event: fire protection for a hurt player holding a
         * fire-immune sword, and life steal for a player whose hit caused the damage. Returning
         * inside the first case, when the hurt player's level flag is set, ends the whole method
         * and skips the second case too.
         */
        @SubscribeEvent
        public static void onLivingHurt(LivingHurtEvent event) {
            if (event.getEntity() == null) {
                return;
            }
            
            if (event.getEntity() instanceof Player player) {
                if (player.m_9236_() == null || player.m_9236_().f_46443_) {
                    return;
                }
                
                ItemStack mainHand = player.m_21205_();
                if (mainHand.m_41720_() instanceof BasePelriNex sword) {
                    if (BasePelriNex.hasFireImmunity(sword.configKey)) {
                        // Cancels for the damage-type tag f_268745_ or any of four specific damage
                        // types, so the whole hit is dropped rather than reduced.
                        if (event.getSource().m_269533_(DamageTypeTags.f_268745_) || 
                            event.getSource().m_276093_(DamageTypes.f_268546_) ||
                            event.getSource().m_276093_(DamageTypes.f_268434_) ||
                            event.getSource().m_276093_(DamageTypes.f_268631_) ||
                            event.getSource().m_276093_(DamageTypes.f_268468_)) {
                            event.setCanceled(true);
                        }
                    }
                }
            }
            
            // Uses the entity credited by m_7639_. Only a player attacker holding the sword in the
            // main hand is healed.
            if (event.getSource().m_7639_() instanceof Player player) {
                if (player.m_9236_() == null || player.m_9236_().f_46443_) {
                    return;
                }
                
                ItemStack weapon = player.m_21205_();
                if (weapon.m_41720_() instanceof BasePelriNex sword) {
                    float lifeStealPercent = BasePelriNex.getLifeStealPercent(sword.configKey);
                    if (lifeStealPercent > 0.0f) {
                        // The heal is a share of the event amount at this point. Example: 10
                        // damage with 25 percent life steal heals 2.5.
                        float actualDamage = event.getAmount();
                        float healAmount = actualDamage * (lifeStealPercent / 100.0f);
                        player.m_5634_(healAmount);
                        
                        // The heal has already been applied. Any exception from spawning the
                        // particle is caught and ignored, so it does not leave this handler.
                        try {
                            player.m_9236_().m_7106_(net.minecraft.core.particles.ParticleTypes.f_123750_, 
                                player.m_20185_(), 
                                player.m_20186_() + 1.0, 
                                player.m_20189_(), 
                                0.0, 0.1, 0.0);
                        } catch (Exception e) {
                        }
                    }
                }
            }
        }
    }
}
