/*
 * Defines one Forge configuration spec with seven tiers, in the order wood, stone, iron, gold,
 * diamond, netherite and ender, each with numeric entries, plus an on/off flag and per-tier values
 * for several abilities. Every entry is created through one shared static builder inside a single
 * static initializer, which then builds the immutable SPEC. register() hands that spec to Forge as
 * a COMMON config. Other code reads the current values through the public IntValue, DoubleValue
 * and BooleanValue handles, each bound to one key path. Their get() results come from the loaded
 * file, so they are meaningful only after Forge has loaded the config registered here.
 */
package com.pelrinex;

import net.minecraftforge.common.ForgeConfigSpec;
import net.minecraftforge.fml.ModLoadingContext;
import net.minecraftforge.fml.config.ModConfig;

/**
 * Holds only static state, and none of the handles is a compile-time constant. The first access to
 * any field therefore initializes the class, and that runs the whole static block and builds SPEC.
 */
public class Config
{
    /**
     * Must stay declared above the static block, because static initializers run in textual order
     * and every define call below goes through this builder. The builder tracks the current
     * section opened by push and collects every entry that build() turns into SPEC.
     */
    public static final ForgeConfigSpec.Builder BUILDER = new ForgeConfigSpec.Builder();

    // Конфигурация для дерева
    public static final ForgeConfigSpec.IntValue DAMAGE_WOOD;
    /**
     * Durability entries are integers limited to 1..9999. Damage entries are integers limited to
     * 1..100, with defaults rising by one per tier, from 4 for wood to 10 for ender.
     */
    public static final ForgeConfigSpec.IntValue DURABILITY_WOOD;
    /**
     * Buff multipliers are doubles limited to 0.1..10.0. The defaults step by 0.1 from 1.1 for
     * wood up to 1.6 for netherite, while ender defaults to 1.0.
     */
    public static final ForgeConfigSpec.DoubleValue BUFF_WOOD;
    /**
     * Experience thresholds are integers in 0..100000 for the first six tiers. Their defaults
     * climb 315, 910, 1395, 2045, 3108, 6000 from wood to netherite.
     */
    public static final ForgeConfigSpec.IntValue XP_WOOD;
    
    // Конфигурация для камня
    public static final ForgeConfigSpec.IntValue DAMAGE_STONE;
    public static final ForgeConfigSpec.IntValue DURABILITY_STONE;
    public static final ForgeConfigSpec.DoubleValue BUFF_STONE;
    public static final ForgeConfigSpec.IntValue XP_STONE;
    
    // Конфигурация для железа
    public static final ForgeConfigSpec.IntValue DAMAGE_IRON;
    public static final ForgeConfigSpec.IntValue DURABILITY_IRON;
    public static final ForgeConfigSpec.DoubleValue BUFF_IRON;
    public static final ForgeConfigSpec.IntValue XP_IRON;
    
    // Конфигурация для золота
    public static final ForgeConfigSpec.IntValue DAMAGE_GOLD;
    public static final ForgeConfigSpec.IntValue DURABILITY_GOLD;
    public static final ForgeConfigSpec.DoubleValue BUFF_GOLD;
    public static final ForgeConfigSpec.IntValue XP_GOLD;
    
    // Конфигурация для алмаза
    public static final ForgeConfigSpec.IntValue DAMAGE_DIAMOND;
    public static final ForgeConfigSpec.IntValue DURABILITY_DIAMOND;
    public static final ForgeConfigSpec.DoubleValue BUFF_DIAMOND;
    public static final ForgeConfigSpec.IntValue XP_DIAMOND;
    
    // Конфигурация для незерита
    public static final ForgeConfigSpec.IntValue DAMAGE_NETHERITE;
    public static final ForgeConfigSpec.IntValue DURABILITY_NETHERITE;
    public static final ForgeConfigSpec.DoubleValue BUFF_NETHERITE;
    public static final ForgeConfigSpec.IntValue XP_NETHERITE;
    
    // Конфигурация для эндера
    public static final ForgeConfigSpec.IntValue DAMAGE_ENDER;
    public static final ForgeConfigSpec.IntValue DURABILITY_ENDER;
    public static final ForgeConfigSpec.DoubleValue BUFF_ENDER;
    /**
     * XP_ENDER is the only threshold whose lower bound is -1, and -1 is also its default. Code
     * reading it gets -1 unless the file stores a value between 0 and 100000.
     */
    public static final ForgeConfigSpec.IntValue XP_ENDER;
    
    // Конфигурация пассивных способностей - Скорость
    public static final ForgeConfigSpec.BooleanValue ENABLE_SPEED_BONUS;
    /**
     * Speed values are percentages in 0..100. The defaults 3, 6, 9, 12, 15 rise by 3 up to
     * diamond, then netherite is 17 and ender 20.
     */
    public static final ForgeConfigSpec.DoubleValue SPEED_WOOD;
    public static final ForgeConfigSpec.DoubleValue SPEED_STONE;
    public static final ForgeConfigSpec.DoubleValue SPEED_IRON;
    public static final ForgeConfigSpec.DoubleValue SPEED_GOLD;
    public static final ForgeConfigSpec.DoubleValue SPEED_DIAMOND;
    public static final ForgeConfigSpec.DoubleValue SPEED_NETHERITE;
    public static final ForgeConfigSpec.DoubleValue SPEED_ENDER;
    
    // Конфигурация пассивных способностей - Досягаемость
    public static final ForgeConfigSpec.BooleanValue ENABLE_REACH_BONUS;
    public static final ForgeConfigSpec.DoubleValue REACH_WOOD;
    public static final ForgeConfigSpec.DoubleValue REACH_STONE;
    public static final ForgeConfigSpec.DoubleValue REACH_IRON;
    public static final ForgeConfigSpec.DoubleValue REACH_GOLD;
    public static final ForgeConfigSpec.DoubleValue REACH_DIAMOND;
    public static final ForgeConfigSpec.DoubleValue REACH_NETHERITE;
    public static final ForgeConfigSpec.DoubleValue REACH_ENDER;
    
    // Конфигурация пассивных способностей - Вампиризм
    public static final ForgeConfigSpec.BooleanValue ENABLE_LIFE_STEAL;
    /**
     * Life steal percentages default to 0 for the first three tiers, then 5, 10, 15 and 20 from
     * gold to ender.
     */
    public static final ForgeConfigSpec.DoubleValue LIFE_STEAL_WOOD;
    public static final ForgeConfigSpec.DoubleValue LIFE_STEAL_STONE;
    public static final ForgeConfigSpec.DoubleValue LIFE_STEAL_IRON;
    public static final ForgeConfigSpec.DoubleValue LIFE_STEAL_GOLD;
    public static final ForgeConfigSpec.DoubleValue LIFE_STEAL_DIAMOND;
    public static final ForgeConfigSpec.DoubleValue LIFE_STEAL_NETHERITE;
    public static final ForgeConfigSpec.DoubleValue LIFE_STEAL_ENDER;
    
    // Конфигурация пассивных способностей - Скорость атаки
    public static final ForgeConfigSpec.BooleanValue ENABLE_ATTACK_SPEED_BONUS;
    /**
     * Attack speed percentages default to 0 through gold, then 5, 10 and 15 for diamond, netherite
     * and ender.
     */
    public static final ForgeConfigSpec.DoubleValue ATTACK_SPEED_WOOD;
    public static final ForgeConfigSpec.DoubleValue ATTACK_SPEED_STONE;
    public static final ForgeConfigSpec.DoubleValue ATTACK_SPEED_IRON;
    public static final ForgeConfigSpec.DoubleValue ATTACK_SPEED_GOLD;
    public static final ForgeConfigSpec.DoubleValue ATTACK_SPEED_DIAMOND;
    public static final ForgeConfigSpec.DoubleValue ATTACK_SPEED_NETHERITE;
    public static final ForgeConfigSpec.DoubleValue ATTACK_SPEED_ENDER;
    
    // Конфигурация пассивных способностей - Защита от огня
    public static final ForgeConfigSpec.BooleanValue ENABLE_FIRE_IMMUNITY;
    /**
     * Fire immunity has boolean flags for only two tiers, netherite and ender. Both default to
     * true, and no entry exists for the five lower tiers.
     */
    public static final ForgeConfigSpec.BooleanValue FIRE_IMMUNITY_NETHERITE;
    public static final ForgeConfigSpec.BooleanValue FIRE_IMMUNITY_ENDER;
    
    // Конфигурация эффектов при ударе - Кровотечение
    public static final ForgeConfigSpec.BooleanValue ENABLE_BLEEDING;
    /**
     * Bleed chances are percentages in 0..100. They default to 0 through diamond, 10 for netherite
     * and 20 for ender.
     */
    public static final ForgeConfigSpec.DoubleValue BLEED_CHANCE_WOOD;
    public static final ForgeConfigSpec.DoubleValue BLEED_CHANCE_STONE;
    public static final ForgeConfigSpec.DoubleValue BLEED_CHANCE_IRON;
    public static final ForgeConfigSpec.DoubleValue BLEED_CHANCE_GOLD;
    public static final ForgeConfigSpec.DoubleValue BLEED_CHANCE_DIAMOND;
    public static final ForgeConfigSpec.DoubleValue BLEED_CHANCE_NETHERITE;
    public static final ForgeConfigSpec.DoubleValue BLEED_CHANCE_ENDER;
    /**
     * Unlike the chances, duration and damage are single values shared by all tiers. Duration is
     * an integer number of seconds from 1 to 60.
     */
    public static final ForgeConfigSpec.IntValue BLEED_DURATION;
    /**
     * Damage is a double from 0.1 to 10.0, described by its entry comment as a percent of max
     * health per second.
     */
    public static final ForgeConfigSpec.DoubleValue BLEED_DAMAGE_PERCENT;
    
    // Конфигурация активных способностей - Телепортация
    public static final ForgeConfigSpec.BooleanValue ENABLE_TELEPORT;
    /**
     * Teleport has no per-tier values, only a flag, a cooldown and a range. The cooldown is in
     * seconds and the range is in blocks.
     */
    public static final ForgeConfigSpec.IntValue TELEPORT_COOLDOWN_ENDER;
    public static final ForgeConfigSpec.DoubleValue TELEPORT_RANGE;

    /**
     * Assigned last in the static block from everything the builder holds at that point. It is the
     * object register() gives to Forge.
     */
    public static final ForgeConfigSpec SPEC;

    static {
        // Opens the evolving_sword section, so every key until pop() is nested inside it. Dotted
        // keys nest further, so "abilities.speed.wood" is stored at
        // evolving_sword.abilities.speed.wood in the file.
        BUILDER.push("evolving_sword");
        
        // === БАЗОВЫЕ НАСТРОЙКИ ===
        BUILDER.comment("Basic damage, durability, and experience configuration");
        
        // Настройки для дерева
        DAMAGE_WOOD = BUILDER
                .comment("Wooden sword damage")
                .defineInRange("wood.damage", 4, 1, 100);
        // defineInRange binds a minimum and maximum to the key. When Forge corrects the file, a
        // stored value outside 1..9999 is replaced by the default, 100 here.
        DURABILITY_WOOD = BUILDER
                .comment("Wooden sword durability")
                .defineInRange("wood.durability", 100, 1, 9999);
        // A double range, so fractional multipliers such as 1.1 are accepted anywhere in
        // 0.1..10.0.
        BUFF_WOOD = BUILDER
                .comment("Wooden sword experience buff")
                .defineInRange("wood.buff_multiplier", 1.1, 0.1, 10.0);
        // The lower bound 0 allows a zero threshold for this tier.
        XP_WOOD = BUILDER
                .comment("Experience required to evolve from wood")
                .defineInRange("wood.xp_required", 315, 0, 100000);
        
        // Настройки для камня
        DAMAGE_STONE = BUILDER.defineInRange("stone.damage", 5, 1, 100);
        // The same four keys as wood, under a stone prefix and with no per-entry comment. Each
        // following tier block repeats this pattern with its own defaults.
        DURABILITY_STONE = BUILDER.defineInRange("stone.durability", 200, 1, 9999);
        BUFF_STONE = BUILDER.defineInRange("stone.buff_multiplier", 1.2, 0.1, 10.0);
        XP_STONE = BUILDER.defineInRange("stone.xp_required", 910, 0, 100000);
        
        // Настройки для железа
        DAMAGE_IRON = BUILDER.defineInRange("iron.damage", 6, 1, 100);
        DURABILITY_IRON = BUILDER.defineInRange("iron.durability", 300, 1, 9999);
        BUFF_IRON = BUILDER.defineInRange("iron.buff_multiplier", 1.3, 0.1, 10.0);
        XP_IRON = BUILDER.defineInRange("iron.xp_required", 1395, 0, 100000);
        
        // Настройки для золота
        DAMAGE_GOLD = BUILDER.defineInRange("gold.damage", 7, 1, 100);
        DURABILITY_GOLD = BUILDER.defineInRange("gold.durability", 500, 1, 9999);
        BUFF_GOLD = BUILDER.defineInRange("gold.buff_multiplier", 1.4, 0.1, 10.0);
        XP_GOLD = BUILDER.defineInRange("gold.xp_required", 2045, 0, 100000);
        
        // Настройки для алмаза
        DAMAGE_DIAMOND = BUILDER.defineInRange("diamond.damage", 8, 1, 100);
        DURABILITY_DIAMOND = BUILDER.defineInRange("diamond.durability", 1561, 1, 9999);
        BUFF_DIAMOND = BUILDER.defineInRange("diamond.buff_multiplier", 1.5, 0.1, 10.0);
        XP_DIAMOND = BUILDER.defineInRange("diamond.xp_required", 3108, 0, 100000);
        
        // Настройки для незерита
        DAMAGE_NETHERITE = BUILDER.defineInRange("netherite.damage", 9, 1, 100);
        DURABILITY_NETHERITE = BUILDER.defineInRange("netherite.durability", 2031, 1, 9999);
        BUFF_NETHERITE = BUILDER.defineInRange("netherite.buff_multiplier", 1.6, 0.1, 10.0);
        XP_NETHERITE = BUILDER.defineInRange("netherite.xp_required", 6000, 0, 100000);
        
        // Настройки для эндера
        DAMAGE_ENDER = BUILDER.defineInRange("ender.damage", 10, 1, 100);
        DURABILITY_ENDER = BUILDER.defineInRange("ender.durability", 2500, 1, 9999);
        BUFF_ENDER = BUILDER.defineInRange("ender.buff_multiplier", 1.0, 0.1, 10.0);
        // The minimum here is -1, where every other threshold uses 0, so the default of -1 passes
        // the range check.
        XP_ENDER = BUILDER.defineInRange("ender.xp_required", -1, -1, 100000);
        
        // === ПАССИВНЫЕ СПОСОБНОСТИ ===
        BUILDER.comment("=== PASSIVE ABILITIES ===");
        
        // Скорость
        BUILDER.comment("Additional movement speed");
        // define creates a boolean entry with no range. This is the pattern used by every enabled
        // flag below.
        ENABLE_SPEED_BONUS = BUILDER
                .comment("Enable movement speed bonus")
                .define("abilities.speed.enabled", true);
        // Only the wood entry in each group carries a comment naming the unit. The remaining tiers
        // reuse the same range without one.
        SPEED_WOOD = BUILDER
                .comment("Speed bonus for wood (%)")
                .defineInRange("abilities.speed.wood", 3.0, 0.0, 100.0);
        SPEED_STONE = BUILDER
                .defineInRange("abilities.speed.stone", 6.0, 0.0, 100.0);
        SPEED_IRON = BUILDER
                .defineInRange("abilities.speed.iron", 9.0, 0.0, 100.0);
        SPEED_GOLD = BUILDER
                .defineInRange("abilities.speed.gold", 12.0, 0.0, 100.0);
        SPEED_DIAMOND = BUILDER
                .defineInRange("abilities.speed.diamond", 15.0, 0.0, 100.0);
        SPEED_NETHERITE = BUILDER
                .defineInRange("abilities.speed.netherite", 17.0, 0.0, 100.0);
        SPEED_ENDER = BUILDER
                .defineInRange("abilities.speed.ender", 20.0, 0.0, 100.0);
        
        // Досягаемость
        BUILDER.comment("Additional attack reach");
        ENABLE_REACH_BONUS = BUILDER
                .comment("Enable attack reach bonus")
                .define("abilities.reach.enabled", true);
        // Wood and stone default to 0 blocks, so these two tiers add no reach unless the file
        // changes it.
        REACH_WOOD = BUILDER
                .comment("Reach bonus for wood (blocks)")
                .defineInRange("abilities.reach.wood", 0.0, 0.0, 10.0);
        REACH_STONE = BUILDER
                .defineInRange("abilities.reach.stone", 0.0, 0.0, 10.0);
        REACH_IRON = BUILDER
                .defineInRange("abilities.reach.iron", 1.0, 0.0, 10.0);
        REACH_GOLD = BUILDER
                .defineInRange("abilities.reach.gold", 2.0, 0.0, 10.0);
        REACH_DIAMOND = BUILDER
                .defineInRange("abilities.reach.diamond", 2.0, 0.0, 10.0);
        REACH_NETHERITE = BUILDER
                .defineInRange("abilities.reach.netherite", 2.0, 0.0, 10.0);
        REACH_ENDER = BUILDER
                .defineInRange("abilities.reach.ender", 3.0, 0.0, 10.0);
        
        // Вампиризм
        BUILDER.comment("Life steal from damage dealt");
        ENABLE_LIFE_STEAL = BUILDER
                .comment("Enable life steal")
                .define("abilities.lifesteal.enabled", true);
        // A zero default, like the stone and iron entries below. Only gold and higher tiers have a
        // nonzero life steal out of the box.
        LIFE_STEAL_WOOD = BUILDER
                .comment("Life steal for wood (%)")
                .defineInRange("abilities.lifesteal.wood", 0.0, 0.0, 100.0);
        LIFE_STEAL_STONE = BUILDER
                .defineInRange("abilities.lifesteal.stone", 0.0, 0.0, 100.0);
        LIFE_STEAL_IRON = BUILDER
                .defineInRange("abilities.lifesteal.iron", 0.0, 0.0, 100.0);
        LIFE_STEAL_GOLD = BUILDER
                .defineInRange("abilities.lifesteal.gold", 5.0, 0.0, 100.0);
        LIFE_STEAL_DIAMOND = BUILDER
                .defineInRange("abilities.lifesteal.diamond", 10.0, 0.0, 100.0);
        LIFE_STEAL_NETHERITE = BUILDER
                .defineInRange("abilities.lifesteal.netherite", 15.0, 0.0, 100.0);
        LIFE_STEAL_ENDER = BUILDER
                .defineInRange("abilities.lifesteal.ender", 20.0, 0.0, 100.0);
        
        // Скорость атаки
        BUILDER.comment("Additional attack speed");
        ENABLE_ATTACK_SPEED_BONUS = BUILDER
                .comment("Enable attack speed bonus")
                .define("abilities.attackspeed.enabled", true);
        // The range is 0..100 percent, the same as the other percentage groups.
        ATTACK_SPEED_WOOD = BUILDER
                .comment("Attack speed bonus for wood (%)")
                .defineInRange("abilities.attackspeed.wood", 0.0, 0.0, 100.0);
        ATTACK_SPEED_STONE = BUILDER
                .defineInRange("abilities.attackspeed.stone", 0.0, 0.0, 100.0);
        ATTACK_SPEED_IRON = BUILDER
                .defineInRange("abilities.attackspeed.iron", 0.0, 0.0, 100.0);
        ATTACK_SPEED_GOLD = BUILDER
                .defineInRange("abilities.attackspeed.gold", 0.0, 0.0, 100.0);
        ATTACK_SPEED_DIAMOND = BUILDER
                .defineInRange("abilities.attackspeed.diamond", 5.0, 0.0, 100.0);
        ATTACK_SPEED_NETHERITE = BUILDER
                .defineInRange("abilities.attackspeed.netherite", 10.0, 0.0, 100.0);
        ATTACK_SPEED_ENDER = BUILDER
                .defineInRange("abilities.attackspeed.ender", 15.0, 0.0, 100.0);
        
        // Защита от огня
        BUILDER.comment("Immunity to fire and lava");
        // The master flag is defined separately from the two per-tier flags that follow, each
        // under its own key.
        ENABLE_FIRE_IMMUNITY = BUILDER
                .comment("Enable fire immunity")
                .define("abilities.fireimmunity.enabled", true);
        // Boolean entry with no range, keyed by tier under abilities.fireimmunity.
        FIRE_IMMUNITY_NETHERITE = BUILDER
                .comment("Fire immunity for netherite")
                .define("abilities.fireimmunity.netherite", true);
        FIRE_IMMUNITY_ENDER = BUILDER
                .comment("Fire immunity for ender")
                .define("abilities.fireimmunity.ender", true);
        
        // === ЭФФЕКТЫ ПРИ УДАРЕ ===
        BUILDER.comment("=== ON-HIT ABILITIES ===");
        
        // Кровотечение
        BUILDER.comment("Bleeding effect on attack");
        ENABLE_BLEEDING = BUILDER
                .comment("Enable bleeding effect")
                .define("abilities.bleeding.enabled", true);
        // Chances for the four tiers from wood to gold share the 0 default. Only the last two
        // tiers start with a bleed chance.
        BLEED_CHANCE_WOOD = BUILDER
                .comment("Bleeding chance for wood (%)")
                .defineInRange("abilities.bleeding.wood", 0.0, 0.0, 100.0);
        BLEED_CHANCE_STONE = BUILDER
                .defineInRange("abilities.bleeding.stone", 0.0, 0.0, 100.0);
        BLEED_CHANCE_IRON = BUILDER
                .defineInRange("abilities.bleeding.iron", 0.0, 0.0, 100.0);
        BLEED_CHANCE_GOLD = BUILDER
                .defineInRange("abilities.bleeding.gold", 0.0, 0.0, 100.0);
        BLEED_CHANCE_DIAMOND = BUILDER
                .defineInRange("abilities.bleeding.diamond", 0.0, 0.0, 100.0);
        BLEED_CHANCE_NETHERITE = BUILDER
                .defineInRange("abilities.bleeding.netherite", 10.0, 0.0, 100.0);
        BLEED_CHANCE_ENDER = BUILDER
                .defineInRange("abilities.bleeding.ender", 20.0, 0.0, 100.0);
        // Integer seconds. A value above 60 or below 1 in the file falls outside the range.
        BLEED_DURATION = BUILDER
                .comment("Bleeding duration in seconds")
                .defineInRange("abilities.bleeding.duration", 10, 1, 60);
        // The smallest allowed value is 0.1, so this entry cannot be set to zero.
        BLEED_DAMAGE_PERCENT = BUILDER
                .comment("Bleeding damage (% of max health per second)")
                .defineInRange("abilities.bleeding.damage_percent", 1.0, 0.1, 10.0);
        
        // === АКТИВНЫЕ СПОСОБНОСТИ ===
        BUILDER.comment("=== ACTIVE ABILITIES ===");
        
        // Телепортация
        BUILDER.comment("Teleportation for Ender tier");
        ENABLE_TELEPORT = BUILDER
                .comment("Enable teleportation ability")
                .define("abilities.teleport.enabled", true);
        // The maximum of 30 seconds caps the cooldown, and the default of 20 lies inside 1..30.
        TELEPORT_COOLDOWN_ENDER = BUILDER
                .comment("Teleportation cooldown in seconds")
                .defineInRange("abilities.teleport.cooldown", 20, 1, 30);
        // A double range of 1.0..100.0 blocks, with a default of 20.0.
        TELEPORT_RANGE = BUILDER
                .comment("Teleportation range in blocks")
                .defineInRange("abilities.teleport.range", 20.0, 1.0, 100.0);

        // Closes the evolving_sword section opened by push. Each push needs a matching pop before
        // build() is called.
        BUILDER.pop();

        // Runs after pop(), so every handle assigned above belongs to SPEC. An entry defined after
        // this line would not be part of it.
        SPEC = BUILDER.build();
    }

    /**
     * Must be called while this mod is being constructed; PelriNexMod's constructor is the caller.
     * The COMMON type makes Forge's default file name pelrinex-common.toml.
     */
    public static void register()
    {
        // ModLoadingContext.get() refers to the mod currently loading, which ties SPEC to that
        // mod.
        ModLoadingContext.get().registerConfig(ModConfig.Type.COMMON, SPEC);
    }

}
