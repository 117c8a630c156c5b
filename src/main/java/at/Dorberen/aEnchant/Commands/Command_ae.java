/*
 * Handles the /ae command and logs enchant events for debugging. onCommand dispatches on the
 * argument count: none prints a help page in the selected language, one argument handles "list" or
 * opens the enchant GUI, and two arguments turn an enchantment name into a scroll item or apply it
 * through Enchanter. Console senders only get the console error. The event handler broadcasts a
 * debug line when the config's debug flag is true.
 */
package at.Dorberen.aEnchant.Commands;

import at.Dorberen.aEnchant.AEnchant;
import at.Dorberen.aEnchant.API.PlayerEnchantEvent;
import at.Dorberen.aEnchant.API.PlayerEnchantInventoryOpenEvent;
import at.Dorberen.aEnchant.Enums.EnchantmentType;
import at.Dorberen.aEnchant.Enums.SPRACHE;
import at.Dorberen.aEnchant.Inventorys.EnchantInventory;
import at.Dorberen.aEnchant.Messages;
import at.Dorberen.aEnchant.Methods.Enchanter;
import at.Dorberen.aEnchant.Stuff.ItemBuilder;

import java.util.Arrays;
import java.util.List;

import org.bukkit.Bukkit;
import org.bukkit.Material;
import org.bukkit.command.Command;
import org.bukkit.command.CommandExecutor;
import org.bukkit.command.CommandSender;
import org.bukkit.entity.Player;
import org.bukkit.event.EventHandler;
import org.bukkit.event.Listener;

public class Command_ae implements CommandExecutor, Listener {
    /**
     * Needs AEnchant's instance to be set already, so it can only be built after onEnable has
     * stored it; building it twice would register the listener twice.
     */
    public Command_ae(){
        AEnchant.getInstance().getCommand("ae").setExecutor(this);
        AEnchant.getInstance().getServer().getPluginManager().registerEvents(this, AEnchant.getInstance());
    }
    /**
     * The count printed on the help page and returned by AEnchant.getEnchantsAmount; it is a fixed
     * value, not derived from EnchantmentType.
     */
    public static int amount = 17;

    @Override
    public boolean onCommand(CommandSender cs, Command cmd, String label, String[] args) {
        if (cs instanceof Player) {
            Player p = (Player) cs;
            // The three argument-count blocks are separate ifs; with three or more arguments none
            // of them matches and the method just returns true, so Bukkit shows no usage text.
            if (args.length == 0) {
                // If no language was chosen, neither help page is printed.
                if (AEnchant.SprachenAuswahl == SPRACHE.GERMAN) {
                    cs.sendMessage("§7[§b✖§7]§8§m-----------------------§7[§b✖§7]");
                    cs.sendMessage("§8» §baEnchant §fversion §d" + AEnchant.getInstance().getDescription().getVersion() + " §fvon §bExampleDev");
                    cs.sendMessage("§8» §fDu hast als Sprache §bDeutsch §fausgewählt!");
                    cs.sendMessage("§8» §baEnchant §fbesitzt momentan §d" + amount + " §feinmalige Verzauberungen.");
                    cs.sendMessage("§7[§b✖§7]§8§m-----------------------§7[§b✖§7]");
                    cs.sendMessage("§8» §f");
                    cs.sendMessage("§8» §f/ae §7- §3Zeigt diese Hilfe-Seite an");
                    cs.sendMessage("§8» §f/ae §eenchant §7- §3Öffnet ein Enchant GUI");
                    cs.sendMessage("§8» §f/ae §escroll <Enchantment> §7- §3Erstellt eine Verzauberungs-Schriftrolle");
                    cs.sendMessage("§8» §f/ae §eenchant <Enchantment> §7- §3Wählt das ausgewählte Enchantment direkt aus");
                    cs.sendMessage("§8» §f/ae §elist §7- §3Listet alle Enchantments auf");
                    cs.sendMessage("§8» §f");
                    cs.sendMessage("§7[§b✖§7]§8§m-----------------------§7[§b✖§7]");
                } else if(AEnchant.SprachenAuswahl == SPRACHE.ENGLISH) {
                    cs.sendMessage("§7[§b✖§7]§8§m-----------------------§7[§b✖§7]");
                    cs.sendMessage("§8» §baEnchant §fversion §d" + AEnchant.getInstance().getDescription().getVersion() + " §fby §bExampleDev");
                    cs.sendMessage("§8» §fYou selected §bEnglish §fas your language!");
                    cs.sendMessage("§8» §baEnchant §fowns §d" + amount + " §fcompletely new enchantments.");
                    cs.sendMessage("§7[§b✖§7]§8§m-----------------------§7[§b✖§7]");
                    cs.sendMessage("§8» §f");
                    cs.sendMessage("§8» §f/ae §7- §3Shows this Help-Page");
                    cs.sendMessage("§8» §f/ae §eenchant §7- §3Opens a enchant GUI");
                    cs.sendMessage("§8» §f/ae §escroll <Enchantment> §7- §3Creates a enchantment scroll");
                    cs.sendMessage("§8» §f/ae §eenchant <Enchantment> §7- §3Chooses the selected enchantment automatically");
                    cs.sendMessage("§8» §f/ae §elist §7- §3Lists all enchantments available");
                    cs.sendMessage("§8» §f");
                    cs.sendMessage("§7[§b✖§7]§8§m-----------------------§7[§b✖§7]");
                }
            }
            if (args.length == 1) {
                if (args[0].equalsIgnoreCase("list")) {
                    // Prints the list's toString, a bracketed, comma-separated list of every
                    // constant.
                    List<EnchantmentType> enumValues = Arrays.asList(EnchantmentType.values());
                    p.sendMessage(Messages.PREFIX + "§cEnchantments§7: §e" + enumValues);
                } else if (args[0].equalsIgnoreCase("enchant")) {
                    // The checks run in order (permission, then a held item, then the open event),
                    // and each failure returns early.
                    if (!cs.hasPermission("aEnchant.enchant")) {
                        Messages.NOPERMISSION(cs, "aEnchant.enchant");
                        return true;
                    }
                    // An empty main hand is reported as AIR or as null, so both count as holding
                    // nothing.
                    if(p.getInventory().getItemInMainHand() == null || p.getInventory().getItemInMainHand().getType() == Material.AIR) {
                        AEnchant.sendHelp(p, "§cDieser Befehl ist nur mit dem halten eines Items möglich", "§cFor this usage you have to hold a item");
                        return true;
                    }
                    // Listeners can veto the GUI by setting cancelled; the GUI opens only if none
                    // of them did.
                    PlayerEnchantInventoryOpenEvent peioe = new PlayerEnchantInventoryOpenEvent(p);
                    Bukkit.getPluginManager().callEvent(peioe);
                    if(peioe.isCancelled()) {
                        return true;
                    }
                    // The inventory comes from EnchantInventory.Sword, whatever item is held.
                    p.openInventory(EnchantInventory.Sword(p));
                } else {
                    // Any other single argument, including "scroll" without a name, gets the
                    // syntax hint.
                    p.sendMessage(Messages.FAIL_SYNTAX + "/ae <enchant/scroll/list> <Enchantment>");
                }
            }
            if (args.length == 2) {
                // The scroll and enchant branches are independent ifs; with two arguments, any
                // other first word does nothing.
                if(args[0].equalsIgnoreCase("scroll")) {
                    if (!p.hasPermission("aEnchant.scroll")) {
                        Messages.NOPERMISSION(cs, "aEnchant.scroll");
                        return true;
                    }
                    Enum<EnchantmentType> ench;
                    try {
                        // The name is uppercased before lookup, so "xyz" is looked up as "XYZ"; an
                        // unknown name throws IllegalArgumentException, and the catch then lists
                        // all the types.
                        ench = Enum.valueOf(EnchantmentType.class, args[1].toUpperCase());
                        // The scroll is paper, and the enchantment is recorded only as its string
                        // form in the lore, after a colour code.
                        p.getInventory().addItem(new ItemBuilder(Material.PAPER).name("§e§lEnchantment Scroll").lore("§9" + ench).build());
                    } catch(IllegalArgumentException ex) {
                        List<EnchantmentType> enumValues = Arrays.asList(EnchantmentType.values());
                        p.sendMessage(Messages.PREFIX + "§cEnchantments§7: §e" + enumValues);
                    }
                }
                if (args[0].equalsIgnoreCase("enchant")) {
                    if (!p.hasPermission("aEnchant.enchant")) {
                        Messages.NOPERMISSION(cs, "aEnchant.enchant");
                        return true;
                    }
                    Enum<EnchantmentType> ench;
                    try {
                        ench = Enum.valueOf(EnchantmentType.class, args[1].toUpperCase());
                        // Enchanter applies the enchantment directly; this path neither fires the
                        // open event nor opens the GUI.
                        Enchanter.enchant(p, ench);
                    } catch(IllegalArgumentException ex) {
                        List<EnchantmentType> enumValues = Arrays.asList(EnchantmentType.values());
                        p.sendMessage(Messages.PREFIX + "§cEnchantments§7: §e" + enumValues);
                    }
                }
            }
        } else {
            cs.sendMessage(Messages.FAIL_CONSOLE);
        }
        return true;
    }

    @EventHandler
    public void on(PlayerEnchantEvent e) {
        // The debug flag is read from the config on every event instead of being cached.
        if(AEnchant.getInstance().getConfig().getBoolean("debug")) {
            if(!e.isCancelled()) {
                // Broadcast to all players; the item type is read from the main hand at the moment
                // the event is handled.
                Bukkit.broadcastMessage("[aEnchant] [DEBUG] Player " + e.getPlayer().getName() + " enchanted " + e.getPlayer().getInventory().getItemInMainHand().getType() + " with " + e.getEnchantmentType());
            } else {
                // Cancelled events get a fixed line instead of the player and item details.
                Bukkit.broadcastMessage("[aEnchant] [DEBUG] Enchantment cancelled by API used in a code; at.Dorberen.aEnchant.API.PlayerEnchantEvent:256");
            }
        }
    }
}
