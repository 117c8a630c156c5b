/*
 * Gives haste through AUtils (FAST_DIGGING with arguments 2 and 1) each time a player breaks a
 * block they may build on, per WorldGuard, with an ItemTool in the main hand whose lore has
 * "§9Energizing". There is no chance roll, so every qualifying break reapplies the effect, and an
 * action-bar message follows when enabled in config.
 */
package at.Dorberen.aEnchant.Enchants.Tools;

import at.Dorberen.aEnchant.AEnchant;
import at.Dorberen.aEnchant.Messages;
import at.Dorberen.aEnchant.Methods.MessageTemplates;
import at.Dorberen.aEnchant.OtherPlugins.WorldGuard;
import at.Dorberen.aEnchant.Stuff.AUtils;
import at.Dorberen.aEnchant.Stuff.ActionBar;

import com.sk89q.worldguard.bukkit.WorldGuardPlugin;

import net.minecraft.server.v1_12_R1.ItemTool;

import org.bukkit.ChatColor;
import org.bukkit.craftbukkit.v1_12_R1.inventory.CraftItemStack;
import org.bukkit.entity.Player;
import org.bukkit.event.EventHandler;
import org.bukkit.event.Listener;
import org.bukkit.event.block.BlockBreakEvent;
import org.bukkit.potion.PotionEffectType;

public class ENERGIZING implements Listener
{
	public ENERGIZING()
	{
		AEnchant.getInstance().getServer().getPluginManager().registerEvents(this, AEnchant.getInstance());
	}
	
	@EventHandler(ignoreCancelled = true)
	public void on(BlockBreakEvent e)
	{
		Player p = e.getPlayer();
		
		WorldGuardPlugin wgp = WorldGuard.getWorldGuard();
		// Protected regions are rejected before any item checks.
		if(!wgp.canBuild(p, e.getBlock())) return;
		
		if(!(CraftItemStack.asNMSCopy(p.getInventory().getItemInMainHand()).getItem() instanceof ItemTool))return;
		
		if(!p.getInventory().getItemInMainHand().hasItemMeta())return;
		if(!p.getInventory().getItemInMainHand().getItemMeta().hasLore())return;
		if(!p.getInventory().getItemInMainHand().getItemMeta().getLore().contains("§9Energizing"))return;
		
		AUtils.addPotionEffect(p, PotionEffectType.FAST_DIGGING, 2, 1);
		if(AEnchant.getInstance().getConfig().getBoolean("useActionbar"))ActionBar.sendBar(p, Messages.PREFIX + ChatColor.translateAlternateColorCodes('&', MessageTemplates.getConfiguration("TOOLS.ALL.ENERGIZING.Player")));
	}
}
