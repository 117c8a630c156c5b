// Stand-in for Bukkit's org.bukkit.event.block.Action (the Bukkit API can't be had here).
package org.bukkit.event.block;

public enum Action {
    RIGHT_CLICK_AIR, RIGHT_CLICK_BLOCK
}
