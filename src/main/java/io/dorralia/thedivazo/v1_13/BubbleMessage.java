/*
 * Builds a floating chat bubble from invisible armor stands stacked upward from a location, one
 * per text line. The constructor spawns them, the two setPosition methods move the whole column
 * and update loc, and remove kills each stand. particle and sound run at loc, each gated by a
 * static flag on Main.
 */
package io.dorralia.thedivazo.v1_13;

import com.github.fierioziy.particlenativeapi.api.Particles_1_13;

import io.dorralia.thedivazo.BubbleMessageInterface;
import io.dorralia.thedivazo.Main;

import java.util.ArrayList;

import org.bukkit.Bukkit;
import org.bukkit.Location;
import org.bukkit.Particle;
import org.bukkit.World;
import org.bukkit.craftbukkit.v1_13_R2.CraftWorld;

public class BubbleMessage implements BubbleMessageInterface {
    private static double lineSpacing = 0.23;
    private final Particles_1_13 particles;

    private ArrayList<Message> stands = new ArrayList<>(5);
    private World world;
    private Location loc;

    public BubbleMessage(String message,Location loc, Particles_1_13 particles){
        this.particles = particles;
        world = loc.getWorld();
        this.loc = loc;


        // Splitting only happens above 30 characters: a 31-character message yields a 16-character
        // line and a 15-character line.
        String[] msg_lines = message.length()>30 ?  message.split("(?<=\\G.{16})") :  new String[]{message};
        // Reverse order makes the last chunk index 0, at loc's height, and each earlier chunk 0.23
        // higher.
        for (int i = msg_lines.length-1; i >=0; i--) {
            Message stand = new Message(((CraftWorld) world).getHandle(), msg_lines[i]);
            stand.setPosition(loc.getX(), loc.getY() + ((msg_lines.length-1-i) * lineSpacing), loc.getZ());
            // Position is set before spawning so the stand shows up in place.
            stand.spawn();
            stands.add(stand);
        }
    }

    @Override
    public void setPosition(Location loc) {
        this.loc = loc;
        for (int i = 0; i < stands.size(); i++) {
            stands.get(i).enderTeleportTo(loc.getX(), loc.getY() + (i * lineSpacing), loc.getZ());
        }
    }

    @Override
    public void setPosition(double x, double y, double z) {
        loc = new Location(world, x, y, z);
        for (int i = 0; i < stands.size(); i++) {
            // Uses the same index-times-spacing rule as the constructor, so lines keep their
            // order.
            stands.get(i).enderTeleportTo(x, y + (i * lineSpacing), z);
        }
    }

    @Override
    public void remove(){
        for (Message stand : stands) {
            stand.killEntity();
        }
    }

    @Override
    public void particle(){
        if(!Main.particleEnable) return;
        // Spawns two CLOUD particles at loc when Main.particleEnable is true.
        world.spawnParticle(Particle.CLOUD, loc, 2);
    }

    @Override
    public void sound(){
        if(!Main.soundEnable) return;
        // When the configured sound throws an Error, the ender pearl throw sound is played instead
        // and a warning goes to the server log.
        try { world.playSound(loc, Main.soundType, 10, 10); }
        catch (Error e) {
            world.playSound(loc,"entity.ender_pearl.throw", 10, 10);
            Bukkit.getLogger().warning("the sound that you registered in the config was not found. Please check if this sound exists or contact the developer at spigot.org");
        }
    }
}
