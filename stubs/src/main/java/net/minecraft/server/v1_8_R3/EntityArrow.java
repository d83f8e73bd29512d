// Stand-in for the Minecraft server (NMS): an arrow and who shot it.
package net.minecraft.server.v1_8_R3;

public class EntityArrow extends Entity {

    public Entity shooter;
}
