// Stand-in for the Minecraft server (Bukkit API): a player, with the Carbon part that keeps its knockback profile.
package org.bukkit.entity;

import lombok.Getter;
import lombok.Setter;

import xyz.prinonor.spigot.knockback.KnockbackProfile;

public interface Player extends Entity {

    Carbon carbon();

    class Carbon {

        @Getter @Setter private KnockbackProfile knockbackProfile;
    }
}
