// Stand-in for net.minecraft.server.MinecraftServer: one level, its advancements and the players logged in.
package net.minecraft.server;

import java.util.ArrayList;
import java.util.List;
import java.util.UUID;

import net.minecraft.server.level.ServerPlayer;
import net.minecraft.world.level.Level;
import net.minecraftforge.common.MinecraftForge;
import net.minecraftforge.event.entity.player.PlayerEvent;

public class MinecraftServer {
    private final Level overworld = new Level(false);
    private final ServerAdvancementManager advancements = new ServerAdvancementManager();
    public final List<ServerPlayer> players = new ArrayList<>();

    public Level overworld() {
        return overworld;
    }

    public ServerAdvancementManager m_129889_() {
        return advancements;
    }

    public ServerPlayer login(String name) {
        ServerPlayer player = new ServerPlayer(this, name);
        players.add(player);
        MinecraftForge.EVENT_BUS.post(new PlayerEvent.PlayerLoggedInEvent(player));
        return player;
    }

    public ServerPlayer getPlayer(UUID id) {
        return players.stream().filter(p -> p.m_20148_().equals(id)).findFirst().orElse(null);
    }

    /**
     * Only the one level ticks here; the real server ticks every loaded level.
     */
    public void tick() {
        overworld.tick();
    }
}
