/*
 * Cancels fall damage to a player whose boots carry the lore line "§9Feather". Then, when the
 * config flag useActionbar is true, it shows them Messages.PREFIX followed by the
 * ARMOR.BOOTS.FEATHER.Player template with '&' colour codes translated. Constructing an instance
 * registers it for events, so each new instance adds another handler.
 */
package at.Dorberen.aEnchant.Enchants.Armor;

import at.Dorberen.aEnchant.AEnchant;
import at.Dorberen.aEnchant.Messages;
import at.Dorberen.aEnchant.Methods.MessageTemplates;
import at.Dorberen.aEnchant.Stuff.ActionBar;

import org.bukkit.ChatColor;
import org.bukkit.entity.Player;
import org.bukkit.event.EventHandler;
import org.bukkit.event.Listener;
import org.bukkit.event.entity.EntityDamageEvent;
import org.bukkit.event.entity.EntityDamageEvent.DamageCause;
import org.bukkit.inventory.ItemStack;

public class FEATHER implements Listener
{
	public FEATHER()
	{
		AEnchant.getInstance().getServer().getPluginManager().registerEvents(this, AEnchant.getInstance());
	}
	
	@EventHandler
	public void on(EntityDamageEvent e)
	{
		if(!(e.getEntity() instanceof Player))return;
		if(e.getCause() != DamageCause.FALL)return;
		Player p = (Player) e.getEntity();
		
		ItemStack boots = p.getInventory().getBoots();
		if(boots == null)return;
		if(!boots.hasItemMeta())return;
		if(!boots.getItemMeta().hasLore())return;
		// List.contains matches whole lines only, so a line such as "§9Feather II" does not count.
		if(!boots.getItemMeta().getLore().contains("§9Feather"))return;
		
		e.setCancelled(true);
		
		if(AEnchant.getInstance().getConfig().getBoolean("useActionbar"))ActionBar.sendBar(p, Messages.PREFIX + ChatColor.translateAlternateColorCodes('&', MessageTemplates.getConfiguration("ARMOR.BOOTS.FEATHER.Player")));
	}
}
