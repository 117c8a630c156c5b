/*
 * A custom Bukkit event carrying the player and the enchantment type, with a cancelled flag that
 * listeners can set; Command_ae listens to it for debug output.
 */
package at.Dorberen.aEnchant.API;

import at.Dorberen.aEnchant.Enums.EnchantmentType;

import org.bukkit.entity.Player;
import org.bukkit.event.Event;
import org.bukkit.event.HandlerList;

public class PlayerEnchantEvent extends Event {
    /**
     * Shared by every instance; Bukkit reaches it through the static getHandlerList when listeners
     * register.
     */
    private static final HandlerList HANDLERS = new HandlerList();
    private Player p;
    private boolean cancelled;
    private Enum<EnchantmentType> enchantmentType;

    public Player getPlayer() {
        return p;
    }
    public void setCancelled(boolean value) {
        cancelled = value;
    }
    public boolean isCancelled() {
        return cancelled;
    }
    public Enum<EnchantmentType> getEnchantmentType() { return enchantmentType; }

    public PlayerEnchantEvent(Player p, Enum<EnchantmentType> enchantmentType) {
        this.p = p;
        this.enchantmentType = enchantmentType;
    }
    @Override
    public HandlerList getHandlers() {
        return HANDLERS;
    }

    public static HandlerList getHandlerList() {
        return HANDLERS;
    }
}
