// Stand-in for Bukkit's org.bukkit.entity.Arrow (no Minecraft world can be had here): what a bow shoots.
package org.bukkit.entity;

import org.bukkit.Location;

public class Arrow extends Projectile {
    public Arrow(Location location, Player shooter) {
        super(location, shooter);
    }
}
