/*
 * Loads the mod as the client does and checks in one pass what it registers: blocks, items, the
 * mob effect, the creative tab and its contents, config, the network packet and the key mapping.
 */
package com.pelrinex;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertTrue;

import com.pelrinex.client.KeyBindingHandler;
import com.pelrinex.item.ModItems;
import com.pelrinex.network.NetworkHandler;
import com.pelrinex.network.SwordActionPacket;

import java.util.List;

import net.minecraft.world.item.ItemStack;
import net.minecraftforge.api.distmarker.Dist;
import net.minecraftforge.fml.ModLoader;
import net.minecraftforge.registries.ForgeRegistries;
import net.minecraftforge.registries.IForgeRegistry;

import org.junit.jupiter.api.Test;

class ModLoadTest {
    /**
     * Keeps only this mod's ids and returns their paths in the registry's entry order.
     */
    private static List<String> modEntries(IForgeRegistry<?> registry) {
        return registry.getEntries().keySet().stream().filter(id -> id.namespace().equals("pelrinex")).map(id -> id.path()).toList();
    }

    @Test
    void loadsAsTheHostLoadsIt() throws Exception {
        assertEquals("pelrinex", ModLoader.load(Dist.CLIENT));

        assertEquals(List.of("evolving_stone_ore", "deepslate_evolving_stone_ore"), modEntries(ForgeRegistries.BLOCKS));
        // Items are checked as a count of 10 plus containsAll over ten names, so their order
        // doesn't matter but no other item may be registered.
        assertEquals(10, modEntries(ForgeRegistries.ITEMS).size());
        assertTrue(modEntries(ForgeRegistries.ITEMS).containsAll(List.of("evolving_stone", "evolving_stone_ore", "deepslate_evolving_stone_ore",
                "evolving_sword_wood", "evolving_sword_stone", "evolving_sword_iron", "evolving_sword_gold",
                "evolving_sword_diamond", "evolving_sword_netherite", "evolving_sword_ender")));
        assertEquals(List.of("bleeding"), modEntries(ForgeRegistries.MOB_EFFECTS));
        assertEquals(List.of("pelrinex_tab"), modEntries(ForgeRegistries.CREATIVE_MODE_TABS));

        // Unlike the item registry, the tab lists its items in a fixed order: the stone, both
        // ores, then the swords from wood to ender.
        List<String> contents = PelriNexMod.EVOLVING_TAB.get().buildContents().stream()
                .map(stack -> ForgeRegistries.ITEMS.getKey(stack.m_41720_()).path()).toList();
        assertEquals(List.of("evolving_stone", "evolving_stone_ore", "deepslate_evolving_stone_ore", "evolving_sword_wood",
                "evolving_sword_stone", "evolving_sword_iron", "evolving_sword_gold", "evolving_sword_diamond",
                "evolving_sword_netherite", "evolving_sword_ender"), contents);
        ItemStack icon = PelriNexMod.EVOLVING_TAB.get().getIconItem();
        assertEquals(ModItems.EVOLVING_SWORD_ENDER.get(), icon.m_41720_());
        assertEquals("Evolving Sword", PelriNexMod.EVOLVING_TAB.get().getDisplayName().getString());

        assertTrue(Config.SPEC.isLoaded());
        // 315 is the wooden sword's evolve cost that SwordActionTest spends from 400 points,
        // leaving 85.
        assertEquals(315, Config.XP_WOOD.get());
        assertEquals(20.0, Config.TELEPORT_RANGE.get());
        assertTrue(NetworkHandler.INSTANCE.isRegistered(SwordActionPacket.class));
        assertEquals("Middle Button", KeyBindingHandler.SWORD_ACTION_KEY.m_90863_().getString());
    }
}
