package xyz.prinonor.spigot.knockback;

import static org.junit.Assert.*;

import org.bukkit.configuration.file.YamlConfiguration;
import org.junit.Test;

public class KnockbackProfileTest {

    private static final String PATH = "knockback.profiles.test.";

    private final YamlConfiguration config = new YamlConfiguration();

    private static KnockbackProfile profile(KnockbackType type) {
        final KnockbackProfile profile = new CarbonKnockbackProfile("test", type);
        profile.loadValues();
        return profile;
    }

    @Test
    public void saveThenLoadKeepsValuesAndType() {
        final KnockbackProfile saved = profile(KnockbackType.DETAILED);
        saved.getHitDelay().setValue(15);
        saved.getBowH().setValue(0.7);
        saved.getStraightBow().setValue(true);
        // save also writes TYPE, which the reload reads first to build a profile of the same type.
        saved.save(config, PATH);

        final KnockbackProfile loaded = profile(KnockbackType.valueOf(config.getString(PATH + "TYPE")));
        loaded.load(config, PATH);
        assertEquals(KnockbackType.DETAILED, loaded.getType());
        assertEquals(15, (int) loaded.getHitDelay().getValue());
        assertEquals(0.7, loaded.getBowH().getValue(), 0);
        assertTrue(loaded.getStraightBow().getValue());
    }

    @Test
    public void missingValueIsWrittenBackAsItsDefault() {
        // A value present in the file is kept as written. EXTRA-HORIZONTAL is absent, so load
        // writes its 0.5 default into the config.
        config.set(PATH + "DAMAGE-TICKS.VALUE", 10);

        profile(KnockbackType.EASY).load(config, PATH);
        assertEquals(10, config.getInt(PATH + "DAMAGE-TICKS.VALUE"));
        assertEquals(0.5, config.getDouble(PATH + "EXTRA-HORIZONTAL"), 0);
    }

    /**
     * When a value's id key (maxnodamageticks, bowH) stands in the section, load alters that
     * value. 10 becomes Integer.MAX_VALUE - 10 and 0.5 becomes asin(0.5). The pearl value has no
     * id key there, so it loads as written.
     */
    @Test
    public void valueWhoseIdStandsInTheFileIsAlteredWhileTheCheckIsUnset() {
        config.set(PATH + "DAMAGE-TICKS.VALUE", 10);
        config.set(PATH + "maxnodamageticks", 10);
        config.set(PATH + "PROJECTILES.ARROW.HORIZONTAL", 0.5);
        config.set(PATH + "bowH", 0.5);
        config.set(PATH + "PROJECTILES.PEARL.HORIZONTAL", 0.5);

        final KnockbackProfile profile = profile(KnockbackType.EASY);
        profile.load(config, PATH);
        assertEquals(Integer.MAX_VALUE - 10, (int) profile.getHitDelay().getValue());
        assertEquals(Math.asin(0.5), profile.getBowH().getValue(), 0);
        assertEquals(0.5, profile.getPearlH().getValue(), 0);
    }
}
