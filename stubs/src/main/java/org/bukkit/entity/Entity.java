// Stand-in for Bukkit's org.bukkit.entity.Entity (no Minecraft world can be had here): something in the world.
package org.bukkit.entity;

import org.bukkit.Location;
import org.bukkit.World;

/**
 * Teleport always succeeds here; a real server may refuse, returning false.
 */
public class Entity {
    private Location location;
    private int fireTicks;

    public Entity(Location location) {
        this.location = location.clone();
    }

    public Location getLocation() {
        return location.clone();
    }

    public World getWorld() {
        return location.getWorld();
    }

    public boolean teleport(Location to) {
        location = to.clone();
        return true;
    }

    public int getFireTicks() {
        return fireTicks;
    }

    public void setFireTicks(int ticks) {
        fireTicks = ticks;
    }

    @Override
    public String toString() {
        return getClass().getSimpleName() + " at " + location + (fireTicks > 0 ? ", on fire" : "");
    }
}
