// Stand-in for Bukkit's org.bukkit.event.entity.EntityShootBowEvent (the Bukkit API can't be had here).
package org.bukkit.event.entity;

import org.bukkit.entity.Entity;
import org.bukkit.entity.Player;
import org.bukkit.event.Cancellable;
import org.bukkit.event.Event;
import org.bukkit.inventory.ItemStack;

public class EntityShootBowEvent extends Event implements Cancellable {
    private final Player shooter;
    private final ItemStack bow;
    private Entity projectile;
    private boolean cancelled;

    @Override
    public boolean isCancelled() {
        return cancelled;
    }

    @Override
    public void setCancelled(boolean cancel) {
        cancelled = cancel;
    }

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
