// Stand-in for the Minecraft server (NMS).
package net.minecraft.server.v1_8_R3;

public class MathHelper {

    public static float sqrt(double value) {
        return (float) Math.sqrt(value);
    }
}
