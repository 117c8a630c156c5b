// Stand-in for Bukkit's org.bukkit.Sound (the Bukkit API can't be had here): the sounds aEnchant plays.
package org.bukkit;

public enum Sound {
    ENTITY_EXPERIENCE_ORB_PICKUP
}
