// Stand-in for Bukkit's Listener (no registry serves the server).
package org.bukkit.event;

public interface Listener {
}
