/*
 * Declares the custom enchantments. Each one is paired with a Bukkit material, which the
 * constructor stores in the private field mat.
 */
package at.Dorberen.aEnchant.Enums;

import org.bukkit.Material;

public enum EnchantmentType {
    /**
     * Each material matches the icon that EnchantmentType's entry has in the EnchantInventory
     * menus. For example, BLAZE uses FIREBALL, as the Blaze icon on the bow page does.
     */
    AURA_OF_GOD (Material.RAW_FISH),
    AURA_OF_SATAN (Material.COOKED_FISH),
    FEATHER (Material.FEATHER),
    IMPLANTS (Material.BREAD),
    OBSIDIAN_SHIELD(Material.OBSIDIAN),
    BLAZE (Material.FIREBALL),
    ENDERBOW (Material.ENDER_PEARL),
    FIREWORK (Material.FIREWORK),
    SOULBOUND (Material.NETHER_STAR),
    BEHEADING (Material.SKULL_ITEM),
    BLIND (Material.EYE_OF_ENDER),
    LIFESTEAL (Material.GOLDEN_APPLE),
    POISON (Material.SPIDER_EYE),
    AUTO_REPAIR (Material.DIAMOND_PICKAXE),
    ENERGIZING (Material.IRON_PICKAXE),
    GOD_TOUCH (Material.MOB_SPAWNER),
    SMELTING (Material.FURNACE),
    ;

    private Material mat;
    int i;
    EnchantmentType(Material mat){
        this.mat  = mat;
    }
}
