// Stand-in for Bukkit's org.bukkit.entity.Firework (no Minecraft world can be had here): a firework rocket.
package org.bukkit.entity;

import org.bukkit.Location;

public class Firework extends Entity {
    public Firework(Location location) {
        super(location);
    }
}
