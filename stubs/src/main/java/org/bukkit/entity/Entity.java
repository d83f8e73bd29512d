// Stand-in for the Minecraft server (Bukkit API).
package org.bukkit.entity;

import org.bukkit.Location;

public interface Entity {

    Location getLocation();
}
