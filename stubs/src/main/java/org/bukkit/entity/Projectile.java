// Stand-in for Bukkit's org.bukkit.entity.Projectile (no Minecraft world can be had here): shot by a player.
package org.bukkit.entity;

import org.bukkit.Location;

public class Projectile extends Entity {
    private final Player shooter;

    public Projectile(Location location, Player shooter) {
        super(location);
        this.shooter = shooter;
    }

    public Player getShooter() {
        return shooter;
    }
}
