/*
 * Lets a player who has activated an enchantment scroll finish or abort it by chat. While the
 * player is a key in AEnchant.scrollUser, each chat message they send is cancelled and read as a
 * command. "enchant" passes the stored enchantment to Enchanter.enchant, which applies it and ends
 * scroll mode. "cancel" ends scroll mode directly, and any other text repeats the hint.
 */
package at.Dorberen.aEnchant.Listener;

import at.Dorberen.aEnchant.AEnchant;
import at.Dorberen.aEnchant.Enums.EnchantmentType;
import at.Dorberen.aEnchant.Messages;
import at.Dorberen.aEnchant.Methods.Enchanter;
import at.Dorberen.aEnchant.Methods.MessageTemplates;

import org.bukkit.Bukkit;
import org.bukkit.ChatColor;
import org.bukkit.entity.Player;
import org.bukkit.event.EventHandler;
import org.bukkit.event.Listener;
import org.bukkit.event.player.AsyncPlayerChatEvent;

public class AsyncPlayerChatListener implements Listener {

    /**
     * Registers itself when constructed, so creating an instance is all it takes to start
     * receiving chat events.
     */
    public AsyncPlayerChatListener() {
        AEnchant.getInstance().getServer().getPluginManager().registerEvents(this, AEnchant.getInstance());
    }

    @EventHandler
    public void on(AsyncPlayerChatEvent e) {
        Player p = e.getPlayer();
        if (AEnchant.scrollUser.containsKey(e.getPlayer())) {
            // Cancelled first, so the typed word never reaches other players, even when it is not
            // a recognised command.
            e.setCancelled(true);
            String msg = e.getMessage();
            if (msg.equalsIgnoreCase("enchant")) {
                Enum<EnchantmentType> ench = AEnchant.scrollUser.get(p);
                if (AEnchant.getInstance().getConfig().getBoolean("debug")) {
                    Bukkit.broadcastMessage(p.getName() + " wants to enchant with enchantment " + ench.toString().toUpperCase());
                }
                Enchanter.enchant(p, ench);
            } else if (msg.equals("cancel")) {
                AEnchant.scrollUser.remove(p);
                p.sendMessage(Messages.PREFIX + ChatColor.translateAlternateColorCodes('&', MessageTemplates.getConfiguration("SCROLLS.Stop")));
            } else {
                p.sendMessage(Messages.PREFIX + ChatColor.translateAlternateColorCodes('&', MessageTemplates.getConfiguration("SCROLLS.Hint")));
            }
        }
    }
}
