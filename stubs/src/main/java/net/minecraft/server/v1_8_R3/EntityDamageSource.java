// Stand-in for the Minecraft server (NMS): a hit dealt by an entity.
package net.minecraft.server.v1_8_R3;

public class EntityDamageSource extends DamageSource {

    private final Entity attacker;

    public EntityDamageSource(String translationIndex, Entity attacker) {
        super(translationIndex);
        this.attacker = attacker;
    }

    @Override
    public Entity getEntity() {
        return attacker;
    }
}
