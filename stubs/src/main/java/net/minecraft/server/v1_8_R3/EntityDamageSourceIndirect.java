// Stand-in for the Minecraft server (NMS): a hit dealt through a projectile, on behalf of its owner.
package net.minecraft.server.v1_8_R3;

public class EntityDamageSourceIndirect extends EntityDamageSource {

    private final Entity projectile;

    public EntityDamageSourceIndirect(String translationIndex, Entity projectile, Entity owner) {
        super(translationIndex, owner);
        this.projectile = projectile;
    }

    public Entity getProximateDamageSource() {
        return projectile;
    }
}
