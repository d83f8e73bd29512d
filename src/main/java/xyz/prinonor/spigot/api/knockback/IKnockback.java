package xyz.prinonor.spigot.api.knockback;

/**
 * Defined Knockback Interface
 *
 * @param <E> Target entity type
 * @param <P> Attacking entity type
 * @param <T> Damage source type
 */

public interface IKnockback<E, P, T> {

    void attackEntity(E entity, P fEntity, int dmg, double[] kb);
    void attackLiving(E entity, P fEntity, double v, double v1, T specialSource);
}
