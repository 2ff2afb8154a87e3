// Stand-in for the Minecraft 1.12 server's world (no registry serves the server); standin.NmsWorld holds the behaviour.
package net.minecraft.server.v1_12_R1;

public class World extends standin.NmsWorld {
}
