// Stand-in for Bukkit's org.bukkit.potion.PotionEffectType (the Bukkit API can't be had here).
package org.bukkit.potion;

public enum PotionEffectType {
    BLINDNESS, POISON, FAST_DIGGING
}
