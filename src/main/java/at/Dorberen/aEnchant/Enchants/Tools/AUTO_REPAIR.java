/*
 * Lowers the damage value of a held tool whose lore has "§9Auto Repair" by a random 0 to 9 on a
 * block break. This happens only where WorldGuard lets the player build and a
 * MathUtils.shouldTrigger roll with 30.0 passes. It then sends an action-bar message when enabled
 * in config.
 */
package at.Dorberen.aEnchant.Enchants.Tools;

import at.Dorberen.aEnchant.AEnchant;
import at.Dorberen.aEnchant.Messages;
import at.Dorberen.aEnchant.Methods.MessageTemplates;
import at.Dorberen.aEnchant.OtherPlugins.WorldGuard;
import at.Dorberen.aEnchant.Stuff.ActionBar;
import at.Dorberen.aEnchant.Stuff.MathUtils;

import com.sk89q.worldguard.bukkit.WorldGuardPlugin;

import java.util.Random;

import net.minecraft.server.v1_12_R1.ItemTool;

import org.bukkit.ChatColor;
import org.bukkit.craftbukkit.v1_12_R1.inventory.CraftItemStack;
import org.bukkit.entity.Player;
import org.bukkit.event.EventHandler;
import org.bukkit.event.Listener;
import org.bukkit.event.block.BlockBreakEvent;

public class AUTO_REPAIR implements Listener
{
	public AUTO_REPAIR()
	{
		AEnchant.getInstance().getServer().getPluginManager().registerEvents(this, AEnchant.getInstance());
	}
	
	@EventHandler(ignoreCancelled = true)
	public void on(BlockBreakEvent e)
	{
		Player p = e.getPlayer();
		
		WorldGuardPlugin wgp = WorldGuard.getWorldGuard();
		// Breaks in regions where the player cannot build are ignored.
		if(!wgp.canBuild(p, e.getBlock())) return;
		
		// Only items the server classes as ItemTool qualify, so swords are excluded.
		if(!(CraftItemStack.asNMSCopy(p.getInventory().getItemInMainHand()).getItem() instanceof ItemTool))return;
		
		if(!p.getInventory().getItemInMainHand().hasItemMeta())return;
		if(!p.getInventory().getItemInMainHand().getItemMeta().hasLore())return;
		if(!p.getInventory().getItemInMainHand().getItemMeta().getLore().contains("§9Auto Repair"))return;
		
		if(!MathUtils.shouldTrigger(30.0))return;
		
		Random rdm = new Random();
		// nextInt(10) yields 0 to 9.
		int random = rdm.nextInt(10);
		
		// Bukkit's durability counts damage taken, so subtracting repairs. Damage 100 with a roll
		// of 7 becomes 93, and a roll of 0 leaves the tool unchanged.
		p.getInventory().getItemInMainHand().setDurability((short)(p.getInventory().getItemInMainHand().getDurability() - random));
		
		if(AEnchant.getInstance().getConfig().getBoolean("useActionbar"))ActionBar.sendBar(p, Messages.PREFIX + ChatColor.translateAlternateColorCodes('&', MessageTemplates.getConfiguration("TOOLS.ALL.AUTO_REPAIR.Player")));
	}
}
