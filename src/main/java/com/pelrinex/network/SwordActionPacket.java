/*
 * A message with no payload: encode writes nothing and decode returns a new empty instance, so the
 * packet acts only as a signal. On receipt, handle queues work that reads the sender's main-hand
 * item and, if that item is a BasePelriNex, calls performSwordAction for the main hand.
 */
package com.pelrinex.network;

import com.pelrinex.PelriNexMod;
import com.pelrinex.item.BasePelriNex;

import java.util.function.Supplier;

import net.minecraft.network.FriendlyByteBuf;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.world.InteractionHand;
import net.minecraft.world.item.Item;
import net.minecraft.world.item.ItemStack;
import net.minecraftforge.network.NetworkEvent;

/**
 * Packet to handle sword actions in multiplayer
 */
public class SwordActionPacket {
    
    public SwordActionPacket() {
    }
    
    public static void encode(SwordActionPacket packet, FriendlyByteBuf buf) {
        // No data to encode
    }
    
    public static SwordActionPacket decode(FriendlyByteBuf buf) {
        return new SwordActionPacket();
    }
    
    public static void handle(SwordActionPacket packet, Supplier<NetworkEvent.Context> contextSupplier) {
        NetworkEvent.Context context = contextSupplier.get();
        // The lookup runs later as queued main-thread work, while setPacketHandled below runs at
        // once.
        context.enqueueWork(() -> {
            // Handle server-side sword action
            ServerPlayer player = context.getSender();
            // getSender is null for packets received on the client, so those packets do nothing.
            if (player != null) {
                try {
                    ItemStack mainHand = player.m_21205_();
                    Item heldItem = mainHand.m_41720_();
                    if (heldItem instanceof BasePelriNex sword) {
                        sword.performSwordAction(player.m_9236_(), player, InteractionHand.MAIN_HAND);
                    }
                } catch (Exception e) {
                    // Only the exception message is logged, and the packet is still marked
                    // handled.
                    PelriNexMod.LOGGER.error("Error handling sword action packet: {}", e.getMessage());
                }
            }
        });
        context.setPacketHandled(true);
    }
}
