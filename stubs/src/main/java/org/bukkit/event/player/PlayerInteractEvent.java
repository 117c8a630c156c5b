// Stand-in for Bukkit's org.bukkit.event.player.PlayerInteractEvent (the Bukkit API can't be had here).
package org.bukkit.event.player;

import org.bukkit.entity.Player;
import org.bukkit.event.CancellableEvent;
import org.bukkit.event.block.Action;

public class PlayerInteractEvent extends CancellableEvent {
    private final Player player;
    private final Action action;

    /**
     * Bukkit's constructor also takes the item, clicked block and face.
     */
    public PlayerInteractEvent(Player player, Action action) {
        this.player = player;
        this.action = action;
    }

    public Action getAction() {
        return action;
    }

    public Player getPlayer() {
        return player;
    }
}
