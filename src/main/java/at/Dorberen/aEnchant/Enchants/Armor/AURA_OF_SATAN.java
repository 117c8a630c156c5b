/*
 * Hurts the attacker when a player wearing the Aura of Satan lore line is struck by another
 * player, on a configured chance. Registration happens in the constructor, and cancelled hits are
 * skipped as in the healing aura.
 */
package at.Dorberen.aEnchant.Enchants.Armor;

import at.Dorberen.aEnchant.AEnchant;
import at.Dorberen.aEnchant.Messages;
import at.Dorberen.aEnchant.Methods.ConfigurationTemplates;
import at.Dorberen.aEnchant.Methods.MessageTemplates;
import at.Dorberen.aEnchant.Stuff.AUtils;
import at.Dorberen.aEnchant.Stuff.ActionBar;
import at.Dorberen.aEnchant.Stuff.MathUtils;

import org.bukkit.ChatColor;
import org.bukkit.entity.Player;
import org.bukkit.event.EventHandler;
import org.bukkit.event.Listener;
import org.bukkit.event.entity.EntityDamageByEntityEvent;

public class AURA_OF_SATAN implements Listener
{
	public AURA_OF_SATAN()
	{
		AEnchant.getInstance().getServer().getPluginManager().registerEvents(this, AEnchant.getInstance());
	}
	
	@EventHandler(ignoreCancelled = true)
	public void on(EntityDamageByEntityEvent e)
	{
		if(!(e.getEntity() instanceof Player))return;
		if(!(e.getDamager() instanceof Player))return;
		
		Player p = (Player) e.getEntity();
		Player dmg = (Player) e.getDamager();
		
		if(!AUtils.isWearing(p, "§9Aura of Satan"))return;
		
		// A setting that is not a number makes parseDouble throw, which ends this handler without
		// any aura effect.
		if(!MathUtils.shouldTrigger(Double.parseDouble(ConfigurationTemplates.getConfiguration("ENCHANTMENTS.AURA_OF_SATAN.Percentage"))))return;
		
		double damage = Double.parseDouble(ConfigurationTemplates.getConfiguration("ENCHANTMENTS.AURA_OF_SATAN.Damage"));
		// setHealth changes health directly, apart from the hit's own damage and armor; the floor
		// at 0 keeps the value inside what setHealth accepts, e.g. 1.5 health with Damage 2 gives
		// max(-0.5, 0) = 0.
		dmg.setHealth(Math.max(dmg.getHealth() - damage, 0));
		
		if(AEnchant.getInstance().getConfig().getBoolean("useActionbar")) 
		{
			ActionBar.sendBar(p, Messages.PREFIX + ChatColor.translateAlternateColorCodes('&', MessageTemplates.getConfiguration("ARMOR.ALL.AURA_OF_SATAN.Player")));
			ActionBar.sendBar(dmg, Messages.PREFIX + ChatColor.translateAlternateColorCodes('&', MessageTemplates.getConfiguration("ARMOR.ALL.AURA_OF_SATAN.Damager")));
		}
	}
}
