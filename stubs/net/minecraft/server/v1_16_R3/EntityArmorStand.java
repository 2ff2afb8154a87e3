// Stand-in for the Minecraft 1.16 server's armor stand (no registry serves the server); standin.NmsStand holds the behaviour.
package net.minecraft.server.v1_16_R3;

public class EntityArmorStand extends standin.NmsStand {
    public EntityArmorStand(EntityTypes type, World world) {
        super(world);
    }
}
