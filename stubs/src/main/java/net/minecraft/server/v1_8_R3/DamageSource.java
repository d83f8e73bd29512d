// Stand-in for the Minecraft server (NMS): the cause of a hit.
package net.minecraft.server.v1_8_R3;

public class DamageSource {

    public String translationIndex;
    private boolean explosion;

    public DamageSource(String translationIndex) {
        this.translationIndex = translationIndex;
    }

    public DamageSource setExplosion() {
        this.explosion = true;
        return this;
    }

    public boolean isExplosion() {
        return explosion;
    }

    public Entity getEntity() {
        return null;
    }
}
