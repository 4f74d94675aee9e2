/*
 * Drives the sword-action key end to end: each test places a fresh player with a sword, presses
 * the key through pressKey, and checks the evolution, the teleport, and the refusal messages and
 * sounds the player gets back. No config reset runs between tests here, so
 * keyRefusesWithoutExperienceRoomOrCooldown puts ENABLE_TELEPORT back itself.
 */
package com.pelrinex;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertSame;
import static org.junit.jupiter.api.Assertions.assertTrue;

import com.pelrinex.advancement.ModAdvancementTriggers;
import com.pelrinex.block.ModBlocks;
import com.pelrinex.client.KeyBindingHandler;
import com.pelrinex.item.ModItems;

import net.minecraft.client.KeyMapping;
import net.minecraft.client.Minecraft;
import net.minecraft.core.BlockPos;
import net.minecraft.nbt.CompoundTag;
import net.minecraft.network.chat.Component;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.sounds.SoundEvent;
import net.minecraft.sounds.SoundEvents;
import net.minecraft.world.InteractionHand;
import net.minecraft.world.item.Item;
import net.minecraft.world.item.ItemStack;
import net.minecraftforge.api.distmarker.Dist;
import net.minecraftforge.fml.ModLoader;
import net.minecraftforge.registries.RegistryObject;

import org.junit.jupiter.api.BeforeAll;
import org.junit.jupiter.api.Test;

class SwordActionTest {
    private Minecraft mc;

    @BeforeAll
    static void load() throws Exception {
        ModLoader.load(Dist.CLIENT);
    }

    // A player at (0.5, 64, 0.5) looking along +z, holding the sword
    private ServerPlayer join(String name, RegistryObject<Item> sword) {
        mc = Minecraft.start();
        ServerPlayer player = mc.join(name);
        player.m_6021_(0.5, 64.0, 0.5);
        player.m_21008_(InteractionHand.MAIN_HAND, new ItemStack(sword.get()));
        return player;
    }

    private void pressKey() {
        // Clicks the bound key, then runs one client tick so the press is handled before the
        // checks that follow.
        KeyMapping.click(KeyBindingHandler.SWORD_ACTION_KEY.getKey());
        mc.tick();
    }

    private static String lastMessage(ServerPlayer player) {
        Component message = player.messages.get(player.messages.size() - 1);
        return message.getString();
    }

    @Test
    void keyEvolvesTheSwordWithExperience() {
        // Wood evolves to stone for its cost of 315: 400 − 315 = 85 points remain, and the same
        // tag object stays on the stack, so item data survives evolution.
        ServerPlayer player = join("Evolver", ModItems.EVOLVING_SWORD_WOOD);
        CompoundTag tag = new CompoundTag();
        player.m_21205_().m_41751_(tag);
        player.f_36079_ = 400;

        pressKey();

        assertSame(ModItems.EVOLVING_SWORD_STONE.get(), player.m_21205_().m_41720_());
        assertSame(tag, player.m_21205_().m_41783_());
        assertEquals(85, player.f_36079_);
        assertEquals("Your sword has evolved!", lastMessage(player));
        assertTrue(player.m_9236_().sounds.contains(new SoundEvent(new ResourceLocation("pelrinex", "evolution"))));
    }

    @Test
    void keyTeleportsWithTheEnderSword() {
        ServerPlayer player = join("Traveller", ModItems.EVOLVING_SWORD_ENDER);

        // The teleport goes 20 blocks along the look, from z 0.5 to 20.5 with x unchanged, and y
        // ends 1.62 above the start at 65.62.
        pressKey();

        assertEquals(0.5, player.x);
        assertEquals(65.62, player.y, 1e-9);
        assertEquals(20.5, player.z);
        assertEquals("Teleported!", lastMessage(player));
        assertTrue(player.m_9236_().sounds.contains(SoundEvents.f_11852_));
        assertEquals(1, ModAdvancementTriggers.getTeleportCount(player.m_20148_()));

        // A solid block in the way: one block short of where the look meets it
        player.m_6021_(0.5, 64.0, 0.5);
        player.m_9236_().setBlock(new BlockPos(0, 65, 10), ModBlocks.EVOLVING_STONE_ORE.get().m_49966_());
        // 400 server ticks wait out the 20 s teleport cooldown left by the first jump before the
        // second press.
        for (int i = 0; i < 400; i++) {
            mc.server.tick();
        }
        pressKey();
        assertEquals(9.0, player.z, 1e-9);
        assertEquals(2, ModAdvancementTriggers.getTeleportCount(player.m_20148_()));
    }

    @Test
    void keyRefusesWithoutExperienceRoomOrCooldown() {
        ServerPlayer poor = join("Poor", ModItems.EVOLVING_SWORD_WOOD);
        // 100 of the 315 needed: the key refuses, keeps the points and reports the 215 missing.
        poor.f_36079_ = 100;
        pressKey();
        assertSame(ModItems.EVOLVING_SWORD_WOOD.get(), poor.m_21205_().m_41720_());
        assertEquals(100, poor.f_36079_);
        assertEquals("You need 215 more experience points to evolve", lastMessage(poor));

        ServerPlayer hasty = join("Hasty", ModItems.EVOLVING_SWORD_ENDER);
        pressKey();
        // 200 ticks into the 20 s cooldown, 10 seconds remain, and the player stays at the z of
        // the first jump.
        for (int i = 0; i < 200; i++) {
            mc.server.tick();
        }
        pressKey();
        assertEquals("Teleport ready in 10 seconds", lastMessage(hasty));
        assertEquals(20.5, hasty.z);

        ServerPlayer boxed = join("Boxed", ModItems.EVOLVING_SWORD_ENDER);
        // A block at y 66 in the landing column at z 20 fills the spot, so the teleport is refused
        // and z stays 0.5.
        boxed.m_9236_().setBlock(new BlockPos(0, 66, 20), ModBlocks.EVOLVING_STONE_ORE.get().m_49966_());
        pressKey();
        assertEquals("No room to teleport there", lastMessage(boxed));
        assertEquals(0.5, boxed.z);

        // Turned off only around this press and set back at once, since nothing else in this class
        // restores it; with teleport disabled the key does nothing and sends no message.
        Config.ENABLE_TELEPORT.set(false);
        ServerPlayer idle = join("Idle", ModItems.EVOLVING_SWORD_ENDER);
        pressKey();
        Config.ENABLE_TELEPORT.set(true);
        assertEquals(0.5, idle.z);
        assertSame(ModItems.EVOLVING_SWORD_ENDER.get(), idle.m_21205_().m_41720_());
        assertTrue(idle.messages.isEmpty());
    }
}
