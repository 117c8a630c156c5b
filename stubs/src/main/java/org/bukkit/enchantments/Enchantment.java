// Stand-in for Bukkit's org.bukkit.enchantments.Enchantment (the Bukkit API can't be had here).
package org.bukkit.enchantments;

public enum Enchantment {
    DURABILITY
}
