package org.bukkit.inventory.meta;

import com.destroystokyo.paper.profile.PlayerProfile;

/**
 * Represents a skull that can have an owner.
 */
public interface SkullMeta extends ItemMeta {

    /**
     * Gets the owner of the skull, if any.
     *
     * @return The owner of the skull
     */
    public String getOwner();

    /**
     * Checks to see if the skull has an owner.
     *
     * @return True if there is an owner
     */
    public boolean hasOwner();

    /**
     * Sets the owner of the skull.
     *
     * @param owner The new owner of the skull
     * @return True if the change was successful, otherwise false
     */
    public boolean setOwner(String owner);

    public void setPlayerProfile(PlayerProfile profile);

    public PlayerProfile getPlayerProfile();

    @Override
    public SkullMeta clone();
}
