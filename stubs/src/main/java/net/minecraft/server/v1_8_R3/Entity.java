// Stand-in for the Minecraft server (NMS): an entity's motion, place and look.
package net.minecraft.server.v1_8_R3;

import java.util.UUID;

import org.bukkit.Location;

public class Entity {

    public double motX, motY, motZ;
    public double locX, locY, locZ;
    public float yaw, pitch;

    private final UUID uniqueID = UUID.randomUUID();

    public UUID getUniqueID() {
        return uniqueID;
    }

    public org.bukkit.entity.Entity getBukkitEntity() {
        return () -> new Location(locX, locY, locZ, yaw, pitch);
    }
}
