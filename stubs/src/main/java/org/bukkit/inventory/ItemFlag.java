// Stand-in for Bukkit's org.bukkit.inventory.ItemFlag (the Bukkit API can't be had here): the flags of 1.12.
package org.bukkit.inventory;

public enum ItemFlag {
    HIDE_ENCHANTS, HIDE_ATTRIBUTES, HIDE_UNBREAKABLE, HIDE_DESTROYS, HIDE_PLACED_ON, HIDE_POTION_EFFECTS
}
