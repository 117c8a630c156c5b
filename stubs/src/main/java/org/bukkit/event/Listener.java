// Stand-in for Bukkit's org.bukkit.event.Listener (the Bukkit API can't be had here).
package org.bukkit.event;

public interface Listener {
}
