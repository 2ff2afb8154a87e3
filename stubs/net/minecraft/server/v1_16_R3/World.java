// Stand-in for the Minecraft 1.16 server's world (no registry serves the server); standin.NmsWorld holds the behaviour.
package net.minecraft.server.v1_16_R3;

public class World extends standin.NmsWorld {
}
