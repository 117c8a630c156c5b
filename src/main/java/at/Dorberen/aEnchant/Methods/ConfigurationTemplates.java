/*
 * Reads and initialises settings.yml in the plugin's folder under plugins/, resolved relative to
 * the server's working directory. load creates the file if it is missing and writes the aura
 * enchantment defaults into it. getConfiguration reads single string values from the same file.
 */
package at.Dorberen.aEnchant.Methods;

import at.Dorberen.aEnchant.AEnchant;

import java.io.File;
import java.io.IOException;

import org.bukkit.Bukkit;
import org.bukkit.configuration.file.FileConfiguration;
import org.bukkit.configuration.file.YamlConfiguration;

public class ConfigurationTemplates {

    /**
     * Parses the whole file again on every call, so edits on disk take effect without a reload. A
     * missing key returns null.
     */
    public static String getConfiguration(String path) {
        File file = new File("plugins//" + AEnchant.getInstance().getDescription().getName() + "//settings.yml");
        FileConfiguration cfg = YamlConfiguration.loadConfiguration(file);
        return cfg.getString(path);
    }

    public static void load() {
        File file = new File("plugins//" + AEnchant.getInstance().getDescription().getName() + "//settings.yml");
        FileConfiguration cfg = YamlConfiguration.loadConfiguration(file);
        if (!file.exists()) {
            try {
                file.createNewFile();
                Bukkit.getConsoleSender().sendMessage("§f[aENCHANT] §aFile §esettings.yml §asuccessfully created.");
            } catch (IOException e) {
            }
        }
        cfg.options().header("Settings Template for aEnchant version " + AEnchant.getInstance().getDescription().getVersion() + " by Jorin Falk");
        cfg.addDefault("ENCHANTMENTS.AURA_OF_GOD.Percentage", "25.0");
        cfg.addDefault("ENCHANTMENTS.AURA_OF_GOD.Heal", "1.0");
        cfg.addDefault("ENCHANTMENTS.AURA_OF_SATAN.Percentage", "15.0");
        cfg.addDefault("ENCHANTMENTS.AURA_OF_SATAN.Damage", "2.0");
        // With copyDefaults(true), save writes each default the file lacks and keeps values
        // already set, so load can run on every startup without overwriting changes. Numbers are
        // stored as strings such as "25.0".
        cfg.options().copyDefaults(true);
        try {
            cfg.save(file);
        } catch (IOException e) {
            e.printStackTrace();
        }
    }
}
