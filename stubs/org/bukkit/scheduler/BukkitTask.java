// Stand-in for Bukkit's BukkitTask (no registry serves the server).
package org.bukkit.scheduler;

public interface BukkitTask {
    void cancel();
}
