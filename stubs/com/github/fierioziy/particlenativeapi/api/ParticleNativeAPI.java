// Stand-in for the ParticleNativeAPI plug-in's API (no registry serves it).
package com.github.fierioziy.particlenativeapi.api;

public interface ParticleNativeAPI {
    Particles_1_13 getParticles_1_13();
}
