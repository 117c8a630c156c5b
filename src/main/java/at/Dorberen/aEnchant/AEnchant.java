/*
 * Main plugin class: on enable it stores itself as a static singleton, runs the loaders, writes
 * config defaults, loads the German and English message templates and the configuration templates,
 * then picks the language from the config's "language" key and announces it on the console. The
 * chosen language is static state that sendHelp, Messages and Command_ae read to decide which text
 * to send.
 */
package at.Dorberen.aEnchant;

import at.Dorberen.aEnchant.Commands.Command_ae;
import at.Dorberen.aEnchant.Enums.EnchantmentType;
import at.Dorberen.aEnchant.Enums.SPRACHE;
import at.Dorberen.aEnchant.Methods.ConfigurationTemplates;
import at.Dorberen.aEnchant.Methods.MessageTemplates;
import at.Dorberen.aEnchant.Stuff.ActionBar;
import at.Dorberen.aEnchant.Stuff.StuffLoader;

import java.util.HashMap;

import org.bukkit.Bukkit;
import org.bukkit.entity.Player;
import org.bukkit.plugin.java.JavaPlugin;

public class AEnchant extends JavaPlugin {
    /**
     * Set first in onEnable so getInstance works for the loaders and for Messages' static fields,
     * which read the config through it.
     */
    private static AEnchant main;
    /**
     * Stays null when the config language is neither GERMAN nor ENGLISH, and then every bilingual
     * sender sends nothing.
     */
    public static SPRACHE SprachenAuswahl;
    public static HashMap<Player, Enum<EnchantmentType>> scrollUser = new HashMap<>();
    public int getEnchantsAmount(){
        return Command_ae.amount;
    }

    /**
     * Shows DE or EN on the player's action bar after the prefix; with no language selected,
     * neither branch runs and nothing is shown.
     */
    public static void sendHelp(Player p, String DE, String EN) {
        if(SprachenAuswahl == SPRACHE.GERMAN)  {
            ActionBar.sendBar(p, Messages.PREFIX + DE);
        } else if(SprachenAuswahl == SPRACHE.ENGLISH) {
            ActionBar.sendBar(p, Messages.PREFIX + EN);
        }
    }

    @Override
    public void onEnable() {
        main = this;
        StuffLoader.load();
        // Runs before the language check so the defaults, including the language key, are in the
        // config it reads.
        loadConfig();
        MessageTemplates.load_GERMAN();
        MessageTemplates.load_ENGLISH();
        ConfigurationTemplates.load();
        // An exact, case-sensitive match, so "german" falls through to the error branch and
        // SprachenAuswahl stays unset.
        if (getInstance().getConfig().getString("language").equals("GERMAN")) {
            SprachenAuswahl = SPRACHE.GERMAN;
            Bukkit.getConsoleSender().sendMessage("");
            Bukkit.getConsoleSender().sendMessage("");
            Bukkit.getConsoleSender().sendMessage(Messages.PREFIX + "§fPlugin wurde mit der Sprache §bDEUTSCH §faktiviert!");
            Bukkit.getConsoleSender().sendMessage("");
            Bukkit.getConsoleSender().sendMessage("");
        } else if (getInstance().getConfig().getString("language").equals("ENGLISH")) {
            SprachenAuswahl = SPRACHE.ENGLISH;
            Bukkit.getConsoleSender().sendMessage("");
            Bukkit.getConsoleSender().sendMessage("");
            Bukkit.getConsoleSender().sendMessage(Messages.PREFIX + "§fPlugin enabled with language §bENGLISH§f!");
            Bukkit.getConsoleSender().sendMessage("");
            Bukkit.getConsoleSender().sendMessage("");
        } else {
            Bukkit.getConsoleSender().sendMessage("");
            Bukkit.getConsoleSender().sendMessage("");
            Bukkit.getConsoleSender().sendMessage(Messages.PREFIX + "§cPlease select a valid language in config.yml !");
            Bukkit.getConsoleSender().sendMessage("");
            Bukkit.getConsoleSender().sendMessage("");
        }
        super.onEnable();
    }

    @Override
    public void onDisable() {
        super.onDisable();
    }

    public static AEnchant getInstance() {
        return main;
    }

    public void loadConfig() {
        // Merges the defaults from the plugin jar's config.yml into the loaded config, then writes
        // it so that missing keys appear on disk.
        getConfig().options().copyDefaults(true);
        saveConfig();
    }
}
