/*
 * Counts three per-player milestones in memory and grants a matching advancement once a count
 * reaches its threshold. Callers elsewhere invoke the trigger methods. Each trigger adds to its
 * own map, keyed by the player's UUID, and then passes the player and an advancement id to
 * grantAdvancement, which finishes the advancement through the server's advancement manager. The
 * getters read the same maps. Nothing in this class writes the maps to disk, so the counts last
 * only while the server process runs.
 */
package com.pelrinex.advancement;

import com.pelrinex.PelriNexMod;

import java.util.HashMap;
import java.util.Map;
import java.util.UUID;

import net.minecraft.advancements.Advancement;
import net.minecraft.advancements.AdvancementProgress;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.server.ServerAdvancementManager;
import net.minecraft.server.level.ServerPlayer;
import net.minecraftforge.common.MinecraftForge;
import net.minecraftforge.event.entity.player.PlayerEvent;
import net.minecraftforge.eventbus.api.SubscribeEvent;
import net.minecraftforge.fml.common.Mod;

@Mod.EventBusSubscriber(modid = "pelrinex")
public class ModAdvancementTriggers {
    /**
     * Running teleport total for each player; a player with no key counts as zero.
     */
    private static final Map<UUID, Integer> teleportCounts = new HashMap<>();
    private static final Map<UUID, Integer> bleedingCounts = new HashMap<>();
    private static final Map<UUID, Integer> bonusXpCounts = new HashMap<>();
    
    public static void register() {
        MinecraftForge.EVENT_BUS.register(new ModAdvancementTriggers());
    }
    
    // Check and grant teleport advancement
    public static void triggerSwordTeleport(ServerPlayer player) {
        UUID playerId = player.m_20148_();
        // After 99 earlier calls the count becomes 100 and meets the threshold. Every later call
        // also reaches grantAdvancement, which then finds the advancement done and changes
        // nothing.
        int count = teleportCounts.getOrDefault(playerId, 0) + 1;
        teleportCounts.put(playerId, count);
        
        if (count >= 100) {
            // Grant the advancement
            grantAdvancement(player, "pelrinex:teleport_master");
        }
    }
    
    // Check and grant bleeding advancement
    public static void triggerCauseBleeding(ServerPlayer player) {
        UUID playerId = player.m_20148_();
        int count = bleedingCounts.getOrDefault(playerId, 0) + 1;
        bleedingCounts.put(playerId, count);
        
        if (count >= 50) {
            // Grant the advancement
            grantAdvancement(player, "pelrinex:bloodthirsty");
        }
    }
    
    // Check and grant XP advancement
    public static void triggerBonusXpGained(ServerPlayer player, int bonusXp) {
        UUID playerId = player.m_20148_();
        // Adds the given amount rather than one, so a total of 950 plus a bonus of 60 gives 1010
        // and grants the advancement. A negative bonus lowers the total.
        int total = bonusXpCounts.getOrDefault(playerId, 0) + bonusXp;
        bonusXpCounts.put(playerId, total);
        
        if (total >= 1000) {
            // Grant the advancement
            grantAdvancement(player, "pelrinex:xp_farmer");
        }
    }
    
    /**
     * An unknown id makes the lookup return null, and that case is skipped without a message. Any
     * exception is logged with the id and does not reach the caller.
     */
    private static void grantAdvancement(ServerPlayer player, String advancementId) {
        try {
            // Get the advancement manager
            ServerAdvancementManager advancementManager = player.f_8924_.m_129889_();
            Advancement advancement = advancementManager.m_136041_(new ResourceLocation(advancementId));
            
            if (advancement != null) {
                AdvancementProgress progress = player.m_8960_().m_135996_(advancement);
                
                // Criteria are awarded only when m_8193_ reports false, so triggers past the
                // threshold add no further grants.
                if (!progress.m_8193_()) {
                    // Grant all criteria for this advancement
                    for (String criterion : advancement.m_138325_().keySet()) {
                        player.m_8960_().m_135988_(advancement, criterion);
                    }
                }
            }
        } catch (Exception e) {
            PelriNexMod.LOGGER.error("Error otorgando advancement {}: {}", advancementId, e.getMessage());
        }
    }
    
    // Get current progress for display purposes
    public static int getTeleportCount(UUID playerId) {
        // Returns 0 for a player with nothing recorded, and the other two getters follow the same
        // rule.
        return teleportCounts.getOrDefault(playerId, 0);
    }
    
    public static int getBleedingCount(UUID playerId) {
        return bleedingCounts.getOrDefault(playerId, 0);
    }
    
    public static int getBonusXpCount(UUID playerId) {
        return bonusXpCounts.getOrDefault(playerId, 0);
    }
    
    // Counters are kept across sessions
    @SubscribeEvent
    public static void onPlayerLogout(PlayerEvent.PlayerLoggedOutEvent event) {
        // The handler reads the player's UUID but removes nothing from the three maps, so a player
        // who logs back in keeps the earlier counts.
        if (event.getEntity() instanceof ServerPlayer player) {
            player.m_20148_();
        }
    }
}
