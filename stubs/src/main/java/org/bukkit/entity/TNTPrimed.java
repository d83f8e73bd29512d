// Stand-in for the Minecraft server (Bukkit API): a type only.
package org.bukkit.entity;

public interface TNTPrimed extends Entity {
}
