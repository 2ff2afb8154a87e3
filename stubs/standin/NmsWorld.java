// Stand-in for the Minecraft server's world, the base of each version's net.minecraft World: keeps
// the entities added to it.
package standin;

import java.util.ArrayList;
import java.util.List;

public class NmsWorld {
    public final List<NmsStand> entities = new ArrayList<>();

    public boolean addEntity(NmsStand entity) {
        return entities.add(entity);
    }
}
