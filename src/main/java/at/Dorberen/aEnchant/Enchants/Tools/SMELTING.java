/*
 * Turns iron and gold ore mined with a pickaxe whose lore has "§9Smelting" into ingots, provided
 * WorldGuard lets the player build there. The event's drops are not changed. Instead the code sets
 * the block to air itself and drops one ingot at the block's location, then sends an action-bar
 * message when enabled in config.
 */
package at.Dorberen.aEnchant.Enchants.Tools;

import at.Dorberen.aEnchant.AEnchant;
import at.Dorberen.aEnchant.Messages;
import at.Dorberen.aEnchant.Methods.MessageTemplates;
import at.Dorberen.aEnchant.OtherPlugins.WorldGuard;
import at.Dorberen.aEnchant.Stuff.ActionBar;

import com.sk89q.worldguard.bukkit.WorldGuardPlugin;

import net.minecraft.server.v1_12_R1.ItemPickaxe;

import org.bukkit.ChatColor;
import org.bukkit.Material;
import org.bukkit.World;
import org.bukkit.craftbukkit.v1_12_R1.inventory.CraftItemStack;
import org.bukkit.entity.Player;
import org.bukkit.event.EventHandler;
import org.bukkit.event.Listener;
import org.bukkit.event.block.BlockBreakEvent;
import org.bukkit.inventory.ItemStack;

public class SMELTING implements Listener
{
	public SMELTING()
	{
		AEnchant.getInstance().getServer().getPluginManager().registerEvents(this, AEnchant.getInstance());
	}
	
	@EventHandler(ignoreCancelled = true)
	public void on(BlockBreakEvent e)
	{
		Player p = e.getPlayer();
		
		WorldGuardPlugin wgp = WorldGuard.getWorldGuard();
		if(!wgp.canBuild(p, e.getBlock()))return;
		
		// The block-type test comes first, so other blocks skip the item lookups.
		if(e.getBlock().getType() != Material.IRON_ORE && e.getBlock().getType() != Material.GOLD_ORE)return;

		if(!(CraftItemStack.asNMSCopy(p.getInventory().getItemInMainHand()).getItem() instanceof ItemPickaxe))return;
		
		if(!p.getInventory().getItemInMainHand().hasItemMeta())return;
		if(!p.getInventory().getItemInMainHand().getItemMeta().hasLore())return;
		if(!p.getInventory().getItemInMainHand().getItemMeta().getLore().contains("§9Smelting"))return;
		
		World w = p.getWorld();
		// The ore is identified from the block's natural drops. contains uses ItemStack equality,
		// so it matches a stack of exactly one iron ore.
		if(e.getBlock().getDrops().contains(new ItemStack(Material.IRON_ORE)))
		{
			// After this the block is air, so the gold check below sees air's drops and does not
			// also fire for the same break.
			e.getBlock().getWorld().getBlockAt(e.getBlock().getLocation()).setType(Material.AIR);
		    w.dropItemNaturally(e.getBlock().getLocation(), new ItemStack(Material.IRON_INGOT));
		    if(AEnchant.getInstance().getConfig().getBoolean("useActionbar"))ActionBar.sendBar(p, Messages.PREFIX + ChatColor.translateAlternateColorCodes('&', MessageTemplates.getConfiguration("TOOLS.PICKAXE.SMELTING.Player")));
		}
		// Same steps for gold: the block is cleared, then a gold ingot is dropped in its place.
		if(e.getBlock().getDrops().contains(new ItemStack(Material.GOLD_ORE)))
		{
			e.getBlock().getWorld().getBlockAt(e.getBlock().getLocation()).setType(Material.AIR);
			w.dropItemNaturally(e.getBlock().getLocation(), new ItemStack(Material.GOLD_INGOT));
			if(AEnchant.getInstance().getConfig().getBoolean("useActionbar"))ActionBar.sendBar(p, Messages.PREFIX + ChatColor.translateAlternateColorCodes('&', MessageTemplates.getConfiguration("TOOLS.PICKAXE.SMELTING.Player")));
		}
	}
}
