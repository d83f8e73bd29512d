package xyz.prinonor.spigot.api.knockback;

/**
 * Defined Knockback Interface
 *
 * @param <E> Target entity type
 * @param <P> Attacking entity type
 * @param <T> Damage source type
 */

public interface IKnockback<E, P, T> {

    void attackEntity(E entity, P attacker, int dmg, double[] kb);
    void attackLiving(E entity, P attacker, double deltaX, double deltaZ, T damageSource);
}
