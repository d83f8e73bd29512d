// Stand-in for the Minecraft server: its boot starts the Carbon part on the server folder (the first argument, else the working folder)
// and prints the knockback profiles it holds.
package org.bukkit.craftbukkit;

import java.io.File;

import xyz.prinonor.spigot.CarbonSpigot;
import xyz.prinonor.spigot.api.knockback.KnockbackAPI;
import xyz.prinonor.spigot.knockback.KnockbackProfile;

public class Main {

    public static void main(String[] args) {
        new CarbonSpigot(new File(args.length > 0 ? args[0] : "."));

        final KnockbackProfile defaultProfile = KnockbackAPI.getInstance().getDefaultProfile();
        for (KnockbackProfile profile : KnockbackAPI.getInstance().getProfiles()) {
            System.out.println(profile.getName() + " (" + profile.getType() + ")" + (profile == defaultProfile ? " default" : ""));
        }
    }
}
