/*
 * When a player shoots a bow whose lore has the line "§9Blaze", sets the launched projectile on
 * fire. If useActionbar is set, it also shows the shooter Messages.PREFIX plus the translated
 * BOW.BLAZE.Player template.
 */
package at.Dorberen.aEnchant.Enchants.Bow;

import at.Dorberen.aEnchant.AEnchant;
import at.Dorberen.aEnchant.Messages;
import at.Dorberen.aEnchant.Methods.MessageTemplates;
import at.Dorberen.aEnchant.Stuff.ActionBar;

import org.bukkit.ChatColor;
import org.bukkit.entity.Player;
import org.bukkit.event.EventHandler;
import org.bukkit.event.Listener;
import org.bukkit.event.entity.EntityShootBowEvent;

public class BLAZE implements Listener
{
	public BLAZE()
	{
		AEnchant.getInstance().getServer().getPluginManager().registerEvents(this, AEnchant.getInstance());
	}
	
	@EventHandler
	public void on(EntityShootBowEvent e)
	{
		if(!(e.getEntity() instanceof Player))return;
		Player p = (Player) e.getEntity();
		
		if(!e.getBow().hasItemMeta())return;
		if(!e.getBow().getItemMeta().hasLore())return;
		if(!e.getBow().getItemMeta().getLore().contains("§9Blaze"))return;
		
		// 100 ticks is five seconds at 20 ticks a second, and this replaces whatever fire time the
		// projectile already had.
		e.getProjectile().setFireTicks(100);
		
		if(AEnchant.getInstance().getConfig().getBoolean("useActionbar"))ActionBar.sendBar(p, Messages.PREFIX + ChatColor.translateAlternateColorCodes('&', MessageTemplates.getConfiguration("BOW.BLAZE.Player")));
	}
}
