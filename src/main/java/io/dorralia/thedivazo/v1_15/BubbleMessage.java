/*
 * Shows a message as a stack of floating text lines above a location, with one invisible armor
 * stand per line, and can move, remove, puff particles or play a sound at it. The constructor
 * splits long text into lines and spawns a Message for each from the bottom up, so index 0 of
 * stands is always the lowest line. Both setPosition overloads rely on that order to restack the
 * lines. loc is shared state: every move updates it, and particle and sound read it.
 */
package io.dorralia.thedivazo.v1_15;

import com.github.fierioziy.particlenativeapi.api.Particles_1_13;

import io.dorralia.thedivazo.BubbleMessageInterface;
import io.dorralia.thedivazo.Main;

import java.util.ArrayList;

import org.bukkit.Bukkit;
import org.bukkit.Location;
import org.bukkit.World;
import org.bukkit.craftbukkit.v1_15_R1.CraftWorld;

public class BubbleMessage implements BubbleMessageInterface {
    /**
     * Vertical gap in blocks between stacked lines; being static, it is shared by every bubble.
     */
    private static double lineSpacing = 0.23;
    private final Particles_1_13 particles;
    private ArrayList<Message> stands = new ArrayList<>(5);
    private World world;
    private Location loc;

    public BubbleMessage(String message, Location loc, Particles_1_13 particles) {
        this.particles = particles;
        this.world = loc.getWorld();
        this.loc = loc;

        // Text of 30 characters or fewer stays on one line; longer text splits after every 16
        // characters via \G, e.g. 40 characters give lines of 16, 16 and 8.
        String[] msg_lines = message.length() > 30 ? message.split("(?<=\\G.{16})") : new String[]{message};

        //создаем столько стоек, сколько нужно для сообщения
        for (int i = msg_lines.length - 1; i >= 0; i--) {
            // Going from the last line down puts it at the base height: with 3 lines, i=2 gets
            // offset 0 and i=0 gets 2*0.23=0.46, so the first line reads on top.
            Message stand = new Message(((CraftWorld) world).getHandle(), msg_lines[i]);
            // The position is set before spawn so the stand is added to the world already in
            // place.
            stand.setPosition(loc.getX(), loc.getY() + (msg_lines.length - 1 - i) * lineSpacing, loc.getZ());
            stand.spawn();
            stands.add(stand);
        }
    }

    public void setPosition(Location loc){
        this.loc = loc;

        // Index i in stands counts from the bottom line up, matching construction order, so i *
        // lineSpacing keeps the text in reading order after a move.
        for(int i = 0; i < stands.size(); i++){
            stands.get(i).enderTeleportTo(loc.getX(), loc.getY() + i * lineSpacing, loc.getZ());
        }
    }

    public void setPosition(double x, double y, double z){
        // Rebuilds loc from the stored world so later particle and sound calls follow the bubble.
        loc = new Location(world, x, y, z);

        for(int i = 0; i < stands.size(); i++){
            stands.get(i).teleportAndSync(x, y + i * lineSpacing, z);
        }
    }

    public void remove(){
        for(Message stand: stands){
            stand.killEntity();
        }
    }

    public void particle(){
        // Returns without sending anything when particles are turned off in Main.
        if (!Main.particleEnable) return;

        Object packet = particles.POOF().packet(true, loc);

        // The POOF packet is built at the current loc and sent using Main.particleRadius around
        // it.
        particles.sendPacket(loc, Main.particleRadius, packet);
    }

    public void sound(){
        if (!Main.soundEnable) return;

        try{
            world.playSound(loc, Main.soundType, 10, 10);
        }catch(Error e){
            world.playSound(loc, "entity.ender_pearl.throw", 10, 10);
            Bukkit.getLogger().warning("the sound that you registered in the config was not found. Please check if this sound exists or contact the developer at spigot.org");
        }
    }

}
