/*
 * Builds the chest menus that list custom enchantments by category. Each of the five static
 * methods creates a new 54-slot inventory whose title ends in its category name. It places a
 * down-arrow head in the top row directly above that category's tab and rebuilds the same five
 * category tabs in slots 11 to 15. The current tab is marked with an Unbreaking enchantment, and
 * that category's enchantment icons are laid out from slot 27 onward. The menus share no state,
 * since every call builds its inventory from scratch.
 */
package at.Dorberen.aEnchant.Inventorys;

import at.Dorberen.aEnchant.Stuff.AUtils;
import at.Dorberen.aEnchant.Stuff.ItemBuilder;

import org.bukkit.Bukkit;
import org.bukkit.Material;
import org.bukkit.enchantments.Enchantment;
import org.bukkit.entity.Player;
import org.bukkit.inventory.Inventory;

/**
 * Holds only static factory methods, and each call returns a fresh Inventory, so one player's open
 * menu is never the object another call returns.
 */
public class EnchantInventory {
    /**
     * Builds the sword page. The arrow goes in slot 2 because the Sword tab is at slot 11 and 11 -
     * 9 = 2, the slot one row above it.
     */
    public static Inventory Sword(Player p) {
        // 6 * 9 gives 54 slots, six rows of nine. The null holder ties the inventory to no block
        // or entity, and the § sequences are Minecraft color and style codes.
        Inventory inv = Bukkit.createInventory(null, 6 * 9, "§8❙ §b§laEnchant §7» §fSword");

        inv.setItem(2, AUtils.Head("MHF_ArrowDown", "§7↓ §eYou are here §7↓"));

        // The five tabs are built the same way in every method; only the open page's tab gets
        // Enchantment.DURABILITY, which makes the item glint. Adding a tab means editing all five
        // methods and putting each page's arrow at its tab slot minus 9.
        inv.setItem(11, new ItemBuilder(Material.IRON_SWORD)
                .name("§dSword")
                .enchantment(Enchantment.DURABILITY)
                .lore("§7» §fShows all Enchantments available for §dSwords")
                .addItemFlags()
                .build());
        inv.setItem(12, new ItemBuilder(Material.BOW)
                .name("§dBow")
                .lore("§7» §fShows all Enchantments available for §dBows")
                .addItemFlags()
                .build());
        inv.setItem(13, new ItemBuilder(Material.STONE_PICKAXE)
                .name("§dTools")
                .lore("§7» §fShows all Enchantments available for §dTools")
                .addItemFlags()
                .build());
        inv.setItem(14, new ItemBuilder(Material.CHAINMAIL_CHESTPLATE)
                .name("§dArmor")
                .lore("§7» §fShows all Enchantments available for §dArmor")
                .addItemFlags()
                .build());
        inv.setItem(15, new ItemBuilder(Material.GOLDEN_APPLE)
                .name("§dSpecial")
                .lore("§7» §fShows all other Enchantments")
                .addItemFlags()
                .build());

        // Enchantment icons start at slot 27, the first slot of the fourth row, and fill rightward
        // one per slot. Each icon uses the same material as its EnchantmentType constant, here
        // EYE_OF_ENDER for BLIND.
        inv.setItem(27, new ItemBuilder(Material.EYE_OF_ENDER)
                .name("§8Blind")
                .addItemFlags()
                .build());

        // GOLDEN_APPLE appears twice on this page, as the Special tab in slot 15 and the Lifesteal
        // icon in slot 28. The material alone therefore does not tell the two items apart; their
        // slot and name do.
        inv.setItem(28, new ItemBuilder(Material.GOLDEN_APPLE)
                .name("§cLifesteal")
                .addItemFlags()
                .build());

        inv.setItem(29, new ItemBuilder(Material.SKULL_ITEM)
                .name("§bBeheading")
                .addItemFlags()
                .build());

        inv.setItem(30, new ItemBuilder(Material.SPIDER_EYE)
                .name("§aPoison")
                .addItemFlags()
                .build());

        return inv;

    }
    /**
     * Builds the bow page with the same layout as the sword page. Here the arrow is in slot 3,
     * above the Bow tab at 12 (12 - 9 = 3).
     */
    public static Inventory Bow(Player p) {
        Inventory inv = Bukkit.createInventory(null, 6 * 9, "§8❙ §b§laEnchant §7» §fBow");

        inv.setItem(3, AUtils.Head("MHF_ArrowDown", "§7↓ §eYou are here §7↓"));

        inv.setItem(11, new ItemBuilder(Material.IRON_SWORD)
                .name("§dSword")
                .lore("§7» §fShows all Enchantments available for §dSwords")
                .addItemFlags()
                .build());
        // Only the Bow tab carries DURABILITY in this method, marking it as the open page.
        inv.setItem(12, new ItemBuilder(Material.BOW)
                .name("§dBow")
                .enchantment(Enchantment.DURABILITY)
                .lore("§7» §fShows all Enchantments available for §dBows")
                .addItemFlags()
                .build());
        inv.setItem(13, new ItemBuilder(Material.STONE_PICKAXE)
                .name("§dTools")
                .lore("§7» §fShows all Enchantments available for §dTools")
                .addItemFlags()
                .build());
        inv.setItem(14, new ItemBuilder(Material.CHAINMAIL_CHESTPLATE)
                .name("§dArmor")
                .lore("§7» §fShows all Enchantments available for §dArmor")
                .addItemFlags()
                .build());
        inv.setItem(15, new ItemBuilder(Material.GOLDEN_APPLE)
                .name("§dSpecial")
                .lore("§7» §fShows all other Enchantments")
                .addItemFlags()
                .build());

        // These three icons match ENDERBOW, BLAZE and FIREWORK in EnchantmentType and fill slots
        // 27 to 29, leaving the rest of that row empty.
        inv.setItem(27, new ItemBuilder(Material.ENDER_PEARL)
                .name("§5EnderBow")
                .addItemFlags()
                .build());

        inv.setItem(28, new ItemBuilder(Material.FIREBALL)
                .name("§eBlaze")
                .addItemFlags()
                .build());

        inv.setItem(29, new ItemBuilder(Material.FIREWORK)
                .name("§dFirework")
                .addItemFlags()
                .build());
        return inv;
    }
    /**
     * Builds the tools page. The arrow is in slot 4 above the Tools tab at 13, and four tool
     * enchantments follow in slots 27 to 30.
     */
    public static Inventory Tools(Player p) {
        Inventory inv = Bukkit.createInventory(null, 6 * 9, "§8❙ §b§laEnchant §7» §fTools");

        inv.setItem(4, AUtils.Head("MHF_ArrowDown", "§7↓ §eYou are here §7↓"));

        inv.setItem(11, new ItemBuilder(Material.IRON_SWORD)
                .name("§dSword")
                .lore("§7» §fShows all Enchantments available for §dSwords")
                .addItemFlags()
                .build());
        inv.setItem(12, new ItemBuilder(Material.BOW)
                .name("§dBow")
                .lore("§7» §fShows all Enchantments available for §dBows")
                .addItemFlags()
                .build());
        inv.setItem(13, new ItemBuilder(Material.STONE_PICKAXE)
                .name("§dTools")
                .enchantment(Enchantment.DURABILITY)
                .lore("§7» §fShows all Enchantments available for §dTools")
                .addItemFlags()
                .build());
        inv.setItem(14, new ItemBuilder(Material.CHAINMAIL_CHESTPLATE)
                .name("§dArmor")
                .lore("§7» §fShows all Enchantments available for §dArmor")
                .addItemFlags()
                .build());
        inv.setItem(15, new ItemBuilder(Material.GOLDEN_APPLE)
                .name("§dSpecial")
                .lore("§7» §fShows all other Enchantments")
                .addItemFlags()
                .build());

        // Left to right, the icons use the materials of SMELTING, GOD_TOUCH, ENERGIZING and
        // AUTO_REPAIR.
        inv.setItem(27, new ItemBuilder(Material.FURNACE)
                .name("§6Smelting")
                .addItemFlags()
                .build());

        inv.setItem(28, new ItemBuilder(Material.MOB_SPAWNER)
                .name("§9God Touch")
                .addItemFlags()
                .build());

        inv.setItem(29, new ItemBuilder(Material.IRON_PICKAXE)
                .name("§eEnergizing")
                .addItemFlags()
                .build());

        inv.setItem(30, new ItemBuilder(Material.DIAMOND_PICKAXE)
                .name("§9Auto Repair")
                .addItemFlags()
                .build());

        return inv;
    }
    /**
     * Builds the armor page. The arrow is in slot 5 above the Armor tab at 14, and five icons fill
     * slots 27 to 31, the longest list of any page.
     */
    public static Inventory Armor(Player p) {
        Inventory inv = Bukkit.createInventory(null, 6 * 9, "§8❙ §b§laEnchant §7» §fArmor");

        inv.setItem(5, AUtils.Head("MHF_ArrowDown", "§7↓ §eYou are here §7↓"));

        inv.setItem(11, new ItemBuilder(Material.IRON_SWORD)
                .name("§dSword")
                .lore("§7» §fShows all Enchantments available for §dSwords")
                .addItemFlags()
                .build());
        inv.setItem(12, new ItemBuilder(Material.BOW)
                .name("§dBow")
                .lore("§7» §fShows all Enchantments available for §dBows")
                .addItemFlags()
                .build());
        inv.setItem(13, new ItemBuilder(Material.STONE_PICKAXE)
                .name("§dTools")
                .lore("§7» §fShows all Enchantments available for §dTools")
                .addItemFlags()
                .build());
        inv.setItem(14, new ItemBuilder(Material.CHAINMAIL_CHESTPLATE)
                .name("§dArmor")
                .enchantment(Enchantment.DURABILITY)
                .lore("§7» §fShows all Enchantments available for §dArmor")
                .addItemFlags()
                .build());
        inv.setItem(15, new ItemBuilder(Material.GOLDEN_APPLE)
                .name("§dSpecial")
                .lore("§7» §fShows all other Enchantments")
                .addItemFlags()
                .build());

        inv.setItem(27, new ItemBuilder(Material.BREAD)
                .name("§3Implants")
                .addItemFlags()
                .build());

        // RAW_FISH and COOKED_FISH separate Aura of God from Aura of Satan, the same pairing
        // AURA_OF_GOD and AURA_OF_SATAN hold in EnchantmentType.
        inv.setItem(28, new ItemBuilder(Material.RAW_FISH)
                .name("§aAura of God")
                .addItemFlags()
                .build());

        inv.setItem(29, new ItemBuilder(Material.COOKED_FISH)
                .name("§8Aura of Satan")
                .addItemFlags()
                .build());

        inv.setItem(30, new ItemBuilder(Material.FEATHER)
                .name("§3Feather")
                .addItemFlags()
                .build());

        inv.setItem(31, new ItemBuilder(Material.OBSIDIAN)
                .name("§5Obsidian Shield")
                .addItemFlags()
                .build());

        return inv;
    }
    /**
     * Builds the page for enchantments outside the four item categories. The arrow is in slot 6
     * above the Special tab at 15 (15 - 9 = 6).
     */
    public static Inventory Special(Player p) {
        Inventory inv = Bukkit.createInventory(null, 6 * 9, "§8❙ §b§laEnchant §7» §fSpecial");

        inv.setItem(6, AUtils.Head("MHF_ArrowDown", "§7↓ §eYou are here §7↓"));

        inv.setItem(11, new ItemBuilder(Material.IRON_SWORD)
                .name("§dSword")
                .lore("§7» §fShows all Enchantments available for §dSwords")
                .addItemFlags()
                .build());
        inv.setItem(12, new ItemBuilder(Material.BOW)
                .name("§dBow")
                .lore("§7» §fShows all Enchantments available for §dBows")
                .addItemFlags()
                .build());
        inv.setItem(13, new ItemBuilder(Material.STONE_PICKAXE)
                .name("§dTools")
                .lore("§7» §fShows all Enchantments available for §dTools")
                .addItemFlags()
                .build());
        inv.setItem(14, new ItemBuilder(Material.CHAINMAIL_CHESTPLATE)
                .name("§dArmor")
                .lore("§7» §fShows all Enchantments available for §dArmor")
                .addItemFlags()
                .build());
        inv.setItem(15, new ItemBuilder(Material.GOLDEN_APPLE)
                .name("§dSpecial")
                .enchantment(Enchantment.DURABILITY)
                .lore("§7» §fShows all other Enchantments")
                .addItemFlags()
                .build());
        // Soulbound is the only enchantment listed on this page, and its NETHER_STAR icon matches
        // the SOULBOUND constant.
        inv.setItem(27, new ItemBuilder(Material.NETHER_STAR)
                .name("§6Soulbound")
                .addItemFlags()
                .build());

        return inv;
    }
}
