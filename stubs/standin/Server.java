// Stand-in for the Minecraft server (Spigot/CraftBukkit), which no registry serves. Given a version
// such as 1.16, it makes one world of that version and one player, loads the plug-in named by
// plugin.yml on the class path into plugins/<name> under the root folder and enables it. Each line
// from standard input is "move X Y Z" (then one tick), "wait N" (N ticks) or the player's chat
// message (then one tick); after it the armor stands in the world and the sounds and particles since
// the line before are printed. End of input disables the plug-in.
package standin;

import java.io.BufferedReader;
import java.io.File;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.lang.reflect.Method;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import org.bukkit.Bukkit;
import org.bukkit.Location;
import org.bukkit.entity.Player;
import org.bukkit.event.EventHandler;
import org.bukkit.event.Listener;
import org.bukkit.event.player.AsyncPlayerChatEvent;
import org.bukkit.plugin.Plugin;
import org.bukkit.plugin.PluginManager;
import org.bukkit.plugin.java.JavaPlugin;
import org.bukkit.scheduler.BukkitScheduler;
import org.bukkit.scheduler.BukkitTask;
import org.yaml.snakeyaml.Yaml;

public class Server implements PluginManager, BukkitScheduler {
    public final String version;
    public final BukkitWorld world;
    public final Person player;
    public final JavaPlugin plugin;
    private final Map<Method, Listener> handlers = new LinkedHashMap<>();
    private final List<Task> tasks = new ArrayList<>();

    public static class Person implements Player {
        private final String name;
        private Location location;

        Person(String name, Location location) {
            this.name = name;
            this.location = location;
        }

        @Override
        public Location getLocation() {
            return location;
        }

        @Override
        public String toString() {
            return name;
        }
    }

    private class Task implements BukkitTask {
        final Runnable runnable;
        final long period;
        long wait;
        boolean cancelled;

        Task(Runnable runnable, long delay, long period) {
            this.runnable = runnable;
            this.wait = Math.max(1, delay);
            this.period = period;
            tasks.add(this);
        }

        @Override
        public void cancel() {
            cancelled = true;
        }
    }

    public Server(String version, File root) throws Exception {
        this.version = version;
        Bukkit.server = this;
        world = world(version);
        player = join("Steve", 0, 64, 0);
        Map<String, Object> description;
        try (InputStream in = getClass().getClassLoader().getResourceAsStream("plugin.yml")) {
            description = new Yaml().load(in);
        }
        plugin = (JavaPlugin) Class.forName((String) description.get("main")).newInstance();
        plugin.init(new File(root, "plugins/" + description.get("name")));
        // The plug-in's onLoad is never called here, whereas Bukkit calls onLoad before onEnable.
        plugin.onEnable();
    }

    // this version's CraftWorld, whatever its revision; a plain world for a version without one
    private static BukkitWorld world(String version) throws ReflectiveOperationException {
        for (int revision = 1; revision <= 3; revision++) {
            try {
                String name = "org.bukkit.craftbukkit.v" + version.replace('.', '_') + "_R" + revision + ".CraftWorld";
                return (BukkitWorld) Class.forName(name).newInstance();
            } catch (ClassNotFoundException e) {
                // try the next revision
            }
        }
        return new BukkitWorld(new NmsWorld());
    }

    public Person join(String name, double x, double y, double z) {
        Person person = new Person(name, new Location(world, x, y, z));
        world.players.add(person);
        return person;
    }

    public String line(String line) throws Exception {
        String[] words = line.trim().split(" +");
        if (words[0].equals("move") && words.length == 4) {
            player.location = new Location(world, Double.parseDouble(words[1]), Double.parseDouble(words[2]), Double.parseDouble(words[3]));
            tick();
        } else if (words[0].equals("wait") && words.length == 2) {
            for (long n = Long.parseLong(words[1]); n > 0; n--) tick();
        } else {
            AsyncPlayerChatEvent event = new AsyncPlayerChatEvent(player, line);
            for (Map.Entry<Method, Listener> handler : handlers.entrySet()) {
                if (handler.getKey().getParameterTypes()[0].isInstance(event)) handler.getKey().invoke(handler.getValue(), event);
            }
            tick();
        }
        StringBuilder out = new StringBuilder();
        for (NmsStand stand : world.handle.entities) {
            out.append("stand \"").append(stand.customName).append("\" at ")
                    .append(BukkitWorld.where(stand.locX, stand.locY, stand.locZ)).append(' ').append(stand.flags).append('\n');
        }
        for (String event : world.log) out.append(event).append('\n');
        world.log.clear();
        return out.toString();
    }

    private void tick() {
        for (Task task : new ArrayList<>(tasks)) {
            if (task.cancelled || --task.wait > 0) continue;
            task.runnable.run();
            if (task.period > 0) task.wait = task.period;
            else task.cancelled = true;
        }
        tasks.removeIf(task -> task.cancelled);
    }

    @Override
    public void registerEvents(Listener listener, Plugin plugin) {
        for (Method method : listener.getClass().getMethods()) {
            // Handlers are keyed by method, so a second listener of the same class replaces the
            // first. EventPriority and ignoreCancelled are never read here, whereas Bukkit keeps
            // every registered listener and calls handlers in priority order.
            if (method.isAnnotationPresent(EventHandler.class) && method.getParameterCount() == 1) handlers.put(method, listener);
        }
    }

    @Override
    public BukkitTask runTask(Plugin plugin, Runnable task) {
        return new Task(task, 0, 0);
    }

    @Override
    public BukkitTask runTaskLater(Plugin plugin, Runnable task, long delay) {
        return new Task(task, delay, 0);
    }

    @Override
    public BukkitTask runTaskTimer(Plugin plugin, Runnable task, long delay, long period) {
        // Here a period of zero runs the task only once, through the else branch in tick, whereas
        // CraftBukkit treats a period of 0 as 1 and repeats the task every tick.
        return new Task(task, delay, period);
    }

    public static void main(String[] args) throws Exception {
        Server server = new Server(args[0], new File("."));
        BufferedReader in = new BufferedReader(new InputStreamReader(System.in, StandardCharsets.UTF_8));
        for (String line; (line = in.readLine()) != null; ) System.out.print(server.line(line));
        server.plugin.onDisable();
    }
}
