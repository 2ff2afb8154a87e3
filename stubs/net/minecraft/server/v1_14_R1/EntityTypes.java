// Stand-in for the Minecraft 1.14 server's entity types (no registry serves the server).
package net.minecraft.server.v1_14_R1;

public class EntityTypes {
    public static final EntityTypes ARMOR_STAND = new EntityTypes();
}
