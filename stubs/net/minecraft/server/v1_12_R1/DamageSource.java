// Stand-in for the Minecraft 1.12 server's damage source (no registry serves the server).
package net.minecraft.server.v1_12_R1;

public class DamageSource {
}
