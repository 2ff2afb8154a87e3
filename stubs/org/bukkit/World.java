// Stand-in for Bukkit's World (no registry serves the server); standin.BukkitWorld implements it.
package org.bukkit;

public interface World {
    void spawnParticle(Particle particle, Location location, int count);

    void playSound(Location location, String sound, float volume, float pitch);
}
