// Stand-in for net.minecraft.client.Minecraft: the client, its level and player, and its integrated server.
package net.minecraft.client;

import java.util.ArrayList;
import java.util.List;

import net.minecraft.server.MinecraftServer;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.world.InteractionHand;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.level.Level;
import net.minecraftforge.common.MinecraftForge;
import net.minecraftforge.event.TickEvent;

public class Minecraft {
    private static Minecraft instance;
    public static final List<KeyMapping> KEY_MAPPINGS = new ArrayList<>();
    public final MinecraftServer server = new MinecraftServer();
    public final Level level = new Level(true);
    public Player f_91074_;

    public static Minecraft m_91087_() {
        return instance;
    }

    public static Minecraft start() {
        instance = new Minecraft();
        return instance;
    }

    // Joins the integrated server: a player there, and this client's own copy of it
    public ServerPlayer join(String name) {
        ServerPlayer player = server.login(name);
        f_91074_ = new Player(level, name);
        return player;
    }

    // A client tick: the player's hands as the server last sent them, then the tick events
    public void tick() {
        if (f_91074_ != null) {
            ServerPlayer player = server.getPlayer(f_91074_.m_20148_());
            for (InteractionHand hand : InteractionHand.values()) {
                f_91074_.m_21008_(hand, player.m_21120_(hand));
            }
        }
        MinecraftForge.EVENT_BUS.post(new TickEvent.ClientTickEvent(TickEvent.Phase.START));
        MinecraftForge.EVENT_BUS.post(new TickEvent.ClientTickEvent(TickEvent.Phase.END));
    }
}
