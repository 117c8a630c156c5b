/*
 * Builds an ItemStack of one item fluently. The constructor takes the stack's meta, and each
 * setter changes only that held meta and returns the builder. build writes the meta back and
 * returns the same stack object each time it is called.
 */
package at.Dorberen.aEnchant.Stuff;

import java.util.Arrays;

import org.bukkit.Material;
import org.bukkit.enchantments.Enchantment;
import org.bukkit.inventory.ItemFlag;
import org.bukkit.inventory.ItemStack;
import org.bukkit.inventory.meta.ItemMeta;

public class ItemBuilder
  {
  private ItemStack item;
  private ItemMeta meta;
  
  public ItemBuilder(Material material)
    {
    item = new ItemStack(material);
    meta = item.getItemMeta();
    }
  
  public ItemBuilder name(String name)
    {
    meta.setDisplayName(name);
    return this;
    }
  
  public ItemBuilder lore(String lore)
    {
    // Replaces any existing lore with this single line.
    meta.setLore(Arrays.asList(lore));
    return this;
    }
  
  public ItemBuilder enchantment(Enchantment enchantment)
    {
    meta.addEnchant(enchantment, 1, true);
    return this;
    }
  
  public ItemBuilder addItemFlags()
    {
    meta.addItemFlags(ItemFlag.values());
    return this;
    }
  
  public ItemStack build()
    {
    item.setItemMeta(meta);
    return item;
    }
  }
