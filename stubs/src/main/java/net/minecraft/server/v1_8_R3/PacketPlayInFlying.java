// Stand-in for the Minecraft server (NMS): a type only.
package net.minecraft.server.v1_8_R3;

public class PacketPlayInFlying implements Packet<PlayerConnection> {
}
