// Stand-in for the Minecraft 1.15 server's sound effect (no registry serves the server).
package net.minecraft.server.v1_15_R1;

public class SoundEffect {
}
