package xyz.prinonor.spigot.api.knockback;

import static org.junit.Assert.*;

import java.io.File;

import net.minecraft.server.v1_8_R3.EntityPlayer;

import org.bukkit.entity.Player;
import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;

import xyz.prinonor.spigot.CarbonSpigot;
import xyz.prinonor.spigot.knockback.CarbonKnockbackProfile;
import xyz.prinonor.spigot.knockback.KnockbackHandler;
import xyz.prinonor.spigot.knockback.KnockbackProfile;
import xyz.prinonor.spigot.knockback.KnockbackType;

public class KnockbackAPITest {

    @Rule public TemporaryFolder folder = new TemporaryFolder();

    @Test
    public void managesProfilesThatSurviveARestart() {
        final CarbonSpigot spigot = new CarbonSpigot(folder.getRoot());
        final KnockbackAPI api = KnockbackAPI.getInstance();
        assertEquals("default", api.getDefaultProfile().getName());
        // A second KnockbackAPI is refused while one exists.
        assertThrows(IllegalArgumentException.class, () -> new KnockbackAPI(spigot));

        final KnockbackProfile smooth = new CarbonKnockbackProfile("smooth", KnockbackType.SMOOTH);
        smooth.getBowH().setValue(0.7);
        api.registerKnockbackProfile(smooth);
        api.registerKnockbackProfile(new CarbonKnockbackProfile("detailed", KnockbackType.DETAILED));
        assertSame(smooth, api.getProfile("smooth"));
        // Three profiles: the default made on first start plus the two registered.
        assertEquals(3, api.getProfiles().size());

        api.setDefaultProfile("smooth");
        // The default cannot be deleted until another profile is made default.
        assertThrows(IllegalArgumentException.class, () -> api.deleteKnockbackProfile("smooth"));
        api.deleteKnockbackProfile("detailed");
        assertNull(api.getProfile("detailed"));
        assertThrows(IllegalArgumentException.class, () -> api.setDefaultProfile("detailed"));
        assertSame(smooth, api.getDefaultProfile());

        final Player player = new EntityPlayer().getBukkitEntity();
        api.setPlayerProfile(player, "smooth");
        assertSame(smooth, player.carbon().getKnockbackProfile());
        api.setPlayerProfile(player, api.getProfile("default"));
        assertEquals("default", player.carbon().getKnockbackProfile().getName());

        // A fresh handler on the same file checks that each change was saved. Detailed is gone,
        // and smooth stays default with its type and bow value. Player profiles are not stored in
        // the file.
        final KnockbackHandler restarted = new KnockbackHandler(new File(folder.getRoot(), "knockback.yml"));
        assertEquals(2, restarted.getProfiles().size());
        assertEquals("smooth", restarted.getDefaultKnockback().getName());
        assertEquals(KnockbackType.SMOOTH, restarted.getDefaultKnockback().getType());
        assertEquals(0.7, restarted.getDefaultKnockback().getBowH().getValue(), 0);
    }
}
