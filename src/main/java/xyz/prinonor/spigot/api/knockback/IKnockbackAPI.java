package xyz.prinonor.spigot.api.knockback;

import java.util.Collection;

import org.bukkit.entity.Player;

import xyz.prinonor.spigot.knockback.KnockbackProfile;

public interface IKnockbackAPI {

	void registerKnockbackProfile(KnockbackProfile knockbackProfile);

	void deleteKnockbackProfile(String id);

	KnockbackProfile getDefaultProfile();

	void setDefaultProfile(String defaultProfile);

	void setPlayerProfile(Player player, String profile);

	void setPlayerProfile(Player player, KnockbackProfile knockbackProfile);

	KnockbackProfile getProfile(String profile);

	Collection<KnockbackProfile> getProfiles();
}
