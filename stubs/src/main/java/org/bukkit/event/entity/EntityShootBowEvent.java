// Stand-in for Bukkit's org.bukkit.event.entity.EntityShootBowEvent (the Bukkit API can't be had here).
package org.bukkit.event.entity;

import org.bukkit.entity.Entity;
import org.bukkit.entity.Player;
import org.bukkit.event.CancellableEvent;
import org.bukkit.inventory.ItemStack;

/**
 * The shooter is always a Player here; Bukkit's may be any living entity.
 */
public class EntityShootBowEvent extends CancellableEvent {
    private final Player shooter;
    private final ItemStack bow;
    private Entity projectile;

    public EntityShootBowEvent(Player shooter, ItemStack bow, Entity projectile) {
        this.shooter = shooter;
        this.bow = bow;
        this.projectile = projectile;
    }

    public Player getEntity() {
        return shooter;
    }

    public ItemStack getBow() {
        return bow;
    }

    public Entity getProjectile() {
        return projectile;
    }

    public void setProjectile(Entity projectile) {
        this.projectile = projectile;
    }
}
