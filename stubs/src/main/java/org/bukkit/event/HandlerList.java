// Stand-in for Bukkit's org.bukkit.event.HandlerList (the Bukkit API can't be had here).
package org.bukkit.event;

public class HandlerList {
}
