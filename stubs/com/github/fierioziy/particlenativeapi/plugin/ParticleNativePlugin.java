// Stand-in for the ParticleNativeAPI plug-in (no registry serves it): sendPacket delivers a packet to
// the players of the location's world within the radius, and to no one else.
package com.github.fierioziy.particlenativeapi.plugin;

import com.github.fierioziy.particlenativeapi.api.ParticleNativeAPI;
import com.github.fierioziy.particlenativeapi.api.Particles_1_13;
import com.github.fierioziy.particlenativeapi.api.types.ParticleType;

import java.util.ArrayList;
import java.util.List;

import org.bukkit.Location;
import org.bukkit.entity.Player;

import standin.BukkitWorld;

public class ParticleNativePlugin {
    private static final Particles_1_13 PARTICLES = new Particles_1_13() {
        private final ParticleType poof = new ParticleType("POOF");

        @Override
        public ParticleType POOF() {
            return poof;
        }

        @Override
        public void sendPacket(Location location, double radius, Object packet) {
            BukkitWorld world = (BukkitWorld) location.getWorld();
            List<Player> near = new ArrayList<>();
            for (Player player : world.players) {
                Location at = player.getLocation();
                double dx = at.getX() - location.getX(), dy = at.getY() - location.getY(), dz = at.getZ() - location.getZ();
                if (dx * dx + dy * dy + dz * dz <= radius * radius) near.add(player);
            }
            world.record("particle " + packet, near);
        }
    };

    public static ParticleNativeAPI getAPI() {
        return () -> PARTICLES;
    }
}
