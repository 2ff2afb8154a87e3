// Stand-in for the server's Bukkit world, the base of each version's CraftWorld: holds the
// net.minecraft world and the players, and records which sounds and particles reached whom.
package standin;

import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

import org.bukkit.Location;
import org.bukkit.Particle;
import org.bukkit.World;
import org.bukkit.entity.Player;

public class BukkitWorld implements World {
    public final NmsWorld handle;
    public final List<Player> players = new ArrayList<>();
    public final List<String> log = new ArrayList<>();

    public BukkitWorld(NmsWorld handle) {
        this.handle = handle;
    }

    public static String where(double x, double y, double z) {
        return String.format(Locale.ROOT, "%.2f %.2f %.2f", x, y, z);
    }

    public static String where(Location loc) {
        return where(loc.getX(), loc.getY(), loc.getZ());
    }

    public void record(String what, List<Player> to) {
        log.add(what + " to " + to);
    }

    @Override
    public void spawnParticle(Particle particle, Location location, int count) {
        // Reaches every player of the world, whereas a Bukkit server sends particles only to
        // players within a limited distance.
        record("particle " + particle + " x" + count + " at " + where(location), players);
    }

    // a key that is no namespaced sound name is not found
    @Override
    public void playSound(Location location, String sound, float volume, float pitch) {
        if (!sound.matches("([a-z0-9_.-]+:)?[a-z0-9/._-]+")) throw new Error("sound not found: " + sound);
        record("sound " + sound + " at " + where(location), players);
    }
}
