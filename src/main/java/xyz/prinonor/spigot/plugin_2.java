package xyz.prinonor.spigot;

import lombok.Getter;

/**
 * Holds the licence check value that
 * knockback profiles read when they load
 */

public class plugin_2 {

    /**
     * A static Integer with no initialiser starts as null.
     */
    @Getter private static Integer drizzyIsAPaki;
}
