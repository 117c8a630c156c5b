// Stand-in for Bukkit's org.bukkit.command.CommandExecutor (the Bukkit API can't be had here).
package org.bukkit.command;

public interface CommandExecutor {
    boolean onCommand(CommandSender sender, Command command, String label, String[] args);
}
