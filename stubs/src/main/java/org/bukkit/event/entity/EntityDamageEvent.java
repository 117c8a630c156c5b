// Stand-in for Bukkit's org.bukkit.event.entity.EntityDamageEvent (the Bukkit API can't be had here).
package org.bukkit.event.entity;

import org.bukkit.entity.Entity;
import org.bukkit.event.CancellableEvent;

/**
 * Damage is fixed here, unlike Bukkit, whose setDamage lets listeners change it.
 */
public class EntityDamageEvent extends CancellableEvent {
    private final Entity entity;
    private final DamageCause cause;
    private final double damage;

    public EntityDamageEvent(Entity entity, DamageCause cause, double damage) {
        this.entity = entity;
        this.cause = cause;
        this.damage = damage;
    }

    public Entity getEntity() {
        return entity;
    }

    public DamageCause getCause() {
        return cause;
    }

    public double getDamage() {
        return damage;
    }

    public enum DamageCause {
        ENTITY_ATTACK, FALL, FIRE, FIRE_TICK, LAVA
    }
}
