// Stand-in for ParticleNativeAPI's 1.13 particle list (no registry serves it); ParticleNativePlugin
// implements it.
package com.github.fierioziy.particlenativeapi.api;

import com.github.fierioziy.particlenativeapi.api.types.ParticleType;

import org.bukkit.Location;

public interface Particles_1_13 {
    ParticleType POOF();

    void sendPacket(Location location, double radius, Object packet);
}
