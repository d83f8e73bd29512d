// Stand-in for the Minecraft server (Paper API): a type only.
package com.destroystokyo.paper.profile;

public interface PlayerProfile {
}
