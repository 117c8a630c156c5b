// Stand-in for Bukkit's org.bukkit.event.entity.FoodLevelChangeEvent (the Bukkit API can't be had here).
package org.bukkit.event.entity;

import org.bukkit.entity.Player;
import org.bukkit.event.Cancellable;
import org.bukkit.event.Event;

public class FoodLevelChangeEvent extends Event implements Cancellable {
    private final Player player;
    private final int foodLevel;
    private boolean cancelled;

    @Override
    public boolean isCancelled() {
        return cancelled;
    }

    @Override
    public void setCancelled(boolean cancel) {
        cancelled = cancel;
    }

    public FoodLevelChangeEvent(Player player, int foodLevel) {
        this.player = player;
        this.foodLevel = foodLevel;
    }

    public Player getEntity() {
        return player;
    }

    public int getFoodLevel() {
        return foodLevel;
    }
}
