/*
 * Armor stand that serves as one floating text line: the constructor stores the text as an
 * always-visible custom name and reduces the stand to a small, invisible, gravity-free marker, and
 * spawn adds it to its world.
 */
package io.dorralia.thedivazo.v1_17;

import javax.annotation.Nullable;

import net.minecraft.network.chat.IChatBaseComponent;
import net.minecraft.sounds.SoundEffect;
import net.minecraft.world.entity.EntityTypes;
import net.minecraft.world.entity.decoration.EntityArmorStand;
import net.minecraft.world.level.World;

public class Message extends EntityArmorStand{

    /**
     * Only & is turned into the § colour marker; the text goes to a as is, with no JSON built or
     * escaped.
     */
    public Message(World world, String text) {
        super(EntityTypes.c, world);

        //задаем текст над стойкой
        setCustomName(IChatBaseComponent.a(text.replaceAll("&", "§")));

        //убираем лишние элементы стойки
        setBasePlate(false);

        //делаем сообщение видимым всегда
        setCustomNameVisible(true);

        //убираем некоторые параметры стойки
        setMarker(true);
        setArms(false);
        setSmall(true);
        // With the body invisible, only the custom name shows.
        setInvisible(true);
        // Without gravity, each line keeps the height BubbleMessage gives it.
        setNoGravity(true);
    }

    @Nullable
    protected SoundEffect getSoundDeath() {
        return null;
    }

    /**
     * BubbleMessage sets the position before calling this.
     */
    public void spawn(){
        //спавним сообщение
        getWorld().addEntity(this);
    }

}
