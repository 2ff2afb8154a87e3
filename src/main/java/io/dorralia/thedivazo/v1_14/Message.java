/*
 * Armor stand that only carries one line of text: marker, small, invisible, gravity-free, with a
 * JSON chat component as its always-visible name.
 */
package io.dorralia.thedivazo.v1_14;

import javax.annotation.Nullable;

import net.minecraft.server.v1_14_R1.EntityArmorStand;
import net.minecraft.server.v1_14_R1.EntityTypes;
import net.minecraft.server.v1_14_R1.IChatBaseComponent;
import net.minecraft.server.v1_14_R1.SoundEffect;
import net.minecraft.server.v1_14_R1.World;

public class Message extends EntityArmorStand {

    public Message(World world, String textUnstyled) {
        // This constructor passes the entity type explicitly.
        super(EntityTypes.ARMOR_STAND, world);
        // & becomes the section sign so color codes apply.
        String text = textUnstyled.replaceAll("&", "§");
        // escape for the JSON string literal
        String escaped = text.replace("\\", "\\\\").replace("\"", "\\\"");

        // Wrapping the escaped text in {"text":...} gives ChatSerializer.a valid JSON; without the
        // escaping, a quote would end the string early.
        setCustomName(IChatBaseComponent.ChatSerializer.a("{\"text\":\"" + escaped + "\"}"));
        setBasePlate(false);
        setCustomNameVisible(true);
        setMarker(true);
        setArms(false);
        setSmall(true);
        setInvisible(true);
        setNoGravity(true);
    }

    /**
     * Returning null gives the stand no death sound.
     */
    @Nullable
    protected SoundEffect getSoundDeath() {
        return null;
    }

    public void spawn() {
        getWorld().addEntity(this);
    }
}
