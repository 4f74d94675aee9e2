/*
 * Lets the client trigger a sword action with one key. A mod-bus listener creates and registers
 * the key mapping, and a Forge-bus client tick handler polls it. At the end of each tick, if a
 * local player exists and the mapping is set, a press while a BasePelriNex item is in the main
 * hand sends a SwordActionPacket to the server. Until registration runs, the static mapping is
 * null and the tick handler does nothing.
 */
package com.pelrinex.client;

import com.pelrinex.item.BasePelriNex;
import com.pelrinex.network.NetworkHandler;
import com.pelrinex.network.SwordActionPacket;
import com.mojang.blaze3d.platform.InputConstants;

import net.minecraft.client.KeyMapping;
import net.minecraft.client.Minecraft;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.ItemStack;
import net.minecraftforge.api.distmarker.Dist;
import net.minecraftforge.client.event.RegisterKeyMappingsEvent;
import net.minecraftforge.event.TickEvent;
import net.minecraftforge.eventbus.api.SubscribeEvent;
import net.minecraftforge.fml.common.Mod;

@Mod.EventBusSubscriber(modid = "pelrinex", bus = Mod.EventBusSubscriber.Bus.FORGE, value = Dist.CLIENT)
public class KeyBindingHandler {
    /**
     * Null until registerKeyMappings succeeds, and it stays null if both attempts throw.
     */
    public static KeyMapping SWORD_ACTION_KEY;
    
    /**
     * Nested because key registration events arrive on the mod bus, while the tick listener above
     * listens on the Forge bus.
     */
    @Mod.EventBusSubscriber(modid = "pelrinex", bus = Mod.EventBusSubscriber.Bus.MOD, value = Dist.CLIENT)
    public static class ModEventBusEvents {
        @SubscribeEvent
        public static void registerKeyMappings(RegisterKeyMappingsEvent event) {
            try {
                SWORD_ACTION_KEY = new KeyMapping(
                    "key.pelrinex.sword_action",
                    InputConstants.Type.MOUSE,
                    2, // Middle mouse button (rueda del mouse)
                    "key.categories.pelrinex"
                );
                event.register(SWORD_ACTION_KEY);
                System.out.println("Evolving Sword: Key mapping registered successfully (Middle Mouse Button)");
            } catch (Exception e) {
                // The fallback reuses the same translation key and category, so either way only
                // one mapping under that name is registered.
                System.err.println("Error registering key mapping: " + e.getMessage());
                // Fallback to V key if middle mouse fails
                try {
                    SWORD_ACTION_KEY = new KeyMapping(
                        "key.pelrinex.sword_action",
                        86, // V key
                        "key.categories.pelrinex"
                    );
                    event.register(SWORD_ACTION_KEY);
                    System.out.println("Evolving Sword: Fallback key mapping registered (V key)");
                } catch (Exception e2) {
                    System.err.println("Failed to register fallback key mapping: " + e2.getMessage());
                }
            }
        }
    }
    
    @SubscribeEvent
    public static void onClientTick(TickEvent.ClientTickEvent event) {
        // Client ticks fire in both START and END phases; acting only in END limits the check to
        // once per tick.
        if (event.phase != TickEvent.Phase.END) return;
        
        // Any exception in the lookup or the send is caught below, so a failure only costs that
        // tick's packet.
        try {
            Minecraft mc = Minecraft.m_91087_();
            Player player = mc.f_91074_;
            
            // The player is null while no world is loaded.
            if (player == null || SWORD_ACTION_KEY == null) return;
            
            // Check if the action key was pressed
            boolean keyPressed = SWORD_ACTION_KEY.m_90859_();
            
            if (keyPressed) {
                ItemStack mainHand = player.m_21205_();
                // Only the main-hand item is checked, so a sword held in the off hand sends
                // nothing.
                if (mainHand.m_41720_() instanceof BasePelriNex) {
                    // The packet is built with no arguments, so it carries no client-side state to
                    // the server.
                    NetworkHandler.INSTANCE.sendToServer(new SwordActionPacket());
                }
            }
        } catch (Exception e) {
            // Silently ignore errors to prevent crashes
        }
    }
}
