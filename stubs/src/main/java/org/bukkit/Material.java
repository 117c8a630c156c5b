// Stand-in for Bukkit's org.bukkit.Material (the Bukkit API can't be had here): the materials aEnchant names.
package org.bukkit;

import net.minecraft.server.v1_12_R1.Item;

public enum Material {
    AIR, IRON_ORE, GOLD_ORE, OBSIDIAN, MOB_SPAWNER, FURNACE,
    IRON_SWORD, BOW, STONE_PICKAXE, IRON_PICKAXE, DIAMOND_PICKAXE, CHAINMAIL_CHESTPLATE,
    LEATHER_BOOTS, CHAINMAIL_BOOTS, IRON_BOOTS, DIAMOND_BOOTS, GOLD_BOOTS,
    IRON_INGOT, GOLD_INGOT, PAPER, FEATHER, BREAD, RAW_FISH, COOKED_FISH, FIREBALL, ENDER_PEARL, FIREWORK,
    NETHER_STAR, EYE_OF_ENDER, GOLDEN_APPLE, SPIDER_EYE, SKULL_ITEM;

    /** Weapons, tools and armor don't stack; everything else stacks to 64. */
    public int getMaxStackSize() {
        return Item.byMaterial(this).getClass() == Item.class ? 64 : 1;
    }
}
