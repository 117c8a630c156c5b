// Stand-in for Bukkit's org.bukkit.command.CommandSender (the Bukkit API can't be had here): who runs a command.
package org.bukkit.command;

public interface CommandSender {
    void sendMessage(String message);

    boolean hasPermission(String permission);
}
