package io.dorralia.thedivazo.v1_13;

import net.minecraft.server.v1_13_R2.DamageSource;
import net.minecraft.server.v1_13_R2.EntityArmorStand;
import net.minecraft.server.v1_13_R2.IChatBaseComponent;
import net.minecraft.server.v1_13_R2.SoundEffect;
import net.minecraft.server.v1_13_R2.World;

import org.jetbrains.annotations.Nullable;

/**
 * Small, invisible marker armor stand whose only visible part is its custom name.
 */
public class Message extends EntityArmorStand {

    public Message(World world, String textUnstyled) {
        super(world);
        // Every & becomes the § prefix, so &c-style color codes work.
        String text = textUnstyled.replaceAll("&", "§");
        // escape for the JSON string literal
        String escaped = text.replace("\\", "\\\\").replace("\"", "\\\"");
        // The name is parsed from hand-built JSON. Backslashes are escaped before quotes, so a"b
        // becomes a\"b rather than a\\"b.
        setCustomName(IChatBaseComponent.ChatSerializer.a("{\"text\":\"" + escaped + "\"}"));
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
    @Nullable
    protected SoundEffect d(DamageSource damagesource) {
        return null;
    }

    public void spawn() {
        getWorld().addEntity(this);
    }

}
