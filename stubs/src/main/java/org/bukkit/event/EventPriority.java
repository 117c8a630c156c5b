// Stand-in for Bukkit's org.bukkit.event.EventPriority (the Bukkit API can't be had here): handlers of a lower
// priority are called first.
package org.bukkit.event;

public enum EventPriority {
    LOWEST, NORMAL
}
