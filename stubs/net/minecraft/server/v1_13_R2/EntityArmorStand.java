// Stand-in for the Minecraft 1.13 server's armor stand (no registry serves the server); standin.NmsStand holds the behaviour.
package net.minecraft.server.v1_13_R2;

public class EntityArmorStand extends standin.NmsStand {
    public EntityArmorStand(World world) {
        super(world);
    }
}
