/*
 * Armor stand that serves as one floating text line: the constructor stores the text as an
 * always-visible custom name and reduces the stand to a small, invisible, gravity-free marker, and
 * spawn adds it to its world.
 */
package io.dorralia.thedivazo.v1_15;

import javax.annotation.Nullable;

import net.minecraft.server.v1_15_R1.EntityArmorStand;
import net.minecraft.server.v1_15_R1.EntityTypes;
import net.minecraft.server.v1_15_R1.IChatBaseComponent;
import net.minecraft.server.v1_15_R1.SoundEffect;
import net.minecraft.server.v1_15_R1.World;

public class Message extends EntityArmorStand{

    /**
     * & becomes the § colour marker, then backslashes are doubled before quotes are escaped, so
     * added escapes are not doubled and the text cannot close the JSON string; e.g. say "hi"
     * becomes {"text":"say \"hi\""}.
     */
    public Message(World world, String text) {
        super(EntityTypes.ARMOR_STAND, world);

        //задаем текст над стойкой
        setCustomName(IChatBaseComponent.ChatSerializer.a("{\"text\":\""+ text.replaceAll("&", "§").replace("\\", "\\\\").replace("\"", "\\\"") + "\"}"));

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
