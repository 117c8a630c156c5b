// Stand-in for Bukkit's org.bukkit.event.entity.FoodLevelChangeEvent (the Bukkit API can't be had here).
package org.bukkit.event.entity;

import org.bukkit.entity.Player;
import org.bukkit.event.CancellableEvent;

public class FoodLevelChangeEvent extends CancellableEvent {
    private final Player player;
    private final int foodLevel;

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
