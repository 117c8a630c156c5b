/*
 * Teleports a player to where an arrow from their bow with the lore line "§9EnderBow" lands. The
 * shoot handler records the projectile in the shared arrows set. The hit handler acts only for a
 * projectile it can remove from that set: it moves the shooter to the projectile's location and,
 * if useActionbar is set, sends the BOW.ENDERBOW.Player action-bar text.
 */
package at.Dorberen.aEnchant.Enchants.Bow;

import at.Dorberen.aEnchant.AEnchant;
import at.Dorberen.aEnchant.Messages;
import at.Dorberen.aEnchant.Methods.MessageTemplates;
import at.Dorberen.aEnchant.Stuff.ActionBar;

import java.util.HashSet;

import org.bukkit.ChatColor;
import org.bukkit.entity.Entity;
import org.bukkit.entity.Player;
import org.bukkit.event.EventHandler;
import org.bukkit.event.Listener;
import org.bukkit.event.entity.EntityShootBowEvent;
import org.bukkit.event.entity.ProjectileHitEvent;

public class ENDERBOW implements Listener
{
	public ENDERBOW()
	{
		AEnchant.getInstance().getServer().getPluginManager().registerEvents(this, AEnchant.getInstance());
	}
	
	HashSet<Entity> arrows = new HashSet<>();
	
	@EventHandler
	public void on(EntityShootBowEvent e)
	{
		if(!(e.getEntity() instanceof Player))return;
		
		if(!e.getBow().hasItemMeta())return;
		if(!e.getBow().getItemMeta().hasLore())return;
		if(!e.getBow().getItemMeta().getLore().contains("§9EnderBow"))return;
		
		arrows.add(e.getProjectile());
	}
	
	@EventHandler
	public void on(ProjectileHitEvent e)
	{
		if(!arrows.remove(e.getEntity()))return;
		
		// The cast holds because only projectiles from a player's shot are ever added to arrows.
		Player p = (Player) e.getEntity().getShooter();
		p.teleport(e.getEntity().getLocation());
		
		if(AEnchant.getInstance().getConfig().getBoolean("useActionbar"))ActionBar.sendBar(p, Messages.PREFIX + ChatColor.translateAlternateColorCodes('&', MessageTemplates.getConfiguration("BOW.ENDERBOW.Player")));
	}
}
