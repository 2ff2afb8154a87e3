// Stand-in for Bukkit's PluginManager (no registry serves the server); standin.Server implements it.
package org.bukkit.plugin;

import org.bukkit.event.Listener;

public interface PluginManager {
    void registerEvents(Listener listener, Plugin plugin);
}
