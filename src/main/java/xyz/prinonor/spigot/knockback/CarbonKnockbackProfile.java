package xyz.prinonor.spigot.knockback;

import java.util.Arrays;

import lombok.Getter;

import net.minecraft.server.v1_8_R3.DamageSource;
import net.minecraft.server.v1_8_R3.Entity;
import net.minecraft.server.v1_8_R3.EntityDamageSourceIndirect;
import net.minecraft.server.v1_8_R3.EntityPlayer;
import net.minecraft.server.v1_8_R3.MathHelper;

/**
 * The built-in knockback profile
 */

public class CarbonKnockbackProfile extends KnockbackProfile {

    /**
     * The upper-case name is this value's key under the profile's section in knockback.yml.
     * Renaming it leaves saved values unread, and load writes the default back.
     */
    @Getter private final KnockbackValue<Double> horizontal = new KnockbackValue<>(
            "horizontal",
            "HORIZONTAL",
            "Horizontal Multiplier",
            "Horizontal knockback dealt by a hit",
            34,
            Double.class,
            0.4
    );

    @Getter private final KnockbackValue<Double> vertical = new KnockbackValue<>(
            "vertical",
            "VERTICAL",
            "Vertical Multiplier",
            "Vertical knockback dealt by a hit",
            33,
            Double.class,
            0.4
    );

    @Getter private final KnockbackValue<Double> extraHorizontal = new KnockbackValue<>(
            "extraHorizontal",
            "EXTRA-HORIZONTAL",
            "Extra Horizontal Multiplier",
            "Horizontal knockback added by sprinting or the Knockback enchantment",
            32,
            Double.class,
            0.5
    );

    @Getter private final KnockbackValue<Double> extraVertical = new KnockbackValue<>(
            "extraVertical",
            "EXTRA-VERTICAL",
            "Extra Vertical",
            "Vertical knockback added by sprinting or the Knockback enchantment",
            31,
            Double.class,
            0.1
    );

    public CarbonKnockbackProfile(String name, KnockbackType type) {
        super(name, type);
    }

    /**
     * The list order is the order values are saved and loaded. Each call appends the values again;
     * register calls it once per profile, before load.
     */
    @Override
    public void loadValues() {
        getValues().addAll(Arrays.asList(
                getOverrideHitDelay(), getHitDelay(),
                getBowEnabled(), getBowH(), getBowV(), getStraightBow(),
                getRodEnabled(), getRodH(), getRodV(),
                getPearlEnabled(), getPearlH(), getPearlV(),
                getExplosionEnabled(), getExplosionH(), getExplosionV(), getStraightExplosion(),
                horizontal, vertical, extraHorizontal, extraVertical
        ));
    }

    @Override
    public void attackEntity(EntityPlayer entity, Entity attacker, int dmg, double[] kb) {
        // Level 0 adds nothing, not even the vertical part. kb holds the horizontal direction as
        // {x, z}. For example, kb {1, -1}, level 2 and extra 0.5 add 1 to motX and -1 to motZ. The
        // vertical part is added flat and not scaled by level.
        if (dmg > 0) {
            entity.motX += kb[0] * dmg * extraHorizontal.getValue();
            entity.motY += extraVertical.getValue();
            entity.motZ += kb[1] * dmg * extraHorizontal.getValue();
        }
    }

    @Override
    public void attackLiving(EntityPlayer entity, Entity attacker, double deltaX, double deltaZ, DamageSource damageSource) {
        // Indirect sources (arrows, rods, pearls) and explosions take the projectile path, which
        // picks its own values. Melee values never apply to them.
        if (damageSource instanceof EntityDamageSourceIndirect || damageSource.isExplosion()) {
            dealProjectileKnockback(entity, deltaX, deltaZ, damageSource);
            return;
        }

        // The same formula as dealProjectileKnockback, with the melee values
        final float magnitude = MathHelper.sqrt(deltaX * deltaX + deltaZ * deltaZ);

        // Halves the current motion and pushes along the normalised delta. For delta (3, 4), motX
        // 1 and horizontal 0.5: 0.5 - 0.6 * 0.5 = 0.2. Both deltas at zero make the magnitude 0
        // and the motion NaN.
        entity.motX = entity.motX / 2 - deltaX / magnitude * horizontal.getValue();
        // The vertical result is held at this cap. With motY 0.2 and vertical 0.2 it gives 0.3.
        entity.motY = Math.min(entity.motY / 2 + vertical.getValue(), 0.4000000059604645);
        entity.motZ = entity.motZ / 2 - deltaZ / magnitude * horizontal.getValue();
    }
}
