// Stand-in for the Minecraft server's armor stand, the base of each version's EntityArmorStand:
// keeps its world, custom name, flags and position.
package standin;

import java.util.Set;
import java.util.TreeSet;

import com.google.gson.Gson;
import com.google.gson.JsonObject;

public class NmsStand {
    private final NmsWorld world;
    public Object customName;
    public final Set<String> flags = new TreeSet<>();
    public double locX, locY, locZ;

    protected NmsStand(NmsWorld world) {
        this.world = world;
    }

    // the text of a chat component's JSON; a wrong escape throws
    public static String textOf(String json) {
        return new Gson().fromJson(json, JsonObject.class).get("text").getAsString();
    }

    public void setCustomName(Object name) {
        customName = name;
    }

    private void flag(String name, boolean on) {
        if (on) flags.add(name);
        else flags.remove(name);
    }

    public void setBasePlate(boolean on) {
        flag("basePlate", on);
    }

    public void setCustomNameVisible(boolean on) {
        flag("nameVisible", on);
    }

    public void setMarker(boolean on) {
        flag("marker", on);
    }

    public void setArms(boolean on) {
        flag("arms", on);
    }

    public void setSmall(boolean on) {
        flag("small", on);
    }

    public void setInvisible(boolean on) {
        flag("invisible", on);
    }

    public void setNoGravity(boolean on) {
        flag("noGravity", on);
    }

    public void setPosition(double x, double y, double z) {
        locX = x;
        locY = y;
        locZ = z;
    }

    public void enderTeleportTo(double x, double y, double z) {
        setPosition(x, y, z);
    }

    public void teleportAndSync(double x, double y, double z) {
        setPosition(x, y, z);
    }

    public void killEntity() {
        // Drops the stand from its world at once, where the server only marks it dead for later
        // removal.
        world.entities.remove(this);
    }

    public NmsWorld getWorld() {
        return world;
    }
}
