// Stand-in for Bukkit's org.bukkit.command.Command (the Bukkit API can't be had here).
package org.bukkit.command;

public class Command {
    private final String name;

    protected Command(String name) {
        this.name = name;
    }

    public String getName() {
        return name;
    }
}
