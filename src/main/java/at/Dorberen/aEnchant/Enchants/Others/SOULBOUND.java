/*
 * Keeps items whose lore has the exact line "§9Soulbound" across a death. The death handler takes
 * them out of the drops and parks them under the player's UUID, and the respawn handler removes
 * that entry and adds the items back to the inventory. The two handlers share only this map, so a
 * death must be seen before the respawn for anything to be returned.
 */
package at.Dorberen.aEnchant.Enchants.Others;

import at.Dorberen.aEnchant.AEnchant;
import at.Dorberen.aEnchant.Messages;
import at.Dorberen.aEnchant.Methods.MessageTemplates;
import at.Dorberen.aEnchant.Stuff.ActionBar;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.UUID;

import org.bukkit.ChatColor;
import org.bukkit.entity.Player;
import org.bukkit.event.EventHandler;
import org.bukkit.event.Listener;
import org.bukkit.event.entity.PlayerDeathEvent;
import org.bukkit.event.player.PlayerRespawnEvent;
import org.bukkit.inventory.ItemStack;

public class SOULBOUND implements Listener
{
	public SOULBOUND()
	{
		AEnchant.getInstance().getServer().getPluginManager().registerEvents(this, AEnchant.getInstance());
	}
	
	/**
	 * Filled on death and emptied on respawn. An entry for a player who dies but never respawns
	 * stays until their next respawn.
	 */
	HashMap<UUID, List<ItemStack>> items = new HashMap<>();
	
	@EventHandler
	public void on(PlayerDeathEvent e)
	{
		Player p = e.getEntity();
		// With keep-inventory on nothing drops, so there is nothing to rescue.
		if(e.getKeepInventory())return;
		for(ItemStack inv : p.getInventory().getContents())
		{
			if(inv == null)continue;
			if(!inv.hasItemMeta())continue;
			if(!inv.getItemMeta().hasLore())continue;
			
			if(inv.getItemMeta().getLore().contains("§9Soulbound"))
			{
				items.computeIfAbsent(p.getUniqueId(), k -> new ArrayList<>()).add(inv);
				e.getDrops().remove(inv);
			}
		}
	}
	
	@EventHandler
	public void on(PlayerRespawnEvent e)
	{
		Player p = e.getPlayer();
		// Using remove instead of get means each saved list is handed back once.
		List<ItemStack> saved = items.remove(p.getUniqueId());
		if(saved == null)return;
		
		for(ItemStack item : saved)
		{
			p.getInventory().addItem(item);
		}
		
		if(AEnchant.getInstance().getConfig().getBoolean("useActionbar"))ActionBar.sendBar(p, Messages.PREFIX + ChatColor.translateAlternateColorCodes('&', MessageTemplates.getConfiguration("OTHERS.SOULBOUND.Player")));
	}
}
