/*
 * Blocks item drops while a player is in scroll mode, that is, while they are a key in
 * AEnchant.scrollUser. This keeps the scroll in the inventory for Enchanter to remove once the
 * enchantment is applied, and tells the player why the drop was refused.
 */
package at.Dorberen.aEnchant.Listener;

import at.Dorberen.aEnchant.AEnchant;
import at.Dorberen.aEnchant.Messages;
import at.Dorberen.aEnchant.Methods.MessageTemplates;

import org.bukkit.ChatColor;
import org.bukkit.event.EventHandler;
import org.bukkit.event.Listener;
import org.bukkit.event.player.PlayerDropItemEvent;

public class PlayerDropItemListener implements Listener {

    public PlayerDropItemListener() {
        AEnchant.getInstance().getServer().getPluginManager().registerEvents(this, AEnchant.getInstance());
    }

    @EventHandler
    public void on(PlayerDropItemEvent e) {
        if (AEnchant.scrollUser.containsKey(e.getPlayer())) {
            e.setCancelled(true);
            e.getPlayer().sendMessage(Messages.PREFIX + ChatColor.translateAlternateColorCodes('&',
                    MessageTemplates.getConfiguration("SCROLLS.NoDrop")));
        }
    }
}
