// Stand-in for Bukkit's org.bukkit.event.player.PlayerDropItemEvent (the Bukkit API can't be had here).
package org.bukkit.event.player;

import org.bukkit.entity.Player;
import org.bukkit.event.Cancellable;

public class PlayerDropItemEvent extends PlayerEvent implements Cancellable {
    private boolean cancelled;

    @Override
    public boolean isCancelled() {
        return cancelled;
    }

    @Override
    public void setCancelled(boolean cancel) {
        cancelled = cancel;
    }

    public PlayerDropItemEvent(Player player) {
        super(player);
    }
}
