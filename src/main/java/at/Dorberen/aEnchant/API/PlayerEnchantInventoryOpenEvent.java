/*
 * A custom Bukkit event that Command_ae fires before opening the enchant GUI; if a listener sets
 * cancelled, the command returns without opening it.
 */
package at.Dorberen.aEnchant.API;

import org.bukkit.entity.Player;
import org.bukkit.event.Event;
import org.bukkit.event.HandlerList;

public class PlayerEnchantInventoryOpenEvent extends Event {
    private static final HandlerList HANDLERS = new HandlerList();
    private Player p;
    /**
     * Starts false and is read by the caller after callEvent returns.
     */
    private boolean cancelled;
    public Player getPlayer() {
        return p;
    }
    public void setCancelled(boolean value) {
        cancelled = value;
    }
    public boolean isCancelled() {
        return cancelled;
    }
    public PlayerEnchantInventoryOpenEvent(Player p) {
        this.p = p;
    }
    @Override
    public HandlerList getHandlers() {
        return HANDLERS;
    }

    public static HandlerList getHandlerList() {
        return HANDLERS;
    }
}
