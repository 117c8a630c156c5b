/*
 * Applies a custom enchantment to the item in a player's main hand by adding a coloured lore line
 * that names it. enchant first checks that the held item suits the enchantment, then fires a
 * cancellable PlayerEnchantEvent and writes the lore. If the player is in scroll mode, it then
 * removes one matching scroll and ends scroll mode. The lore text must stay in step with the names
 * the click listener and the scroll parser expect.
 */
package at.Dorberen.aEnchant.Methods;

import at.Dorberen.aEnchant.AEnchant;
import at.Dorberen.aEnchant.API.PlayerEnchantEvent;
import at.Dorberen.aEnchant.Enums.EnchantmentType;
import at.Dorberen.aEnchant.Enums.ItemType;
import at.Dorberen.aEnchant.Messages;
import at.Dorberen.aEnchant.Stuff.AUtils;
import at.Dorberen.aEnchant.Stuff.ItemBuilder;

import java.util.ArrayList;
import java.util.List;

import org.bukkit.Bukkit;
import org.bukkit.ChatColor;
import org.bukkit.Material;
import org.bukkit.entity.Player;
import org.bukkit.inventory.ItemStack;
import org.bukkit.inventory.meta.ItemMeta;

public class Enchanter {

    /**
     * Each block compares type against one constant and adds at most one line to ench, so after
     * the checks ench holds that enchantment's lore line. A failed item check sends
     * WRONG_ENCHANT_ITEM and returns before anything changes. Scroll mode stays active, so the
     * player can switch items and type enchant again.
     */
    public static void enchant(Player p, Enum<EnchantmentType> type) {
        ArrayList<String> ench = new ArrayList<String>();
        if (type == EnchantmentType.BLIND) {
            if (!AUtils.isSword(p)) {
                Messages.WRONG_ENCHANT_ITEM(p, EnchantmentType.BLIND, ItemType.SWORD);
                return;
            } else
                ench.add("§9Blind");
        }
        if (type == EnchantmentType.POISON) {
            if (!AUtils.isSword(p)) {
                Messages.WRONG_ENCHANT_ITEM(p, EnchantmentType.POISON, ItemType.SWORD);
                return;
            } else
                ench.add("§9Poison");
        }
        if (type == EnchantmentType.LIFESTEAL) {
            if (!AUtils.isSword(p)) {
                Messages.WRONG_ENCHANT_ITEM(p, EnchantmentType.LIFESTEAL, ItemType.SWORD);
                return;
            } else
                ench.add("§9Lifesteal");
        }
        if (type == EnchantmentType.BEHEADING) {
            if (!AUtils.isSword(p)) {
                Messages.WRONG_ENCHANT_ITEM(p, EnchantmentType.BEHEADING, ItemType.SWORD);
                return;
            } else
                ench.add("§9Beheading");
        }
        if (type == EnchantmentType.ENDERBOW) {
            if (!AUtils.isBow(p)) {
                Messages.WRONG_ENCHANT_ITEM(p, EnchantmentType.ENDERBOW, ItemType.BOW);
                return;
            } else
                ench.add("§9EnderBow");
        }
        if (type == EnchantmentType.BLAZE) {
            if (!AUtils.isBow(p)) {
                Messages.WRONG_ENCHANT_ITEM(p, EnchantmentType.BLAZE, ItemType.BOW);
                return;
            } else
                ench.add("§9Blaze");
        }
        if (type == EnchantmentType.FIREWORK) {
            if (!AUtils.isBow(p)) {
                Messages.WRONG_ENCHANT_ITEM(p, EnchantmentType.FIREWORK, ItemType.BOW);
                return;
            } else
                ench.add("§9Firework");
        }
        // Smelting and God Touch need a pickaxe, while Energizing and Auto Repair accept any tool.
        if (type == EnchantmentType.SMELTING) {
            if (!AUtils.isPickaxe(p)) {
                Messages.WRONG_ENCHANT_ITEM(p, EnchantmentType.SMELTING, ItemType.TOOL_PICKAXE);
                return;
            } else
                ench.add("§9Smelting");
        }
        if (type == EnchantmentType.ENERGIZING) {
            if (!AUtils.isTool(p)) {
                Messages.WRONG_ENCHANT_ITEM(p, EnchantmentType.ENERGIZING, ItemType.TOOL);
                return;
            } else
                ench.add("§9Energizing");
        }
        if (type == EnchantmentType.GOD_TOUCH) {
            if (!AUtils.isPickaxe(p)) {
                Messages.WRONG_ENCHANT_ITEM(p, EnchantmentType.GOD_TOUCH, ItemType.TOOL_PICKAXE);
                return;
            } else
                ench.add("§9God Touch");
        }
        if (type == EnchantmentType.AUTO_REPAIR) {
            if (!AUtils.isTool(p)) {
                Messages.WRONG_ENCHANT_ITEM(p, EnchantmentType.AUTO_REPAIR, ItemType.TOOL);
                return;
            } else
                ench.add("§9Auto Repair");
        }
        if (type == EnchantmentType.IMPLANTS) {
            if (!AUtils.isArmor(p)) {
                Messages.WRONG_ENCHANT_ITEM(p, EnchantmentType.IMPLANTS, ItemType.ARMOR);
                return;
            } else
                ench.add("§9Implants");
        }
        if (type == EnchantmentType.AURA_OF_GOD) {
            if (!AUtils.isArmor(p)) {
                Messages.WRONG_ENCHANT_ITEM(p, EnchantmentType.AURA_OF_GOD, ItemType.ARMOR);
                return;
            } else
                ench.add("§9Aura of God");
        }
        if (type == EnchantmentType.AURA_OF_SATAN) {
            if (!AUtils.isArmor(p)) {
                Messages.WRONG_ENCHANT_ITEM(p, EnchantmentType.AURA_OF_SATAN, ItemType.ARMOR);
                return;
            } else
                ench.add("§9Aura of Satan");
        }
        // Feather is the only armour enchantment restricted to boots.
        if (type == EnchantmentType.FEATHER) {
            if (!AUtils.isBoots(p)) {
                Messages.WRONG_ENCHANT_ITEM(p, EnchantmentType.FEATHER, ItemType.ARMOR_BOOTS);
                return;
            } else
                ench.add("§9Feather");
        }
        if (type == EnchantmentType.OBSIDIAN_SHIELD) {
            if (!AUtils.isArmor(p)) {
                Messages.WRONG_ENCHANT_ITEM(p, EnchantmentType.OBSIDIAN_SHIELD, ItemType.ARMOR);
                return;
            } else
                ench.add("§9Obsidian Shield");
        }
        // Soulbound accepts any item that passes one of the four checks, for example a bow or a
        // helmet.
        if (type == EnchantmentType.SOULBOUND) {
            if (!AUtils.isSword(p) && !AUtils.isBow(p) && !AUtils.isTool(p) && !AUtils.isArmor(p)) {
                Messages.WRONG_ENCHANT_ITEM(p, EnchantmentType.SOULBOUND, ItemType.WEAPONS_TOOLS_AND_AMOR);
                return;
            } else
                ench.add("§9Soulbound");
        }

        // Listeners can veto the enchantment; a cancelled event returns before the item or scroll
        // mode is touched.
        PlayerEnchantEvent pee = new PlayerEnchantEvent(p, type);
        Bukkit.getPluginManager().callEvent(pee);
        if (pee.isCancelled()) {
            return;
        }

        ItemStack m = p.getInventory().getItemInMainHand();
        ItemMeta meta = m.getItemMeta();
        List<String> lore = meta.getLore();

        // Items without lore give null here, so a new list is started.
        if (lore == null) {
            lore = new ArrayList<String>();
        }

        // An enchantment already on the item is not added twice, but the success message is still
        // sent and a scroll is still consumed.
        if (!lore.contains(ench.get(0))) {
            lore.add(ench.get(0));
        }

        // The meta from getItemMeta must be written back with setItemMeta, or the new lore is
        // lost.
        meta.setLore(lore);
        m.setItemMeta(meta);
        Messages.ENCHANT_ITEM(p, type);

        if (AEnchant.scrollUser.containsKey(p)) {
            if (AEnchant.getInstance().getConfig().getBoolean("debug")) {
                Bukkit.broadcastMessage("HashMap scrollUser contains " + p.getName() + " [" + p + "] , removing");
            }
            // Consume the scroll this player used
            Enum<EnchantmentType> scrollEnchantment = AEnchant.scrollUser.get(p);
            // Rebuilds the scroll the player clicked from paper, the scroll name and a single §9
            // lore line with the constant's name, so that containsAtLeast and removeItem can find
            // it by item similarity. For example, BLIND gives the lore §9BLIND, which
            // PlayerClickListener parses back to BLIND.
            ItemStack is = new ItemBuilder(Material.PAPER).name("§e§lEnchantment Scroll").lore("§9" + scrollEnchantment.toString().toUpperCase()).build();
            if (p.getInventory().containsAtLeast(is, 1)) {
                if (AEnchant.getInstance().getConfig().getBoolean("debug")) {
                    Bukkit.broadcastMessage("Player has one or more enchantment scrolls in inventory, removing");
                }
                // removeItem takes the built stack's amount of one, so only a single scroll is
                // used.
                p.getInventory().removeItem(is);
                p.sendMessage(Messages.PREFIX + ChatColor.translateAlternateColorCodes('&',
                        MessageTemplates.getConfiguration("SCROLLS.Remove")));
            }
            // Scroll mode ends whether or not a scroll was found, which lifts the chat and drop
            // restrictions.
            AEnchant.scrollUser.remove(p);
        }
    }
}
