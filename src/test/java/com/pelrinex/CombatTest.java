/*
 * Exercises the evolving swords in play after one client-dist load for the class. Each test gets a
 * fresh game and server player from holder, which also replaces the shared mc field, then checks
 * attributes, hits, bleeding, life steal, fire, experience, tooltips and advancements. Tests
 * change Config values freely because restoreConfig turns every toggle back on and sets the
 * changed numbers back to fixed values after each test; a Config value a new test changes must be
 * added there too, or it leaks into later tests.
 */
package com.pelrinex;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertSame;
import static org.junit.jupiter.api.Assertions.assertTrue;

import com.pelrinex.advancement.ModAdvancementTriggers;
import com.pelrinex.item.BasePelriNex;
import com.pelrinex.item.ModItems;

import java.util.ArrayList;
import java.util.List;

import net.minecraft.client.Minecraft;
import net.minecraft.core.particles.ParticleTypes;
import net.minecraft.network.chat.Component;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.world.InteractionHand;
import net.minecraft.world.damagesource.DamageTypes;
import net.minecraft.world.effect.MobEffectInstance;
import net.minecraft.world.effect.MobEffects;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.ai.attributes.Attributes;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.Item;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.Rarity;
import net.minecraft.world.item.TooltipFlag;
import net.minecraft.world.level.Level;
import net.minecraftforge.api.distmarker.Dist;
import net.minecraftforge.common.ForgeMod;
import net.minecraftforge.common.MinecraftForge;
import net.minecraftforge.event.entity.living.LivingExperienceDropEvent;
import net.minecraftforge.fml.ModLoader;
import net.minecraftforge.registries.RegistryObject;

import org.junit.jupiter.api.AfterEach;
import org.junit.jupiter.api.BeforeAll;
import org.junit.jupiter.api.Test;

class CombatTest {
    private Minecraft mc;

    @BeforeAll
    static void load() throws Exception {
        ModLoader.load(Dist.CLIENT);
    }

    @AfterEach
    void restoreConfig() {
        List.of(Config.ENABLE_SPEED_BONUS, Config.ENABLE_REACH_BONUS, Config.ENABLE_ATTACK_SPEED_BONUS, Config.ENABLE_LIFE_STEAL,
                Config.ENABLE_FIRE_IMMUNITY, Config.ENABLE_BLEEDING).forEach(toggle -> toggle.set(true));
        Config.BLEED_CHANCE_NETHERITE.set(10.0);
        Config.BLEED_CHANCE_ENDER.set(20.0);
        Config.DURABILITY_WOOD.set(100);
        Config.DAMAGE_IRON.set(6);
    }

    /**
     * Starts a new game on each call, so players and levels from earlier tests don't carry over; a
     * test that reads mc must call this first.
     */
    private ServerPlayer holder(String name, RegistryObject<Item> sword) {
        mc = Minecraft.start();
        ServerPlayer player = mc.join(name);
        player.m_21008_(InteractionHand.MAIN_HAND, new ItemStack(sword.get()));
        return player;
    }

    /**
     * Renders the tooltip with a non-advanced flag into plain strings; the level passed decides
     * between client and server output.
     */
    private static List<String> tooltip(RegistryObject<Item> sword, Level level) {
        List<Component> lines = new ArrayList<>();
        sword.get().m_7373_(new ItemStack(sword.get()), level, lines, new TooltipFlag(false));
        return lines.stream().map(Component::getString).toList();
    }

    @Test
    void statsComeFromTheConfigPerTier() {
        BasePelriNex iron = (BasePelriNex) ModItems.EVOLVING_SWORD_IRON.get();
        assertEquals(6.0f, iron.m_43299_());
        // Durability 300 and damage 6.0 are the iron values from Config, and the next two lines
        // show damage is read from Config on each call rather than fixed when the item was made.
        assertEquals(300, new ItemStack(iron).getMaxDamage());
        Config.DAMAGE_IRON.set(12);
        assertEquals(12.0f, iron.m_43299_());

        ServerPlayer player = holder("Stats", ModItems.EVOLVING_SWORD_ENDER);
        // Ender sword in hand: attack speed gets +15% (1.6 × 1.15 = 1.84), movement speed +20%
        // (0.1 × 1.2 = 0.12) and entity reach +3.0 over the 3.0 base seen when the bonuses are
        // off, as the ender tooltip lists.
        assertEquals(11.0, player.getAttributeValue(Attributes.f_22281_), 1e-6);
        assertEquals(1.6 * 1.15, player.getAttributeValue(Attributes.f_22283_), 1e-6);
        assertEquals(0.1 * 1.2, player.getAttributeValue(Attributes.f_22279_), 1e-6);
        assertEquals(6.0, player.getAttributeValue(ForgeMod.ENTITY_REACH.get()), 1e-6);
        assertEquals(7.5, player.getAttributeValue(ForgeMod.BLOCK_REACH.get()), 1e-6);

        // Rarity climbs with tier; the ender sword's rarity is none of these four but one whose
        // name() is "legendary".
        assertSame(Rarity.COMMON, ModItems.EVOLVING_SWORD_WOOD.get().properties.rarity);
        assertSame(Rarity.UNCOMMON, ModItems.EVOLVING_SWORD_GOLD.get().properties.rarity);
        assertSame(Rarity.RARE, ModItems.EVOLVING_SWORD_DIAMOND.get().properties.rarity);
        assertSame(Rarity.EPIC, ModItems.EVOLVING_SWORD_NETHERITE.get().properties.rarity);
        assertEquals("legendary", ModItems.EVOLVING_SWORD_ENDER.get().properties.rarity.name());
    }

    @Test
    void hitDamagesWearsTheSwordAndBleeds() {
        ServerPlayer player = holder("Hitter", ModItems.EVOLVING_SWORD_NETHERITE);
        // A 100% bleed chance makes the bleed certain, so one hit leaves health at 10.0, costs one
        // point of durability, applies 200 ticks (10 s) of bleeding and counts once toward the
        // bleeding advancement for this player's UUID.
        Config.BLEED_CHANCE_NETHERITE.set(100.0);
        LivingEntity zombie = new LivingEntity(player.m_9236_(), "Zombie");
        player.attack(zombie);
        assertEquals(10.0f, zombie.health, 1e-4);
        assertEquals(1, player.m_21205_().getDamageValue());
        assertEquals(200, zombie.effects.get(PelriNexMod.BLEEDING.get()).duration);
        assertEquals(1, ModAdvancementTriggers.getBleedingCount(player.m_20148_()));

        // With durability 2 set before the stack is made, the first hit still leaves the wooden
        // sword in the stack checked here and the second breaks it into ItemStack.EMPTY.
        Config.DURABILITY_WOOD.set(2);
        ServerPlayer breaker = holder("Breaker", ModItems.EVOLVING_SWORD_WOOD);
        LivingEntity target = new LivingEntity(breaker.m_9236_(), "Zombie");
        breaker.attack(target);
        assertSame(ModItems.EVOLVING_SWORD_WOOD.get(), breaker.m_21205_().m_41720_());
        breaker.attack(target);
        assertSame(ItemStack.EMPTY, breaker.m_21205_());
    }

    @Test
    void bleedingDealsMaxHealthPercentEachSecond() {
        Level level = new Level(false);
        LivingEntity cow = new LivingEntity(level, "Cow");
        // Bleeding takes 1% of max health per second starting on the first tick: 0.2 here, so max
        // health is 20. Over its 200 ticks it lands ten times, so health ends at 20 − 10 × 0.2 =
        // 18.0 and the expired effect is gone.
        cow.m_7292_(new MobEffectInstance(PelriNexMod.BLEEDING.get(), 200, 0));
        level.tick();
        assertEquals(19.8f, cow.health, 1e-4);
        for (int i = 1; i < 200; i++) {
            level.tick();
        }
        assertEquals(18.0f, cow.health, 1e-4);
        assertTrue(cow.effects.isEmpty());
    }

    @Test
    void lifeStealHealsTheAttacker() {
        ServerPlayer player = holder("Vampire", ModItems.EVOLVING_SWORD_GOLD);
        // Starting below full health leaves room for the heal: the gold sword's life steal raises
        // 10.0 to 10.4 and adds a particle one block above the player's y.
        player.health = 10.0f;
        player.attack(new LivingEntity(player.m_9236_(), "Zombie"));
        assertEquals(10.4f, player.health, 1e-4);
        Level.Particle heart = player.m_9236_().particles.get(0);
        assertSame(ParticleTypes.f_123750_, heart.options());
        assertEquals(player.y + 1.0, heart.y());
    }

    @Test
    void fireImmunityResistsAndCancelsFire() {
        ServerPlayer player = holder("Salamander", ModItems.EVOLVING_SWORD_NETHERITE);
        // Lit for 100 ticks; a single server tick with the netherite sword held is enough for the
        // effect and the state checked below.
        player.remainingFireTicks = 100;
        mc.server.tick();
        assertTrue(player.effects.containsKey(MobEffects.f_19607_));
        assertFalse(player.m_6060_());

        // Each call returns whether the hit was taken: the first two sources are refused and the
        // third goes through, so only its 4.0 counts and health ends at 16.0.
        assertFalse(player.m_6469_(player.m_269291_().source(DamageTypes.f_268631_), 4.0f));
        assertFalse(player.m_6469_(player.m_269291_().source(DamageTypes.FIREBALL), 4.0f));
        assertTrue(player.m_6469_(player.m_269291_().m_269425_(), 4.0f));
        assertEquals(16.0f, player.health);
    }

    @Test
    void killsDropBonusExperience() {
        ServerPlayer player = holder("Farmer", ModItems.EVOLVING_SWORD_IRON);
        LivingEntity zombie = new LivingEntity(player.m_9236_(), "Zombie");
        // At 1.0 health the hit kills; the iron sword's +30% turns the 10 experience reward into
        // 13, and the 3 extra points are tallied for the bonus-experience advancement.
        zombie.health = 1.0f;
        zombie.xpReward = 10;
        player.attack(zombie);
        assertEquals(13, player.m_9236_().experienceDropped);
        assertEquals(3, ModAdvancementTriggers.getBonusXpCount(player.m_20148_()));
    }

    @Test
    void tooltipShowsBonusesAndTheKeyHint() {
        Level client = new Level(true);
        // Client-side tooltips end with the key hint, here an evolve cost of 1395 XP for iron; the
        // ender sword lists every bonus and a teleport hint instead. On a server-side level the
        // hint is left out, giving 3 lines.
        assertEquals(List.of("+30% Experience", "+9.0% Movement Speed", "+1.0 Reach", "Press Middle Button to evolve (1395 XP)"),
                tooltip(ModItems.EVOLVING_SWORD_IRON, client));
        assertEquals("+40% Experience", tooltip(ModItems.EVOLVING_SWORD_GOLD, client).get(0));
        assertEquals(List.of("+0% Experience", "+20.0% Movement Speed", "+3.0 Reach", "20.0% Life Steal", "+15.0% Attack Speed",
                "Fire Immunity", "20.0% chance to bleed for 10 s (1.0% max health per second)",
                "Press Middle Button to teleport (cooldown 20 s, range 20.0 blocks)"), tooltip(ModItems.EVOLVING_SWORD_ENDER, client));
        assertEquals(3, tooltip(ModItems.EVOLVING_SWORD_IRON, new Level(false)).size());
    }

    @Test
    void abilityTogglesSwitchTheirAbilityOff() {
        // With every ability toggle off, attributes stay at base, life steal and a certain bleed
        // do nothing, fire damage is taken, and the tooltip keeps only the experience line, which
        // no toggle here controls.
        List.of(Config.ENABLE_SPEED_BONUS, Config.ENABLE_REACH_BONUS, Config.ENABLE_ATTACK_SPEED_BONUS, Config.ENABLE_LIFE_STEAL,
                Config.ENABLE_FIRE_IMMUNITY, Config.ENABLE_BLEEDING).forEach(toggle -> toggle.set(false));
        Config.BLEED_CHANCE_ENDER.set(100.0);
        ServerPlayer player = holder("Plain", ModItems.EVOLVING_SWORD_ENDER);
        assertEquals(0.1, player.getAttributeValue(Attributes.f_22279_), 1e-9);
        assertEquals(3.0, player.getAttributeValue(ForgeMod.ENTITY_REACH.get()), 1e-9);
        assertEquals(1.6, player.getAttributeValue(Attributes.f_22283_), 1e-6);

        player.health = 10.0f;
        LivingEntity zombie = new LivingEntity(player.m_9236_(), "Zombie");
        player.attack(zombie);
        assertEquals(10.0f, player.health);
        assertTrue(zombie.effects.isEmpty());
        assertTrue(player.m_6469_(player.m_269291_().source(DamageTypes.f_268631_), 4.0f));
        assertEquals(List.of("+0% Experience"), tooltip(ModItems.EVOLVING_SWORD_ENDER, player.m_9236_()));
    }

    @Test
    void offHandGetsNoModifiers() {
        ServerPlayer player = holder("Lefty", ModItems.EVOLVING_SWORD_ENDER);
        // Moving the sword to the off hand leaves attack damage and movement speed at the base 1.0
        // and 0.1.
        player.m_21008_(InteractionHand.OFF_HAND, player.m_21205_());
        player.m_21008_(InteractionHand.MAIN_HAND, ItemStack.EMPTY);
        assertEquals(1.0, player.getAttributeValue(Attributes.f_22281_));
        assertEquals(0.1, player.getAttributeValue(Attributes.f_22279_));
    }

    @Test
    void clientSideDoesNothing() {
        // Called only to start a game; the checks below use the client player, where no bleed
        // lands at 100%, f_36079_ stays at 400 though 400 would pay for a wooden evolution, and
        // the drop stays 10.
        holder("Remote", ModItems.EVOLVING_SWORD_ENDER);
        Player client = mc.f_91074_;
        Config.BLEED_CHANCE_ENDER.set(100.0);
        BasePelriNex ender = (BasePelriNex) ModItems.EVOLVING_SWORD_ENDER.get();
        LivingEntity zombie = new LivingEntity(client.m_9236_(), "Zombie");
        ender.m_7579_(new ItemStack(ender), zombie, client);
        assertTrue(zombie.effects.isEmpty());

        client.m_21008_(InteractionHand.MAIN_HAND, new ItemStack(ModItems.EVOLVING_SWORD_WOOD.get()));
        client.f_36079_ = 400;
        ((BasePelriNex) ModItems.EVOLVING_SWORD_WOOD.get()).performSwordAction(client.m_9236_(), client, InteractionHand.MAIN_HAND);
        assertEquals(400, client.f_36079_);

        LivingExperienceDropEvent drop = new LivingExperienceDropEvent(zombie, client, 10);
        MinecraftForge.EVENT_BUS.post(drop);
        assertEquals(10, drop.getDroppedExperience());
    }

    @Test
    void advancementsAtTheirThresholds() {
        ServerPlayer player = holder("Achiever", ModItems.EVOLVING_SWORD_ENDER);
        // Thresholds: 49 bleeds, 99 teleports and 999 bonus experience leave all three
        // advancements open; one more of each (50, 100, 1000) completes all of them.
        for (int i = 0; i < 49; i++) {
            ModAdvancementTriggers.triggerCauseBleeding(player);
            ModAdvancementTriggers.triggerSwordTeleport(player);
            ModAdvancementTriggers.triggerSwordTeleport(player);
        }
        ModAdvancementTriggers.triggerSwordTeleport(player);
        ModAdvancementTriggers.triggerBonusXpGained(player, 999);
        assertFalse(done(player, "bloodthirsty") || done(player, "teleport_master") || done(player, "xp_farmer"));

        ModAdvancementTriggers.triggerCauseBleeding(player);
        ModAdvancementTriggers.triggerSwordTeleport(player);
        ModAdvancementTriggers.triggerBonusXpGained(player, 1);
        assertTrue(done(player, "bloodthirsty") && done(player, "teleport_master") && done(player, "xp_farmer"));
    }

    /**
     * Looks up pelrinex:<advancement> through the player's server and reports whether the player's
     * progress on it is complete.
     */
    private static boolean done(ServerPlayer player, String advancement) {
        return player.m_8960_().m_135996_(player.f_8924_.m_129889_().m_136041_(new ResourceLocation("pelrinex", advancement))).m_8193_();
    }
}
