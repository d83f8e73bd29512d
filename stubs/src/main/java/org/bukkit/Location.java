// Stand-in for the Minecraft server (Bukkit API).
package org.bukkit;

import org.bukkit.util.Vector;

public class Location {

    private final double x, y, z;
    private final float yaw, pitch;

    public Location(double x, double y, double z, float yaw, float pitch) {
        this.x = x;
        this.y = y;
        this.z = z;
        this.yaw = yaw;
        this.pitch = pitch;
    }

    public double getX() {
        return x;
    }

    public double getZ() {
        return z;
    }

    /** The unit vector this location looks along. */
    public Vector getDirection() {
        final double yawRad = Math.toRadians(yaw), pitchRad = Math.toRadians(pitch);
        return new Vector(-Math.cos(pitchRad) * Math.sin(yawRad), -Math.sin(pitchRad), Math.cos(pitchRad) * Math.cos(yawRad));
    }
}
