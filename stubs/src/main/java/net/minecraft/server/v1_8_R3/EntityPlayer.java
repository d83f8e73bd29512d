// Stand-in for the Minecraft server (NMS): a player, whose Bukkit side keeps one Carbon part.
package net.minecraft.server.v1_8_R3;

import org.bukkit.Location;
import org.bukkit.entity.Player;

public class EntityPlayer extends Entity {

    private final Player.Carbon carbon = new Player.Carbon();

    @Override
    public Player getBukkitEntity() {
        return new Player() {
            @Override
            public Location getLocation() {
                return EntityPlayer.super.getBukkitEntity().getLocation();
            }

            @Override
            public Carbon carbon() {
                return carbon;
            }
        };
    }
}
