// Stand-in for Bukkit's org.bukkit.plugin.Plugin (the Bukkit API can't be had here).
package org.bukkit.plugin;

public interface Plugin {
    PluginDescriptionFile getDescription();
}
