// Stand-in for the Minecraft server (Bukkit API): a type only.
package org.bukkit.inventory.meta;

public interface ItemMeta extends Cloneable {

    ItemMeta clone();
}
