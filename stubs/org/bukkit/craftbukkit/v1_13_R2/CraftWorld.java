// Stand-in for the Minecraft 1.13 server's CraftWorld (no registry serves the server); standin.BukkitWorld holds the behaviour.
package org.bukkit.craftbukkit.v1_13_R2;

import net.minecraft.server.v1_13_R2.World;

public class CraftWorld extends standin.BukkitWorld {
    public CraftWorld() {
        super(new World());
    }

    /**
     * Gives World, not WorldServer as CraftBukkit's getHandle does.
     */
    public World getHandle() {
        return (World) handle;
    }
}
