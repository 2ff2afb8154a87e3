// Stand-in for the Minecraft 1.17 server's world (no registry serves the server); standin.NmsWorld holds the behaviour.
package net.minecraft.world.level;

public class World extends standin.NmsWorld {
}
