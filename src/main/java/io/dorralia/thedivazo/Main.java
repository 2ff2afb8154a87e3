/*
 * Reads config.yml into public static fields and, once at enable, finds the BubbleMessage
 * constructor of the server version's package, registering the chat listener only if that lookup
 * works. Each chat line hops to the main thread, where show swaps the speaker's old bubble for a
 * new one, keeps it over the player every tick and drops it after SHOW_TICKS. The bubbles map
 * holds one removal action per player, and onDisable runs whatever is left in it.
 */
package io.dorralia.thedivazo;

import com.github.fierioziy.particlenativeapi.api.Particles_1_13;
import com.github.fierioziy.particlenativeapi.plugin.ParticleNativePlugin;

import java.lang.reflect.Constructor;
import java.util.HashMap;
import java.util.Map;

import org.bukkit.Bukkit;
import org.bukkit.Location;
import org.bukkit.entity.Player;
import org.bukkit.event.EventHandler;
import org.bukkit.event.Listener;
import org.bukkit.event.player.AsyncPlayerChatEvent;
import org.bukkit.plugin.java.JavaPlugin;
import org.bukkit.scheduler.BukkitTask;

/**
 * Shows each chat message as a bubble above its player's head, through the BubbleMessage of the
 * server's version package.
 */
public class Main extends JavaPlugin implements Listener {
    public static boolean particleEnable;
    public static boolean soundEnable;
    public static String soundType;
    public static double particleRadius;

    // height of the bubble's bottom line above the player's feet
    private static final double HEIGHT = 2.1;
    // how long a bubble shows, in ticks
    private static final long SHOW_TICKS = 100;

    /**
     * Stays null when the version is unsupported; the listener is then never registered, so show
     * never reads it.
     */
    private Constructor<?> bubbleMessage;
    private Particles_1_13 particles;
    // each player's shown bubble, as the action that removes it
    private final Map<Player, Runnable> bubbles = new HashMap<>();

    @Override
    public void onEnable() {
        saveDefaultConfig();
        particleEnable = getConfig().getBoolean("particleEnable");
        soundEnable = getConfig().getBoolean("soundEnable");
        soundType = getConfig().getString("soundType");
        particleRadius = getConfig().getDouble("particleRadius");

        // "1.16.5-R0.1-SNAPSHOT" uses the package v1_16
        String[] version = Bukkit.getBukkitVersion().split("-")[0].split("\\.");
        // Only the first two numbers count, so 1.16.5 and 1.16.1 both give v1_16.
        String pack = "v" + version[0] + "_" + version[1];
        try {
            bubbleMessage = Class.forName("io.dorralia.thedivazo." + pack + ".BubbleMessage")
                    .getConstructor(String.class, Location.class, Particles_1_13.class);
        } catch (ReflectiveOperationException e) {
            getLogger().severe("Server version " + Bukkit.getBukkitVersion() + " is not supported");
            // Returning before registerEvents leaves the plug-in loaded but deaf to chat.
            return;
        }
        particles = ParticleNativePlugin.getAPI().getParticles_1_13();
        Bukkit.getPluginManager().registerEvents(this, this);
    }

    @Override
    public void onDisable() {
        bubbles.values().forEach(Runnable::run);
        bubbles.clear();
    }

    @EventHandler
    public void onChat(AsyncPlayerChatEvent event) {
        Player player = event.getPlayer();
        String message = event.getMessage();
        // the chat event comes off the main thread; entities are made on it
        Bukkit.getScheduler().runTask(this, () -> show(player, message));
    }

    private void show(Player player, String message) {
        // Taking the old action out of the map before running it also means that bubble's own
        // expiry task later finds nothing and skips.
        Runnable old = bubbles.remove(player);
        if (old != null) old.run();

        BubbleMessageInterface bubble;
        try {
            bubble = (BubbleMessageInterface) bubbleMessage.newInstance(message, above(player), particles);
        } catch (ReflectiveOperationException e) {
            // newInstance wraps a constructor failure in InvocationTargetException, so the cause
            // names the real error.
            getLogger().warning("Could not show the message of " + player + ": " + e.getCause());
            return;
        }
        bubble.particle();
        bubble.sound();

        // Delay and period 1, so every tick the bubble moves to 2.1 above the feet; a player
        // standing at 68 gets a bottom line at 70.10.
        BukkitTask follow = Bukkit.getScheduler().runTaskTimer(this, () -> bubble.setPosition(above(player)), 1, 1);
        Runnable remove = () -> {
            follow.cancel();
            bubble.remove();
        };
        bubbles.put(player, remove);
        Bukkit.getScheduler().runTaskLater(this, () -> {
            // remove(key, value) succeeds only while this bubble is still the player's current
            // one, so a newer message's bubble is left alone.
            if (bubbles.remove(player, remove)) remove.run();
        }, SHOW_TICKS);
    }

    private static Location above(Player player) {
        Location loc = player.getLocation();
        return new Location(loc.getWorld(), loc.getX(), loc.getY() + HEIGHT, loc.getZ());
    }
}
