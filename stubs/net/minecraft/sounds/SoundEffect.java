// Stand-in for the Minecraft 1.17 server's sound effect (no registry serves the server).
package net.minecraft.sounds;

public class SoundEffect {
}
