package xyz.prinonor.spigot.knockback;

import static org.junit.Assert.*;

import net.minecraft.server.v1_8_R3.DamageSource;
import net.minecraft.server.v1_8_R3.Entity;
import net.minecraft.server.v1_8_R3.EntityArrow;
import net.minecraft.server.v1_8_R3.EntityDamageSource;
import net.minecraft.server.v1_8_R3.EntityDamageSourceIndirect;
import net.minecraft.server.v1_8_R3.EntityEnderPearl;
import net.minecraft.server.v1_8_R3.EntityFishingHook;
import net.minecraft.server.v1_8_R3.EntityPlayer;
import net.minecraft.server.v1_8_R3.EntityTNTPrimed;

import org.junit.Test;

public class CarbonKnockbackProfileTest {

    private final CarbonKnockbackProfile profile = new CarbonKnockbackProfile("test", KnockbackType.EASY);
    private final EntityPlayer player = new EntityPlayer();
    private final EntityPlayer attacker = new EntityPlayer();

    private DamageSource shot(Entity projectile) {
        return new EntityDamageSourceIndirect("thrown", projectile, attacker);
    }

    /**
     * Deltas 1 and 1 on a fresh player. The returned pair is the horizontal and vertical values
     * chosen for the source.
     */
    private double[] projectile(DamageSource source) {
        return profile.handleProjectileKnockback(player, 1, 1, source);
    }

    @Test
    public void eachProjectileTakesItsOwnValuesUnlessDisabled() {
        profile.getBowH().setValue(0.1);
        profile.getBowV().setValue(0.2);
        profile.getRodH().setValue(0.3);
        profile.getRodV().setValue(0.5);
        profile.getPearlH().setValue(0.6);
        profile.getPearlV().setValue(0.7);
        profile.getExplosionH().setValue(0.8);
        profile.getExplosionV().setValue(0.9);

        assertArrayEquals(new double[] { 0.1, 0.2 }, projectile(shot(new EntityArrow())), 0);
        // The translation index "arrow" alone selects the bow values, whatever the projectile
        // entity is.
        assertArrayEquals(new double[] { 0.1, 0.2 }, projectile(new EntityDamageSourceIndirect("arrow", new Entity(), attacker)), 0);
        assertArrayEquals(new double[] { 0.3, 0.5 }, projectile(shot(new EntityFishingHook())), 0);
        assertArrayEquals(new double[] { 0.6, 0.7 }, projectile(shot(new EntityEnderPearl())), 0);
        // An indirect source flagged as an explosion takes the explosion values, not those of its
        // projectile.
        assertArrayEquals(new double[] { 0.8, 0.9 }, projectile(shot(new Entity()).setExplosion()), 0);

        profile.getPearlEnabled().setValue(false);
        // A disabled projectile falls back to the melee values, 0.4 and 0.4 by default.
        assertArrayEquals(new double[] { 0.4, 0.4 }, projectile(shot(new EntityEnderPearl())), 0);
    }

    @Test
    public void straightBowPushesOnlyTheShooterAlongTheArrow() {
        profile.getStraightBow().setValue(true);
        final EntityArrow arrow = new EntityArrow();
        arrow.shooter = player;
        arrow.yaw = -90;

        // The straight push applies only when the hit player shot the arrow. An arrow with no
        // shooter, or one that hits someone else, leaves motX at 0.
        profile.handleProjectileKnockback(player, 3, 4, shot(new EntityArrow()));
        assertEquals(0, player.motX, 0);
        profile.handleProjectileKnockback(attacker, 3, 4, shot(arrow));
        assertEquals(0, attacker.motX, 0);

        // Yaw -90 looks along +x, so the push lands on x. motZ is only near 0 because cos(-90
        // degrees) is not exactly 0 in doubles.
        profile.handleProjectileKnockback(player, 3, 4, shot(arrow));
        assertEquals(5, player.motX, 1e-6);
        assertEquals(0, player.motZ, 1e-6);
    }

    @Test
    public void straightExplosionPushesFromThePrimedTnt() {
        profile.getStraightExplosion().setValue(true);
        final EntityTNTPrimed tnt = new EntityTNTPrimed();
        tnt.locX = 1;
        tnt.locZ = 2;

        // A direct source whose entity is primed TNT at (1, 2), flagged as an explosion, gives
        // motion (5, 10).
        profile.handleProjectileKnockback(player, 3, 4, new EntityDamageSource("explosion.player", tnt).setExplosion());
        assertEquals(5, player.motX, 1e-9);
        assertEquals(10, player.motZ, 1e-9);
    }

    @Test
    public void meleeTakesHorizontalAndVertical() {
        profile.getHorizontal().setValue(0.5);
        profile.getVertical().setValue(0.2);
        player.motX = 1;
        player.motY = 0.2;

        // Delta (3, 4) has length 5. motX = 1 / 2 - 0.6 * 0.5 = 0.2, motY = 0.2 / 2 + 0.2 = 0.3,
        // and motZ = 0 - 0.8 * 0.5 = -0.4.
        profile.attackLiving(player, attacker, 3, 4, new EntityDamageSource("player", attacker));
        assertEquals(0.2, player.motX, 1e-9);
        assertEquals(0.3, player.motY, 1e-9);
        assertEquals(-0.4, player.motZ, 1e-9);
    }

    @Test
    public void projectileHitTakesItsValuesUnderTheVerticalCap() {
        profile.getBowH().setValue(1.0);
        profile.getBowV().setValue(1.0);

        // Bow values replace the melee ones. motX = 0 - 0.6 * 1.0 = -0.6, and motY 1.0 is held at
        // the cap.
        profile.attackLiving(player, attacker, 3, 4, shot(new EntityArrow()));
        assertEquals(-0.6, player.motX, 1e-9);
        assertEquals(0.4000000059604645, player.motY, 0);
    }

    @Test
    public void extraKnockbackNeedsALevel() {
        profile.attackEntity(player, attacker, 0, new double[] { 1, -1 });
        assertEquals(0, player.motY, 0);

        // Level 2 with extra 0.5: x = 1 * 2 * 0.5 = 1 and z = -1. The vertical 0.1 is not scaled
        // by level.
        profile.attackEntity(player, attacker, 2, new double[] { 1, -1 });
        assertEquals(1.0, player.motX, 1e-9);
        assertEquals(0.1, player.motY, 1e-9);
        assertEquals(-1.0, player.motZ, 1e-9);
    }
}
