// Stand-in for Bukkit's Particle (no registry serves the server).
package org.bukkit;

public enum Particle {
    CLOUD
}
