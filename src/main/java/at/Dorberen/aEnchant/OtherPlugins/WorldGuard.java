/*
 * Returns the plug-in registered under the name WorldGuard, cast to WorldGuardPlugin, or null when
 * none is loaded.
 */
package at.Dorberen.aEnchant.OtherPlugins;

import at.Dorberen.aEnchant.AEnchant;

import com.sk89q.worldguard.bukkit.WorldGuardPlugin;

public class WorldGuard {

    public static WorldGuardPlugin getWorldGuard() {
        return (WorldGuardPlugin) AEnchant.getInstance().getServer().getPluginManager().getPlugin("WorldGuard");
    }
}
