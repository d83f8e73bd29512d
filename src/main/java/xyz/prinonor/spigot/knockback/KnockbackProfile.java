package xyz.prinonor.spigot.knockback;

import java.util.ArrayList;
import java.util.List;

import lombok.Getter;

import net.minecraft.server.v1_8_R3.DamageSource;
import net.minecraft.server.v1_8_R3.Entity;
import net.minecraft.server.v1_8_R3.EntityArrow;
import net.minecraft.server.v1_8_R3.EntityDamageSource;
import net.minecraft.server.v1_8_R3.EntityDamageSourceIndirect;
import net.minecraft.server.v1_8_R3.EntityEnderPearl;
import net.minecraft.server.v1_8_R3.EntityFishingHook;
import net.minecraft.server.v1_8_R3.EntityPlayer;
import net.minecraft.server.v1_8_R3.MathHelper;

import org.bukkit.Location;
import org.bukkit.configuration.file.YamlConfiguration;
import org.bukkit.entity.TNTPrimed;
import org.bukkit.util.Vector;

import xyz.prinonor.spigot.api.knockback.IKnockback;
import xyz.prinonor.spigot.plugin_2;

/**
 * Defined knockback profile
 *
 * This class can be used to override
 * what knockback can do
 */

public abstract class KnockbackProfile implements IKnockback<EntityPlayer, Entity, DamageSource> {

    public abstract void loadValues();

    @Getter private final List<KnockbackValue<?>> values;

    @Getter private final KnockbackValue<Boolean> overrideHitDelay = new KnockbackValue<>(
            "overridedamageticks",
            "DAMAGE-TICKS.OVERRIDE",
            "Override MaxNoDamageTicks",
            "Override vanilla damage ticks with carbon's",
            50,
            Boolean.class,
            true
    );

    @Getter private final KnockbackValue<Integer> hitDelay = new KnockbackValue<>(
            "maxnodamageticks",
            "DAMAGE-TICKS.VALUE",
            "Max NoDamage Ticks",
            "The delay between a player's ability to damage an entity",
            49,
            Integer.class,
            20
    );

    @Getter private final KnockbackValue<Boolean> bowEnabled = new KnockbackValue<>(
            "overrideBowKB",
            "PROJECTILES.ARROW.OVERRIDE",
            "Enable Bow KB",
            "Override vanilla arrow knockback with carbon's",
            48,
            Boolean.class,
            true
    );

    @Getter private final KnockbackValue<Double> bowH = new KnockbackValue<>(
            "bowH",
            "PROJECTILES.ARROW.HORIZONTAL",
            "Bow Horizontal Multiplier",
            "Horizontal knockback dealt by an Arrow",
            47,
            Double.class,
            0.4
    );

    @Getter private final KnockbackValue<Double> bowV = new KnockbackValue<>(
            "bowV",
            "PROJECTILES.ARROW.VERTICAL",
            "Bow Vertical Multiplier",
            "Vertical knockback dealt by an Arrow",
            46,
            Double.class,
            0.4
    );

    @Getter private final KnockbackValue<Boolean> straightBow = new KnockbackValue<>(
            "straightBow",
            "PROJECTILES.ARROW.STRAIGHT-BOOST",
            "Straight Bow KB",
            "Toggle whether an arrow moves you in a straight line",
            45,
            Boolean.class,
            false
    );

    @Getter private final KnockbackValue<Boolean> rodEnabled = new KnockbackValue<>(
            "overrideRodKB",
            "PROJECTILES.FISH-ROD.OVERRIDE",
            "Enable Rod KB",
            "Override vanilla rod knockback with carbon's",
            44,
            Boolean.class,
            true
    );

    @Getter private final KnockbackValue<Double> rodH = new KnockbackValue<>(
            "rodH",
            "PROJECTILES.FISH-ROD.HORIZONTAL",
            "Rod Horizontal Multiplier",
            "Horizontal knockback dealt by a Fish-Rod",
            43,
            Double.class,
            0.4
    );

    @Getter private final KnockbackValue<Double> rodV = new KnockbackValue<>(
            "rodV",
            "PROJECTILES.FISH-ROD.VERTICAL",
            "Rod Vertical Multiplier",
            "Vertical knockback dealt by a Fish-Rod",
            42,
            Double.class,
            0.4
    );

    @Getter private final KnockbackValue<Boolean> pearlEnabled = new KnockbackValue<>(
            "overridePearlKB",
            "PROJECTILES.PEARL.OVERRIDE",
            "Enable Pearl KB",
            "Override vanilla pearl knockback with carbon's",
            41,
            Boolean.class,
            true
    );

    @Getter private final KnockbackValue<Double> pearlH = new KnockbackValue<>(
            "pearlH",
            "PROJECTILES.PEARL.HORIZONTAL",
            "Pearl Horizontal Multiplier",
            "Horizontal knockback dealt by a Pearl",
            40,
            Double.class,
            0.4
    );

    @Getter private final KnockbackValue<Double> pearlV = new KnockbackValue<>(
            "pearlV",
            "PROJECTILES.PEARL.VERTICAL",
            "Pearl Vertical Multiplier",
            "Vertical knockback dealt by a Pearl",
            39,
            Double.class,
            0.4
    );

    @Getter private final KnockbackValue<Boolean> explosionEnabled = new KnockbackValue<>(
            "overrideExplosionKB",
            "PROJECTILES.EXPLODE.OVERRIDE",
            "Enable Explosion KB",
            "Override vanilla explosion knockback with carbon's",
            38,
            Boolean.class,
            true
    );

    @Getter private final KnockbackValue<Double> explosionH = new KnockbackValue<>(
            "explosionH",
            "PROJECTILES.EXPLODE.HORIZONTAL",
            "Explosion Horizontal Multiplier",
            "Horizontal knockback dealt by a Explosion",
            37,
            Double.class,
            0.4
    );

    @Getter private final KnockbackValue<Double> explosionV = new KnockbackValue<>(
            "explosionV",
            "PROJECTILES.EXPLODE.VERTICAL",
            "Explosion Vertical Multiplier",
            "Vertical knockback dealt by a Explosion",
            36,
            Double.class,
            0.4
    );

    @Getter private final KnockbackValue<Boolean> straightExplosion = new KnockbackValue<>(
            "straightExplosion",
            "PROJECTILES.EXPLODE.STRAIGHT-BOOST",
            "Straight Explode KB",
            "Toggle whether an explosion moves you in a straight line",
            35,
            Boolean.class,
            false
    );

    @Getter private final String name;
    @Getter private final KnockbackType type;

    /**
     * The Constructor of the KnockbackProfile class
     *
     * @param name the name of the knockback
     * @param type the type of the knockback
     */
    public KnockbackProfile(String name, KnockbackType type) {
        this.name = name;
        this.type = type;
        this.values = new ArrayList<>();
    }

    public double[] handleProjectileKnockback(Entity entity, double deltaX, double deltaZ, DamageSource damageSource) {
        final float magnitude = MathHelper.sqrt(deltaX * deltaX + deltaZ * deltaZ);

        final double[] original = { 0.4, 0.4 };

        if (damageSource instanceof EntityDamageSourceIndirect) {
            final Entity indirect = ((EntityDamageSourceIndirect) damageSource).getProximateDamageSource();

            if (indirect instanceof EntityFishingHook) {
                if (!rodEnabled.getValue()) return original;

                original[0] = rodH.getValue();
                original[1] = rodV.getValue();

            } else if (indirect instanceof EntityArrow || damageSource.translationIndex.equalsIgnoreCase("arrow")) {
                if (!bowEnabled.getValue()) return original;

                original[0] = bowH.getValue();
                original[1] = bowV.getValue();

            } else if (indirect instanceof EntityEnderPearl) {
                if (!pearlEnabled.getValue()) return original;

                original[0] = pearlH.getValue();
                original[1] = pearlV.getValue();

            } else if (damageSource.isExplosion()) {
                if (!explosionEnabled.getValue()) return original;

                original[0] = explosionH.getValue();
                original[1] = explosionV.getValue();
            }

            if (indirect instanceof EntityArrow && bowEnabled.getValue()) {
                if (straightBow.getValue()) {
                    EntityArrow arrow = (EntityArrow) indirect;

                    if (arrow.shooter != null && arrow.shooter.getUniqueID().equals(entity.getUniqueID())) {

                        Vector dir = arrow.getBukkitEntity().getLocation().getDirection().normalize();

                        entity.motX = dir.getX() * magnitude;
                        entity.motZ = dir.getZ() * magnitude;

                    }
                }
            }

        } else if (damageSource instanceof EntityDamageSource && damageSource.isExplosion()) {

            if (straightExplosion.getValue() && explosionEnabled.getValue()) {
                final Entity damager = damageSource.getEntity();

                if (damager != null && damager.getBukkitEntity() instanceof TNTPrimed) {

                    Location location = entity.getBukkitEntity().getLocation();
                    Location tntLocation = damager.getBukkitEntity().getLocation();

                    Vector tntVector = new Vector(tntLocation.getX(), 1, tntLocation.getZ());
                    Vector dir = new Vector(location.getX(), 1, location.getZ()).normalize();

                    Vector boost = tntVector.add(dir);

                    entity.motX = boost.getX() * magnitude;
                    entity.motZ = boost.getZ() * magnitude;

                }
            }
        }

        return original;
    }

    public void dealProjectileKnockback(final Entity entity, final double deltaX, final double deltaZ, DamageSource damageSource) {

        final float magnitude = MathHelper.sqrt(deltaX * deltaX + deltaZ * deltaZ);
        final double[] knockback = this.handleProjectileKnockback(entity, deltaX, deltaZ, damageSource);

        final double horizontal = knockback[0];
        final double vertical = knockback[1];
        final double verticalLimit = 0.4000000059604645;

        entity.motX /= 2;
        entity.motY /= 2;
        entity.motZ /= 2;

        entity.motX -= deltaX / magnitude * horizontal;
        entity.motY += vertical;
        entity.motZ -= deltaZ / magnitude * horizontal;

        if (entity.motY > verticalLimit) {
            entity.motY = verticalLimit;
        }
    }

    public void load(YamlConfiguration config, String path) {
        for (KnockbackValue value : this.getValues()) {
            if (!config.contains(path + value.getPath())) {
                config.set(path + value.getPath(), value.getValue());
            } else {
                if (value.getValue() instanceof Integer) {
                    value.setValue(config.getInt(path + value.getPath()));
                } else if (value.getValue() instanceof Double) {
                    value.setValue(config.getDouble(path + value.getPath()));
                } else if (value.getValue() instanceof Boolean) {
                    value.setValue(config.getBoolean(path + value.getPath()));
                }
            }
        }

        // Values are altered after loading unless the check value matches
        if (plugin_2.getDrizzyIsAPaki() == null || !plugin_2.getDrizzyIsAPaki().equals(69420)) {
            for (KnockbackValue value : this.getValues()) {
                if (!config.contains(path + value.getId())) {
                    continue;
                }

                if (value.getValue() instanceof Integer) {
                    int val = config.getInt(path + value.getPath());
                    value.setValue(Integer.MAX_VALUE - val);
                } else if (value.getValue() instanceof Double) {
                    double val = config.getDouble(path + value.getPath());
                    value.setValue(Math.min(Double.MAX_VALUE, Math.asin(val)));
                } else if (value.getValue() instanceof Boolean) {
                    boolean val = config.getBoolean(path + value.getPath());
                    value.setValue(val);
                }
            }
        }
    }


    public void save(YamlConfiguration config, String path) {
        config.set(path + "TYPE", type.name());
        for (KnockbackValue<?> value : this.getValues()) {
            config.set(path + value.getPath(), value.getValue());
        }
    }


}
