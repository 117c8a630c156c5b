/*
 * Cancels fire, fire-tick and lava damage to a player on whom AUtils.isWearing finds "§9Obsidian
 * Shield". When useActionbar is set, it shows them Messages.PREFIX plus the translated
 * ARMOR.ALL.OBSIDIAN_SHIELD.Player template. The message goes out once per cancelled event, so a
 * player who keeps burning gets it on each blocked hit.
 */
package at.Dorberen.aEnchant.Enchants.Armor;

import at.Dorberen.aEnchant.AEnchant;
import at.Dorberen.aEnchant.Messages;
import at.Dorberen.aEnchant.Methods.MessageTemplates;
import at.Dorberen.aEnchant.Stuff.AUtils;
import at.Dorberen.aEnchant.Stuff.ActionBar;

import org.bukkit.ChatColor;
import org.bukkit.entity.Player;
import org.bukkit.event.EventHandler;
import org.bukkit.event.Listener;
import org.bukkit.event.entity.EntityDamageEvent;
import org.bukkit.event.entity.EntityDamageEvent.DamageCause;

public class OBSIDIAN_SHIELD implements Listener
{
	public OBSIDIAN_SHIELD()
	{
		AEnchant.getInstance().getServer().getPluginManager().registerEvents(this, AEnchant.getInstance());
	}
	
	@EventHandler
	public void on(EntityDamageEvent e)
	{
		if(!(e.getEntity() instanceof Player))return;
		// Any other cause returns before the cast and the wear check.
		if(e.getCause() != DamageCause.FIRE && e.getCause() != DamageCause.FIRE_TICK && e.getCause() != DamageCause.LAVA)return;
		Player p = (Player) e.getEntity();
		
		if(!AUtils.isWearing(p, "§9Obsidian Shield"))return;
		
		e.setCancelled(true);
		
		if(AEnchant.getInstance().getConfig().getBoolean("useActionbar"))ActionBar.sendBar(p, Messages.PREFIX + ChatColor.translateAlternateColorCodes('&', MessageTemplates.getConfiguration("ARMOR.ALL.OBSIDIAN_SHIELD.Player")));
	}
}
