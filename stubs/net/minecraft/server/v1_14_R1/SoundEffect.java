// Stand-in for the Minecraft 1.14 server's sound effect (no registry serves the server).
package net.minecraft.server.v1_14_R1;

public class SoundEffect {
}
