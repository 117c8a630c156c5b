/*
 * Gives blindness to a player hit by another player when the attacker's main-hand item is a sword
 * whose lore has the line "§9Blind", gated by a MathUtils.shouldTrigger roll with 15.0. When the
 * action bar is enabled in config, both players get a message from the SWORD.BLIND templates.
 */
package at.Dorberen.aEnchant.Enchants.Sword;

import at.Dorberen.aEnchant.AEnchant;
import at.Dorberen.aEnchant.Messages;
import at.Dorberen.aEnchant.Methods.MessageTemplates;
import at.Dorberen.aEnchant.Stuff.AUtils;
import at.Dorberen.aEnchant.Stuff.ActionBar;
import at.Dorberen.aEnchant.Stuff.MathUtils;

import net.minecraft.server.v1_12_R1.ItemSword;

import org.bukkit.ChatColor;
import org.bukkit.craftbukkit.v1_12_R1.inventory.CraftItemStack;
import org.bukkit.entity.Player;
import org.bukkit.event.EventHandler;
import org.bukkit.event.Listener;
import org.bukkit.event.entity.EntityDamageByEntityEvent;
import org.bukkit.potion.PotionEffectType;

public class BLIND implements Listener
{
	public BLIND()
	{
		AEnchant.getInstance().getServer().getPluginManager().registerEvents(this, AEnchant.getInstance());
	}
	
	/**
	 * ignoreCancelled skips hits that another listener has already cancelled.
	 */
	@EventHandler(ignoreCancelled = true)
	public void on(EntityDamageByEntityEvent e)
	{
		if(!(e.getEntity() instanceof Player))return;
		if(!(e.getDamager() instanceof Player))return;
		
		Player p = (Player) e.getEntity();
		Player dmg = (Player) e.getDamager();
		
		// The roll comes before the item checks, so it is drawn on every player-versus-player hit,
		// sword or not.
		if(!MathUtils.shouldTrigger(15.0))return;
		
		// Converting to the server's item lets one instanceof test cover every sword material.
		if(!(CraftItemStack.asNMSCopy(dmg.getInventory().getItemInMainHand()).getItem() instanceof ItemSword))return;
		if(!dmg.getInventory().getItemInMainHand().hasItemMeta())return;
		if(!dmg.getInventory().getItemInMainHand().getItemMeta().hasLore())return;
		if(!dmg.getInventory().getItemInMainHand().getItemMeta().getLore().contains("§9Blind"))return;
		
		// The target gets blindness through AUtils with arguments 2 and 0.
		AUtils.addPotionEffect(p, PotionEffectType.BLINDNESS, 2, 0);
		
		if(AEnchant.getInstance().getConfig().getBoolean("useActionbar")) 
		{
			ActionBar.sendBar(p, Messages.PREFIX + ChatColor.translateAlternateColorCodes('&', MessageTemplates.getConfiguration("SWORD.BLIND.Player")));
			ActionBar.sendBar(dmg, Messages.PREFIX + ChatColor.translateAlternateColorCodes('&', MessageTemplates.getConfiguration("SWORD.BLIND.Damager")));
		}
	}
}
