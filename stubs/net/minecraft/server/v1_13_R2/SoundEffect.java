// Stand-in for the Minecraft 1.13 server's sound effect (no registry serves the server).
package net.minecraft.server.v1_13_R2;

public class SoundEffect {
}
