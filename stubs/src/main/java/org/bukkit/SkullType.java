// Stand-in for Bukkit's org.bukkit.SkullType (the Bukkit API can't be had here): a skull item's data value is its ordinal.
package org.bukkit;

public enum SkullType {
    SKELETON, WITHER, ZOMBIE, PLAYER
}
