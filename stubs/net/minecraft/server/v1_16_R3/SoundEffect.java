// Stand-in for the Minecraft 1.16 server's sound effect (no registry serves the server).
package net.minecraft.server.v1_16_R3;

public class SoundEffect {
}
