// Stand-in for the Minecraft 1.13 server's world (no registry serves the server); standin.NmsWorld holds the behaviour.
package net.minecraft.server.v1_13_R2;

public class World extends standin.NmsWorld {
}
