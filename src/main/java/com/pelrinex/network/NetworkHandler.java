/*
 * Creates one Forge SimpleChannel, pelrinex:main, that accepts a peer only when its protocol
 * string equals "1". registerMessages binds SwordActionPacket's encode, decode and handle methods
 * to that channel under id 0.
 */
package com.pelrinex.network;

import com.pelrinex.PelriNexMod;

import net.minecraft.resources.ResourceLocation;
import net.minecraftforge.network.NetworkRegistry;
import net.minecraftforge.network.simple.SimpleChannel;

/**
 * Network handler for multiplayer compatibility
 */
public class NetworkHandler {
    private static final String PROTOCOL_VERSION = "1";
    /**
     * Both predicates compare against PROTOCOL_VERSION, so changing it makes this side reject
     * peers that still report "1".
     */
    public static final SimpleChannel INSTANCE = NetworkRegistry.newSimpleChannel(
        new ResourceLocation("pelrinex", "main"),
        () -> PROTOCOL_VERSION,
        version -> PROTOCOL_VERSION.equals(version),
        version -> PROTOCOL_VERSION.equals(version)
    );
    
    public static void registerMessages() {
        // Ids follow registration order, so a message added after this one gets id 1.
        int id = 0;
        
        // Sword action packet
        INSTANCE.messageBuilder(SwordActionPacket.class, id++)
            .encoder(SwordActionPacket::encode)
            .decoder(SwordActionPacket::decode)
            .consumerMainThread(SwordActionPacket::handle)
            .add();
        
        PelriNexMod.LOGGER.info("Network messages registered successfully");
    }
}
