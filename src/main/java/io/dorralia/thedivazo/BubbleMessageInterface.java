/*
 * Contract for a floating text bubble that can be moved, removed, and can emit a particle and a
 * sound.
 */
package io.dorralia.thedivazo;

import org.bukkit.Location;

public interface BubbleMessageInterface {
    void setPosition(Location loc);

    void setPosition(double x, double y, double z);

    void remove();

    void particle();
    void sound();
}
