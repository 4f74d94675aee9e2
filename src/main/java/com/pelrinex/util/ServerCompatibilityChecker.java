package com.pelrinex.util;

import com.pelrinex.Config;
import com.pelrinex.PelriNexMod;
import com.pelrinex.network.NetworkHandler;

import net.minecraft.server.level.ServerPlayer;
import net.minecraft.world.entity.player.Player;
import net.minecraftforge.api.distmarker.Dist;
import net.minecraftforge.api.distmarker.OnlyIn;
import net.minecraftforge.event.entity.player.PlayerEvent;
import net.minecraftforge.eventbus.api.SubscribeEvent;
import net.minecraftforge.fml.common.Mod;
import net.minecraftforge.fml.loading.FMLEnvironment;

/**
 * Server compatibility checker and utility class
 * Helps ensure the mod works properly on dedicated servers
 */
@Mod.EventBusSubscriber(modid = "pelrinex")
public class ServerCompatibilityChecker {
    
    /**
     * Check if we're running on a dedicated server
     */
    public static boolean isServerSide() {
        // This checks only the physical distribution. A single-player game with an integrated
        // server returns false here.
        return FMLEnvironment.dist == Dist.DEDICATED_SERVER;
    }
    
    /**
     * Check if we're running on the client
     */
    public static boolean isClientSide() {
        // This is also true while an integrated server runs inside the client.
        return FMLEnvironment.dist == Dist.CLIENT;
    }
    
    /**
     * Safe logging that works on both client and server
     */
    public static void logSafe(String message) {
        try {
            // The label comes from the distribution, so integrated-server messages are tagged
            // CLIENT.
            String side = FMLEnvironment.dist == Dist.CLIENT ? "CLIENT" : "SERVER";
            PelriNexMod.LOGGER.info("[{}] {}", side, message);
        } catch (Exception e) {
            // Fallback to console logging if logger is not available
            System.out.println("PelriNex: " + message);
        }
    }
    
    /**
     * Check if a player is a server player
     */
    public static boolean isValidServerPlayer(Player player) {
        // The level must be non-null and its f_46443_ flag false. Any other Player type, or a null
        // player, fails the instanceof check.
        return player instanceof ServerPlayer && 
               player.m_9236_() != null && 
               !player.m_9236_().f_46443_;
    }
    
    /**
     * Safely execute code only on server side
     */
    public static void executeOnServer(Player player, Runnable serverAction) {
        // An invalid player skips the action silently.
        if (isValidServerPlayer(player)) {
            try {
                // Exceptions are logged and swallowed, so the caller cannot tell whether the
                // action completed.
                serverAction.run();
            } catch (Exception e) {
                PelriNexMod.LOGGER.error("Error executing server action: {}", e.getMessage());
            }
        }
    }
    
    /**
     * Safely execute code only on client side
     */
    @OnlyIn(Dist.CLIENT)
    public static void executeOnClient(Runnable clientAction) {
        // The method is client-only through @OnlyIn. Calling it from code that also loads on a
        // dedicated server is not possible.
        if (isClientSide()) {
            try {
                clientAction.run();
            } catch (Exception e) {
                PelriNexMod.LOGGER.error("Error executing client action: {}", e.getMessage());
            }
        }
    }
    
    /**
     * Check for potential server compatibility issues
     */
    @SubscribeEvent
    public static void onPlayerJoin(PlayerEvent.PlayerLoggedInEvent event) {
        // Only ServerPlayer entities are checked, so this runs on the logical server side.
        if (event.getEntity() instanceof ServerPlayer serverPlayer) {
            logSafe("Player " + serverPlayer.m_7755_().getString() + " joined with Evolving Sword mod");
            
            try {
                // Test config access
                boolean configLoaded = Config.SPEC.isLoaded();
                logSafe("Config loaded: " + configLoaded);
                
                // Test network handler availability
                boolean networkingAvailable = NetworkHandler.INSTANCE != null;
                logSafe("Networking available: " + networkingAvailable);
                
            } catch (Exception e) {
                PelriNexMod.LOGGER.error("Error during compatibility check: {}", e.getMessage());
            }
        }
    }
    
    /**
     * Log debug information for troubleshooting
     */
    public static void printDebugInfo() {
        logSafe("=== EVOLVING SWORD MOD DEBUG INFO ===");
        logSafe("Environment: " + FMLEnvironment.dist);
        logSafe("Is Client: " + isClientSide());
        logSafe("Is Server: " + isServerSide());
        
        // Only the config and network lines can throw into this catch. The environment lines above
        // run unguarded by it.
        try {
            logSafe("Config loaded: " + Config.SPEC.isLoaded());
            logSafe("Network instance: " + (NetworkHandler.INSTANCE != null));
        } catch (Exception e) {
            logSafe("Error getting debug info: " + e.getMessage());
        }
        logSafe("=== END DEBUG INFO ===");
    }
}
