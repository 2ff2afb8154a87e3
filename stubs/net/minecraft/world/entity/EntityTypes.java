// Stand-in for the Minecraft 1.17 server's entity types (no registry serves the server); c is the armor stand.
package net.minecraft.world.entity;

public class EntityTypes {
    public static final EntityTypes c = new EntityTypes();
}
