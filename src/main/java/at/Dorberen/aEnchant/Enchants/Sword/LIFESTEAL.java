/*
 * Heals an attacker by half a health point when they hit another player with a sword whose lore
 * has the line "§9Lifesteal" and a MathUtils.shouldTrigger roll with 25.0 passes. When enabled in
 * config, action-bar messages from the SWORD.LIFESTEAL templates go to both players.
 */
package at.Dorberen.aEnchant.Enchants.Sword;

import at.Dorberen.aEnchant.AEnchant;
import at.Dorberen.aEnchant.Messages;
import at.Dorberen.aEnchant.Methods.MessageTemplates;
import at.Dorberen.aEnchant.Stuff.ActionBar;
import at.Dorberen.aEnchant.Stuff.MathUtils;

import net.minecraft.server.v1_12_R1.ItemSword;

import org.bukkit.ChatColor;
import org.bukkit.craftbukkit.v1_12_R1.inventory.CraftItemStack;
import org.bukkit.entity.Player;
import org.bukkit.event.EventHandler;
import org.bukkit.event.Listener;
import org.bukkit.event.entity.EntityDamageByEntityEvent;

public class LIFESTEAL implements Listener
{
	public LIFESTEAL()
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
		
		// The item is converted to the server's item class so one instanceof test matches every
		// sword material.
		if(!(CraftItemStack.asNMSCopy(dmg.getInventory().getItemInMainHand()).getItem() instanceof ItemSword))return;
		if(!dmg.getInventory().getItemInMainHand().hasItemMeta())return;
		if(!dmg.getInventory().getItemInMainHand().getItemMeta().hasLore())return;
		if(!dmg.getInventory().getItemInMainHand().getItemMeta().getLore().contains("§9Lifesteal"))return;
		
		// Unlike BLIND and POISON, the item checks come first here, so the roll is drawn only for
		// lifesteal swords.
		if(!MathUtils.shouldTrigger(25.0))return;
		
		// Healing is capped at max health: at 19.8 of 20 the new value is min(20.3, 20) = 20. At
		// full health nothing changes, but the messages below are still sent.
		if(dmg.getHealth() < dmg.getMaxHealth())dmg.setHealth(Math.min(dmg.getHealth() + 0.5, dmg.getMaxHealth()));
		
		if(AEnchant.getInstance().getConfig().getBoolean("useActionbar")) 
		{
			ActionBar.sendBar(dmg, Messages.PREFIX + ChatColor.translateAlternateColorCodes('&', MessageTemplates.getConfiguration("SWORD.LIFESTEAL.Damager")));
			ActionBar.sendBar(p, Messages.PREFIX + ChatColor.translateAlternateColorCodes('&', MessageTemplates.getConfiguration("SWORD.LIFESTEAL.Player")));
		}
	}
}
