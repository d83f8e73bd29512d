package xyz.prinonor.spigot.knockback;

/**
 * Represents the type of knockback that is built.
 */

public enum KnockbackType {

    EASY,
    SMOOTH,
    DETAILED,
    EXCLUSIVE;

}
