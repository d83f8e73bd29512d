package xyz.prinonor.spigot.api.handlers;

import net.minecraft.server.v1_8_R3.Packet;
import net.minecraft.server.v1_8_R3.PlayerConnection;

public interface PacketHandler {

    void handleReceivedPacket(PlayerConnection playerConnection, Packet<?> packet);
    void handleSentPacket(PlayerConnection playerConnection, Packet<?> packet);
}
