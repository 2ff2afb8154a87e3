// Stand-in for Bukkit's Player (no registry serves the server); standin.Server.Person implements it.
package org.bukkit.entity;

import org.bukkit.Location;

public interface Player {
    Location getLocation();
}
