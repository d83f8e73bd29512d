package xyz.prinonor.spigot.knockback;

import com.google.common.base.Preconditions;

import java.io.File;
import java.io.IOException;
import java.io.UncheckedIOException;
import java.util.Collection;
import java.util.LinkedHashMap;
import java.util.Map;

import lombok.Getter;

import org.bukkit.configuration.ConfigurationSection;
import org.bukkit.configuration.file.YamlConfiguration;

/**
 * Holds the knockback profiles
 * and keeps them in knockback.yml
 */

public class KnockbackHandler {

    /**
     * Every profile lives under this section, keyed by its name.
     */
    private static final String PROFILES = "knockback.profiles";
    private static final String DEFAULT = "knockback.default";

    private final File file;
    private final YamlConfiguration config;
    private final Map<String, KnockbackProfile> profiles = new LinkedHashMap<>();

    @Getter private KnockbackProfile defaultKnockback;

    /**
     * Reads the profiles from the file, making one named default when it has none
     *
     * @param file the knockback.yml file
     */
    public KnockbackHandler(File file) {
        this.file = file;
        this.config = YamlConfiguration.loadConfiguration(file);

        final ConfigurationSection section = config.getConfigurationSection(PROFILES);
        if (section != null) {
            for (String name : section.getKeys(false)) {
                // Register comes before load because register runs loadValues, which fills the
                // list that load walks. A missing TYPE makes valueOf throw NullPointerException.
                // An unknown TYPE makes it throw IllegalArgumentException.
                final KnockbackProfile profile = new CarbonKnockbackProfile(name, KnockbackType.valueOf(config.getString(path(name) + "TYPE")));
                register(profile);
                profile.load(config, path(name));
            }
        }

        // A missing or empty file yields one EASY profile named default.
        if (profiles.isEmpty()) {
            register(new CarbonKnockbackProfile("default", KnockbackType.EASY));
        }

        // profiles is never empty here. A stored default name that is absent or unknown falls back
        // to the first profile read, in file order.
        this.defaultKnockback = profiles.getOrDefault(config.getString(DEFAULT), profiles.values().iterator().next());
        // Writes back at once, so the defaults filled in by load reach the file on first start.
        save();
    }

    public void addKnockbackProfile(KnockbackProfile profile) {
        register(profile);
        save();
    }

    public void removeKnockbackProfile(String name) {
        // Only the default is guarded. An unknown name passes, and the file is rewritten
        // unchanged.
        Preconditions.checkArgument(!defaultKnockback.getName().equals(name), "Cannot remove the default knockback profile %s", name);

        profiles.remove(name);
        // The section must be dropped here, because save writes only the profiles still held and
        // would leave this one in the file.
        config.set(PROFILES + "." + name, null);
        save();
    }

    public KnockbackProfile getKnockbackProfile(String name) {
        return profiles.get(name);
    }

    public Collection<KnockbackProfile> getProfiles() {
        // This is a live view of the map. Removing through it skips the file and the default
        // check.
        return profiles.values();
    }

    public void setDefaultKnockback(String name) {
        final KnockbackProfile profile = profiles.get(name);
        Preconditions.checkArgument(profile != null, "Unknown knockback profile %s", name);

        this.defaultKnockback = profile;
        save();
    }

    private void register(KnockbackProfile profile) {
        profile.loadValues();
        profiles.put(profile.getName(), profile);
    }

    private void save() {
        config.set(DEFAULT, defaultKnockback.getName());
        for (KnockbackProfile profile : profiles.values()) {
            profile.save(config, path(profile.getName()));
        }

        try {
            config.save(file);
        } catch (IOException e) {
            // Rethrown unchecked, so the constructor and every change throw UncheckedIOException
            // when the file cannot be written.
            throw new UncheckedIOException(e);
        }
    }

    private static String path(String name) {
        // The trailing dot lets callers append keys: path("smooth") + "TYPE" gives
        // knockback.profiles.smooth.TYPE.
        return PROFILES + "." + name + ".";
    }
}
