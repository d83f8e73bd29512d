package xyz.prinonor.spigot.api.knockback;

import com.google.common.base.Preconditions;

import java.util.Collection;

import org.bukkit.entity.Player;

import xyz.prinonor.spigot.CarbonSpigot;
import xyz.prinonor.spigot.knockback.KnockbackProfile;

public class KnockbackAPI implements IKnockbackAPI {

	private static KnockbackAPI instance;
	private final CarbonSpigot spigot;

	public KnockbackAPI(CarbonSpigot spigot) {
		Preconditions.checkArgument(instance == null, "Instance is already initialized");

		instance = this;
		this.spigot = spigot;
	}

	@Override
	public void registerKnockbackProfile(KnockbackProfile knockback) {
		spigot.getKnockbackHandler().addKnockbackProfile(knockback);
	}

	@Override
	public void deleteKnockbackProfile(String id) {
		spigot.getKnockbackHandler().removeKnockbackProfile(id);
	}

	@Override
	public KnockbackProfile getDefaultProfile() {
		return spigot.getKnockbackHandler().getDefaultKnockback();
	}

	@Override
	public void setDefaultProfile(String defaultProfile) {
		spigot.getKnockbackHandler().setDefaultKnockback(defaultProfile);
	}

	@Override
	public void setPlayerProfile(Player player, String profile) {
		player.carbon().setKnockbackProfile(getProfile(profile));
	}

	@Override
	public void setPlayerProfile(Player player, KnockbackProfile knockbackProfile) {
		player.carbon().setKnockbackProfile(knockbackProfile);
	}

	@Override
	public KnockbackProfile getProfile(String profile) {
		return spigot.getKnockbackHandler().getKnockbackProfile(profile);
	}

	@Override
	public Collection<KnockbackProfile> getProfiles() {
		return spigot.getKnockbackHandler().getProfiles();
	}

	public static KnockbackAPI getInstance() {
		return instance;
	}
}
