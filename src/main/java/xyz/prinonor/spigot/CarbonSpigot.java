package xyz.prinonor.spigot;

import java.io.File;

import lombok.Getter;

import xyz.prinonor.spigot.api.knockback.KnockbackAPI;
import xyz.prinonor.spigot.knockback.KnockbackHandler;

/**
 * The Carbon part of the server
 */

public class CarbonSpigot {

    /**
     * Kept for the getter only; KnockbackAPI, built just below, is handed this object and reads
     * the handler from it.
     */
    @Getter private final KnockbackHandler knockbackHandler;

    /**
     * Starts Carbon on the server's folder
     *
     * @param folder the folder that holds knockback.yml
     */
    public CarbonSpigot(File folder) {
        this.knockbackHandler = new KnockbackHandler(new File(folder, "knockback.yml"));
        // The new instance is reached through KnockbackAPI.getInstance(). A second construction
        // throws IllegalArgumentException, so there is one CarbonSpigot per run.
        new KnockbackAPI(this);
    }
}
