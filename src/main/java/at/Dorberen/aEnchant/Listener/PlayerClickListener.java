/*
 * Handles the two ways a player starts an enchantment. Right-clicking a single Enchantment Scroll
 * stores the player and the scroll's enchantment in AEnchant.scrollUser, where the chat listener
 * later picks it up. Clicking an entry in a menu whose title contains the aEnchant marker either
 * opens a category submenu from EnchantInventory or calls Enchanter.enchant for the held item.
 * Items are recognised only by their formatted display names, so those names must stay identical
 * to the ones the inventories and the scroll builder produce.
 */
package at.Dorberen.aEnchant.Listener;

import at.Dorberen.aEnchant.AEnchant;
import at.Dorberen.aEnchant.Enums.EnchantmentType;
import at.Dorberen.aEnchant.Inventorys.EnchantInventory;
import at.Dorberen.aEnchant.Messages;
import at.Dorberen.aEnchant.Methods.Enchanter;
import at.Dorberen.aEnchant.Methods.MessageTemplates;

import java.util.List;

import org.bukkit.Bukkit;
import org.bukkit.ChatColor;
import org.bukkit.Material;
import org.bukkit.Sound;
import org.bukkit.entity.Player;
import org.bukkit.event.EventHandler;
import org.bukkit.event.Listener;
import org.bukkit.event.block.Action;
import org.bukkit.event.inventory.InventoryClickEvent;
import org.bukkit.event.inventory.InventoryType;
import org.bukkit.event.player.PlayerInteractEvent;
import org.bukkit.inventory.ItemStack;

public class PlayerClickListener implements Listener {

    public PlayerClickListener() {
        AEnchant.getInstance().getServer().getPluginManager().registerEvents(this, AEnchant.getInstance());
    }

    @EventHandler
    public void on(PlayerInteractEvent e) {
        Player p = e.getPlayer();
        // Only right clicks count, and the held item must have meta with a display name before the
        // name comparison below reads it.
        if ((e.getAction() == Action.RIGHT_CLICK_AIR || e.getAction() == Action.RIGHT_CLICK_BLOCK) &&
                p.getInventory().getItemInMainHand() != null && p.getInventory().getItemInMainHand().hasItemMeta() &&
                p.getInventory().getItemInMainHand().getItemMeta().hasDisplayName()) {
            ItemStack is = p.getInventory().getItemInMainHand();
            // The match ignores case, but the § formatting codes must be present exactly as
            // written.
            if (is.getItemMeta().getDisplayName().equalsIgnoreCase("§e§lEnchantment Scroll")) {
                // A stack of scrolls is refused, so one activation always corresponds to exactly
                // one scroll for Enchanter to consume later.
                if (is.getAmount() > 1) {
                    p.sendMessage(Messages.PREFIX + ChatColor.translateAlternateColorCodes('&', MessageTemplates.getConfiguration("SCROLLS.TooMuch")));
                } else {
                    // Enum.valueOf needs an exact, case-sensitive constant name, so lore such as
                    // §9Blind, or two lore lines such as [§9BLIND, x] becoming "BLIND, x", throws
                    // IllegalArgumentException instead of starting scroll mode.
                    List<String> lore = is.getItemMeta().getLore();
                    // The scroll's lore holds the enchantment name, e.g. [§9BLIND]
                    Enum<EnchantmentType> ench = Enum.valueOf(EnchantmentType.class, lore.toString().replace("[", "")
                            .replace("]", "").replace("§9", ""));
                    if (AEnchant.getInstance().getConfig().getBoolean("debug")) {
                        Bukkit.broadcastMessage("right-clicking enchantment scroll " + ench.toString().toUpperCase() + " ( " + p.getName() + " )");
                    }
                    // A player already in scroll mode keeps the first stored enchantment;
                    // right-clicking another scroll neither replaces it nor repeats the hint.
                    if (!AEnchant.scrollUser.containsKey(p)) {
                        AEnchant.scrollUser.put(p, ench);
                        p.sendMessage(Messages.PREFIX + ChatColor.translateAlternateColorCodes('&', MessageTemplates.getConfiguration("SCROLLS.Hint")));
                    }
                }
            }
        }
    }

    @EventHandler
    public void on(InventoryClickEvent e) {
        Player p = (Player) e.getWhoClicked();
        // Clicks on empty slots, air or outside the window are ignored before any item meta is
        // read.
        if (e.getCurrentItem() == null) {
            return;
        }
        if (e.getSlotType() == InventoryType.SlotType.OUTSIDE || e.getCurrentItem().getType() == Material.AIR) {
            return;
        }
        // Any open inventory whose title contains this marker is treated as an aEnchant menu;
        // clicks in all other inventories are left untouched.
        if (e.getInventory().getTitle().contains("§b§laEnchant")) {
            // A nameless item in the menu is blocked from moving but triggers nothing.
            if (!e.getCurrentItem().getItemMeta().hasDisplayName()) {
                e.setCancelled(true);
                return;
            }
            // Category buttons replace the open inventory with the submenu built for this player;
            // the orb sound only confirms the switch.
            if (e.getCurrentItem().getItemMeta().getDisplayName().equalsIgnoreCase("§dSword")) {
                p.openInventory(EnchantInventory.Sword(p));
                p.playSound(p.getLocation(), Sound.ENTITY_EXPERIENCE_ORB_PICKUP, 1, 1);
            }
            if (e.getCurrentItem().getItemMeta().getDisplayName().equalsIgnoreCase("§dBow")) {
                p.openInventory(EnchantInventory.Bow(p));
                p.playSound(p.getLocation(), Sound.ENTITY_EXPERIENCE_ORB_PICKUP, 1, 1);
            }
            if (e.getCurrentItem().getItemMeta().getDisplayName().equalsIgnoreCase("§dTools")) {
                p.openInventory(EnchantInventory.Tools(p));
                p.playSound(p.getLocation(), Sound.ENTITY_EXPERIENCE_ORB_PICKUP, 1, 1);
            }
            if (e.getCurrentItem().getItemMeta().getDisplayName().equalsIgnoreCase("§dArmor")) {
                p.openInventory(EnchantInventory.Armor(p));
                p.playSound(p.getLocation(), Sound.ENTITY_EXPERIENCE_ORB_PICKUP, 1, 1);
            }
            if (e.getCurrentItem().getItemMeta().getDisplayName().equalsIgnoreCase("§dSpecial")) {
                p.openInventory(EnchantInventory.Special(p));
                p.playSound(p.getLocation(), Sound.ENTITY_EXPERIENCE_ORB_PICKUP, 1, 1);
            }
            // Every other click in the menu is cancelled too, so no item can be taken out of it.
            e.setCancelled(true);
            // Enchantment buttons match by substring rather than equality, so a button name can
            // carry colour codes or extra words. Each check is independent, so a name containing
            // two keywords would call enchant twice. Enchanter.enchant validates the held item
            // itself, so no item check is made here.
            if (e.getCurrentItem().getItemMeta().getDisplayName().contains("Aura of God")) {
                Enchanter.enchant(p, EnchantmentType.AURA_OF_GOD);
            }
            if (e.getCurrentItem().getItemMeta().getDisplayName().contains("Aura of Satan")) {
                Enchanter.enchant(p, EnchantmentType.AURA_OF_SATAN);
            }
            if (e.getCurrentItem().getItemMeta().getDisplayName().contains("Auto Repair")) {
                Enchanter.enchant(p, EnchantmentType.AUTO_REPAIR);
            }
            if (e.getCurrentItem().getItemMeta().getDisplayName().contains("Beheading")) {
                Enchanter.enchant(p, EnchantmentType.BEHEADING);
            }
            if (e.getCurrentItem().getItemMeta().getDisplayName().contains("Blaze")) {
                Enchanter.enchant(p, EnchantmentType.BLAZE);
            }
            if (e.getCurrentItem().getItemMeta().getDisplayName().contains("Blind")) {
                Enchanter.enchant(p, EnchantmentType.BLIND);
            }
            if (e.getCurrentItem().getItemMeta().getDisplayName().contains("EnderBow")) {
                Enchanter.enchant(p, EnchantmentType.ENDERBOW);
            }
            if (e.getCurrentItem().getItemMeta().getDisplayName().contains("Energizing")) {
                Enchanter.enchant(p, EnchantmentType.ENERGIZING);
            }
            if (e.getCurrentItem().getItemMeta().getDisplayName().contains("Feather")) {
                Enchanter.enchant(p, EnchantmentType.FEATHER);
            }
            if (e.getCurrentItem().getItemMeta().getDisplayName().contains("Firework")) {
                Enchanter.enchant(p, EnchantmentType.FIREWORK);
            }
            if (e.getCurrentItem().getItemMeta().getDisplayName().contains("God Touch")) {
                Enchanter.enchant(p, EnchantmentType.GOD_TOUCH);
            }
            if (e.getCurrentItem().getItemMeta().getDisplayName().contains("Implants")) {
                Enchanter.enchant(p, EnchantmentType.IMPLANTS);
            }
            if (e.getCurrentItem().getItemMeta().getDisplayName().contains("Lifesteal")) {
                Enchanter.enchant(p, EnchantmentType.LIFESTEAL);
            }
            if (e.getCurrentItem().getItemMeta().getDisplayName().contains("Poison")) {
                Enchanter.enchant(p, EnchantmentType.POISON);
            }
            if (e.getCurrentItem().getItemMeta().getDisplayName().contains("Smelting")) {
                Enchanter.enchant(p, EnchantmentType.SMELTING);
            }
            if (e.getCurrentItem().getItemMeta().getDisplayName().contains("Soulbound")) {
                Enchanter.enchant(p, EnchantmentType.SOULBOUND);
            }
            if (e.getCurrentItem().getItemMeta().getDisplayName().contains("Obsidian Shield")) {
                Enchanter.enchant(p, EnchantmentType.OBSIDIAN_SHIELD);
            }
        }
    }
}
