// Stand-in for the Minecraft server (NMS): a primed TNT, seen through the API as TNTPrimed.
package net.minecraft.server.v1_8_R3;

import org.bukkit.Location;
import org.bukkit.entity.TNTPrimed;

public class EntityTNTPrimed extends Entity {

    @Override
    public TNTPrimed getBukkitEntity() {
        return () -> new Location(locX, locY, locZ, yaw, pitch);
    }
}
