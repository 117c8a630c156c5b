// Stand-in for Bukkit's org.bukkit.command.Command (the Bukkit API can't be had here).
package org.bukkit.command;

public class Command {
}
