/*
 * Cancels a player's food-level change only when the new level is below the current one and
 * AUtils.isWearing finds "§9Implants" on them, so hunger loss is blocked while gains and unchanged
 * levels go through.
 */
package at.Dorberen.aEnchant.Enchants.Armor;

import at.Dorberen.aEnchant.AEnchant;
import at.Dorberen.aEnchant.Stuff.AUtils;

import org.bukkit.entity.Player;
import org.bukkit.event.EventHandler;
import org.bukkit.event.Listener;
import org.bukkit.event.entity.FoodLevelChangeEvent;

public class IMPLANTS implements Listener
{
	public IMPLANTS()
	{
		AEnchant.getInstance().getServer().getPluginManager().registerEvents(this, AEnchant.getInstance());
	}
	
	@EventHandler
	public void on(FoodLevelChangeEvent e)
	{
		if(!(e.getEntity() instanceof Player))return;
		Player p = (Player) e.getEntity();
		
		if(e.getFoodLevel() >= p.getFoodLevel())return;
		if(!AUtils.isWearing(p, "§9Implants"))return;
		
		e.setCancelled(true);
	}
}
