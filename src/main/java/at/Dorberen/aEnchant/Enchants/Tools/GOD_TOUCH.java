/*
 * Lets a pickaxe with lore "§9God Touch" mine mob spawners. On a qualifying break, a
 * MathUtils.shouldTrigger roll with 50.0 decides whether a spawner item is dropped that carries
 * the creature type name as its lore. The place handler reads that lore back and sets the placed
 * spawner's creature type, so the two handlers are linked only through the item's lore. Action-bar
 * messages report success, failure and placement when enabled in config.
 */
package at.Dorberen.aEnchant.Enchants.Tools;

import at.Dorberen.aEnchant.AEnchant;
import at.Dorberen.aEnchant.Messages;
import at.Dorberen.aEnchant.Methods.MessageTemplates;
import at.Dorberen.aEnchant.OtherPlugins.WorldGuard;
import at.Dorberen.aEnchant.Stuff.ActionBar;
import at.Dorberen.aEnchant.Stuff.ItemBuilder;
import at.Dorberen.aEnchant.Stuff.MathUtils;

import com.sk89q.worldguard.bukkit.WorldGuardPlugin;

import net.minecraft.server.v1_12_R1.ItemPickaxe;

import org.bukkit.ChatColor;
import org.bukkit.Material;
import org.bukkit.World;
import org.bukkit.block.CreatureSpawner;
import org.bukkit.craftbukkit.v1_12_R1.inventory.CraftItemStack;
import org.bukkit.entity.Player;
import org.bukkit.event.EventHandler;
import org.bukkit.event.Listener;
import org.bukkit.event.block.BlockBreakEvent;
import org.bukkit.event.block.BlockPlaceEvent;
import org.bukkit.inventory.ItemStack;
import org.bukkit.inventory.meta.ItemMeta;

public class GOD_TOUCH implements Listener
{
	public GOD_TOUCH()
	{
		AEnchant.getInstance().getServer().getPluginManager().registerEvents(this, AEnchant.getInstance());
	}
	
	@EventHandler(ignoreCancelled = true)
	public void on(BlockBreakEvent e)
	{
		Player p = e.getPlayer();
		
		WorldGuardPlugin wgp = WorldGuard.getWorldGuard();
		if(!wgp.canBuild(p, e.getBlock()))return;
		
		if(!(CraftItemStack.asNMSCopy(p.getInventory().getItemInMainHand()).getItem() instanceof ItemPickaxe))return;
		// Only spawner blocks count, and the CreatureSpawner cast below depends on this check.
		if(!(e.getBlock().getType() == Material.MOB_SPAWNER))return;
		
		// The state is read during the break event, while the block is still a spawner, to capture
		// its creature type.
		CreatureSpawner cs = (CreatureSpawner) e.getBlock().getState();
		if(!p.getInventory().getItemInMainHand().hasItemMeta())return;
		if(!p.getInventory().getItemInMainHand().getItemMeta().hasLore())return;
		if(!p.getInventory().getItemInMainHand().getItemMeta().getLore().contains("§9God Touch"))return;
		
		World w = p.getWorld();
		
		if(MathUtils.shouldTrigger(50.0))
		{
			// The dropped item is built with ItemBuilder and has a single lore line, the name from
			// getCreatureTypeName.
			w.dropItemNaturally(e.getBlock().getLocation(), new ItemBuilder(Material.MOB_SPAWNER).lore(cs.getCreatureTypeName()).build());
			if(AEnchant.getInstance().getConfig().getBoolean("useActionbar"))ActionBar.sendBar(p, Messages.PREFIX + ChatColor.translateAlternateColorCodes('&', MessageTemplates.getConfiguration("TOOLS.PICKAXE.GOD_TOUCH.Player_Success")));
			return;
		}
		// Reached only when the roll fails, because the success branch returns.
		if(AEnchant.getInstance().getConfig().getBoolean("useActionbar"))ActionBar.sendBar(p, Messages.PREFIX + ChatColor.translateAlternateColorCodes('&', MessageTemplates.getConfiguration("TOOLS.PICKAXE.GOD_TOUCH.Player_NoSuccess")));
	}
	
	@EventHandler
	public void on(BlockPlaceEvent e)
	{
		// Runs for any spawner placed, not only ones mined with this enchant, and without
		// ignoreCancelled. Items without lore return early.
		if(e.getBlockPlaced().getType() == Material.MOB_SPAWNER)
		{
			CreatureSpawner cs = (CreatureSpawner) e.getBlock().getState();
			
			ItemStack is = e.getItemInHand();
			ItemMeta meta = is.getItemMeta();
			if (!meta.hasLore()) return;
			
			// the creature type was stored as the item's lore when the spawner was mined
			String name = meta.getLore().toString();
			// List.toString wraps the lore in brackets, so a lore of one line PIG becomes "[PIG]"
			// and then "PIG" after both replaces.
			name = name.replace("[", "");
			name = name.replace("]", "");
			
			cs.setCreatureTypeByName(name);
			// update writes the changed creature type back to the placed block.
			cs.update();
			
			if(AEnchant.getInstance().getConfig().getBoolean("useActionbar")) ActionBar.sendBar(e.getPlayer(), Messages.PREFIX + ChatColor.translateAlternateColorCodes('&', MessageTemplates.getConfiguration("TOOLS.PICKAXE.GOD_TOUCH.Player_Spawner")));
		}
	}
}
