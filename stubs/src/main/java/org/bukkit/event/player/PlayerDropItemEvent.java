// Stand-in for Bukkit's org.bukkit.event.player.PlayerDropItemEvent (the Bukkit API can't be had here).
package org.bukkit.event.player;

import org.bukkit.entity.Player;
import org.bukkit.event.CancellableEvent;

public class PlayerDropItemEvent extends CancellableEvent {
    private final Player player;

    public PlayerDropItemEvent(Player player) {
        this.player = player;
    }

    public Player getPlayer() {
        return player;
    }
}
