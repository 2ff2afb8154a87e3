// Stand-in for ParticleNativeAPI's particle type (no registry serves it): its packet holds the
// particle and where it shows.
package com.github.fierioziy.particlenativeapi.api.types;

import org.bukkit.Location;

import standin.BukkitWorld;

public class ParticleType {
    private final String name;

    public ParticleType(String name) {
        this.name = name;
    }

    /**
     * Ignores far, which the library puts into the packet.
     */
    public Object packet(boolean far, Location location) {
        return name + " at " + BukkitWorld.where(location);
    }
}
