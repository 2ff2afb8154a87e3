// Stand-in for Bukkit's Plugin (no registry serves the server).
package org.bukkit.plugin;

public interface Plugin {
}
