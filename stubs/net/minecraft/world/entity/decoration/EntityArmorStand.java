// Stand-in for the Minecraft 1.17 server's armor stand (no registry serves the server); standin.NmsStand holds the behaviour.
package net.minecraft.world.entity.decoration;

import net.minecraft.world.entity.EntityTypes;
import net.minecraft.world.level.World;

public class EntityArmorStand extends standin.NmsStand {
    public EntityArmorStand(EntityTypes type, World world) {
        super(world);
    }
}
