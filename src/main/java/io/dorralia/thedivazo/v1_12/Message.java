/*
 * Armor stand used only to show one line of text: small, invisible, gravity-free, a marker, no
 * base plate or arms, with its custom name always shown.
 */
package io.dorralia.thedivazo.v1_12;

import net.minecraft.server.v1_12_R1.DamageSource;
import net.minecraft.server.v1_12_R1.EntityArmorStand;
import net.minecraft.server.v1_12_R1.SoundEffect;
import net.minecraft.server.v1_12_R1.World;

import org.jetbrains.annotations.Nullable;

public class Message extends EntityArmorStand {

    public Message(World world, String textUnstyled) {
        super(world);
        // Turns & into the section sign, so codes such as &a become color formatting.
        String text = textUnstyled.replaceAll("&", "§");
        setCustomName(text);
        setBasePlate(false);
        setCustomNameVisible(true);
        setMarker(true);
        setArms(false);
        setSmall(true);
        setInvisible(true);
        setNoGravity(true);
    }

    // the stand makes no sounds
    protected SoundEffect ad() {
        return null;
    }
    protected SoundEffect ae() {
        return null;
    }
    protected SoundEffect af() {
        return null;
    }
    /**
     * Returns null for any DamageSource, like the three methods above.
     */
    @Nullable
    protected SoundEffect d(DamageSource damagesource) {
        return null;
    }

    /**
     * Adds this stand to the world it was built with; BubbleMessage sets its position first.
     */
    public void spawn() {
        getWorld().addEntity(this);
    }

}
