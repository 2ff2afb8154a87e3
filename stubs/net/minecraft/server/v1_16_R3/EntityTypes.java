// Stand-in for the Minecraft 1.16 server's entity types (no registry serves the server).
package net.minecraft.server.v1_16_R3;

public class EntityTypes {
    public static final EntityTypes ARMOR_STAND = new EntityTypes();
}
