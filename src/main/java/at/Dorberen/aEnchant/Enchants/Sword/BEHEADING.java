/*
 * When a player is killed by another player whose main-hand item is a sword carrying the lore line
 * "§9Beheading", adds the victim's head to the death drops. The head is named with "§e" and the
 * victim's name. If useActionbar is set, the killer is shown the translated SWORD.BEHEADING.Player
 * template after Messages.PREFIX.
 */
package at.Dorberen.aEnchant.Enchants.Sword;

import at.Dorberen.aEnchant.AEnchant;
import at.Dorberen.aEnchant.Messages;
import at.Dorberen.aEnchant.Methods.MessageTemplates;
import at.Dorberen.aEnchant.Stuff.AUtils;
import at.Dorberen.aEnchant.Stuff.ActionBar;

import net.minecraft.server.v1_12_R1.ItemSword;

import org.bukkit.ChatColor;
import org.bukkit.craftbukkit.v1_12_R1.inventory.CraftItemStack;
import org.bukkit.entity.Player;
import org.bukkit.event.EventHandler;
import org.bukkit.event.Listener;
import org.bukkit.event.entity.PlayerDeathEvent;

public class BEHEADING implements Listener
{
	public BEHEADING()
	{
		AEnchant.getInstance().getServer().getPluginManager().registerEvents(this, AEnchant.getInstance());
	}
	
	@EventHandler
	public void on(PlayerDeathEvent e)
	{
		Player p = e.getEntity();
		Player k = p.getKiller();
		if(k == null)return;
		
		// asNMSCopy makes a server-side copy only to test its item class, so every item the server
		// implements as ItemSword passes without a list of materials.
		if(!(CraftItemStack.asNMSCopy(k.getInventory().getItemInMainHand()).getItem() instanceof ItemSword))return;
		if(!k.getInventory().getItemInMainHand().hasItemMeta())return;
		if(!k.getInventory().getItemInMainHand().getItemMeta().hasLore())return;
		if(!k.getInventory().getItemInMainHand().getItemMeta().getLore().contains("§9Beheading"))return;
		
		e.getDrops().add(AUtils.Head(p.getName(), "§e" + p.getName()));
		
		if(AEnchant.getInstance().getConfig().getBoolean("useActionbar"))ActionBar.sendBar(k, Messages.PREFIX + ChatColor.translateAlternateColorCodes('&', MessageTemplates.getConfiguration("SWORD.BEHEADING.Player")));
	}
}
