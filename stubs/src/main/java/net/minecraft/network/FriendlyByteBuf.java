// Stand-in for net.minecraft.network.FriendlyByteBuf: the bytes of one packet.
package net.minecraft.network;

import java.io.ByteArrayOutputStream;

public class FriendlyByteBuf extends ByteArrayOutputStream {
}
