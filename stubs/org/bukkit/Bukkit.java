// Stand-in for Bukkit's static entry point (no registry serves the server): hands on to the
// running stand-in server.
package org.bukkit;

import java.util.logging.Logger;

import org.bukkit.plugin.PluginManager;
import org.bukkit.scheduler.BukkitScheduler;

public final class Bukkit {
    public static standin.Server server;

    public static String getBukkitVersion() {
        return server.version + "-R0.1-SNAPSHOT";
    }

    public static PluginManager getPluginManager() {
        return server;
    }

    public static BukkitScheduler getScheduler() {
        return server;
    }

    public static Logger getLogger() {
        return Logger.getLogger("Minecraft");
    }
}
