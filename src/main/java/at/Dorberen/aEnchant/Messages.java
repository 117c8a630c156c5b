/*
 * Central chat texts: static prefixed strings built from the config and the message templates,
 * plus helpers that send German or English text depending on AEnchant.SprachenAuswahl. With no
 * language chosen, the helpers send nothing.
 */
package at.Dorberen.aEnchant;

import at.Dorberen.aEnchant.Enums.EnchantmentType;
import at.Dorberen.aEnchant.Enums.ItemType;
import at.Dorberen.aEnchant.Enums.SPRACHE;
import at.Dorberen.aEnchant.Methods.MessageTemplates;

import org.bukkit.ChatColor;
import org.bukkit.command.CommandSender;

public class Messages {
    /**
     * Static fields are initialised on the first use of this class, so that use must come after
     * AEnchant's instance is set and the config and templates are loaded; later config edits are
     * not picked up. "&" codes become section-sign colour codes, for example "&c" becomes "§c".
     */
    public static String PREFIX = ChatColor.translateAlternateColorCodes('&', AEnchant.getInstance().getConfig().getString("prefix"));
    /**
     * Each failure text starts with PREFIX, which works because static fields are initialised from
     * top to bottom and PREFIX comes first.
     */
    public static String FAIL_SYNTAX = PREFIX + ChatColor.translateAlternateColorCodes('&', MessageTemplates.getConfiguration("OVERALL.Syntax"));
    public static String FAIL_ONLINE = PREFIX + ChatColor.translateAlternateColorCodes('&', MessageTemplates.getConfiguration("OVERALL.Offline"));
    public static String FAIL_CONSOLE = PREFIX + ChatColor.translateAlternateColorCodes('&', MessageTemplates.getConfiguration("OVERALL.Console"));

    /**
     * Shows the missing permission node in dark red, in the selected language.
     */
    public static void NOPERMISSION(CommandSender cs, String perm) {
        if (AEnchant.SprachenAuswahl == SPRACHE.GERMAN) {
            cs.sendMessage(PREFIX + "§cKeine Berechtigung §8(§4" + perm + "§8)§c.");
        } else if (AEnchant.SprachenAuswahl == SPRACHE.ENGLISH) {
            cs.sendMessage(PREFIX + "§cYou are missing a permission §8(§4" + perm + "§8)§c.");
        }
    }
    public static void WRONG_ENCHANT_ITEM(CommandSender cs, Enum<EnchantmentType> enchantmentType, Enum<ItemType> itemType) {
        if (AEnchant.SprachenAuswahl == SPRACHE.GERMAN) {
            // The constant names are uppercased before being inserted into the message.
            cs.sendMessage(PREFIX + "§cDie Verzauberung §e" + enchantmentType.name().toUpperCase() + " §cist nur für den Item-Typen §e" + itemType.name().toUpperCase() + " §cverfügbar!");
        } else if (AEnchant.SprachenAuswahl == SPRACHE.ENGLISH) {
            cs.sendMessage(PREFIX + "§cThe enchantment §e" + enchantmentType.name().toUpperCase() + " §cis only available for the Item-Type §e" + itemType.name().toUpperCase() + "§c!");
        }
    }
    public static void ENCHANT_ITEM(CommandSender cs, Enum<EnchantmentType> enchantmentType) {
        if (AEnchant.SprachenAuswahl == SPRACHE.GERMAN) {
            cs.sendMessage(PREFIX + "§aDie Verzauberung §e" + enchantmentType.name().toUpperCase() + " §awurde auf dein Item hinzugefügt.");
        } else if (AEnchant.SprachenAuswahl == SPRACHE.ENGLISH) {
            cs.sendMessage(PREFIX + "§aThe enchantment §e" + enchantmentType.name().toUpperCase() + " §awas bound to your item successfully.");
        }
    }
}
