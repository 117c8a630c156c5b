/*
 * Static helpers for the plugin's enchant logic: they build a named player-head item, apply potion
 * effects given in seconds, classify the item in a player's main hand, and look for a lore line on
 * worn armor. Most type checks turn the held Bukkit stack into a server-side copy and test the
 * class of its item. The boots check compares Material constants instead.
 */
package at.Dorberen.aEnchant.Stuff;

import net.minecraft.server.v1_12_R1.ItemArmor;
import net.minecraft.server.v1_12_R1.ItemBow;
import net.minecraft.server.v1_12_R1.ItemPickaxe;
import net.minecraft.server.v1_12_R1.ItemSword;
import net.minecraft.server.v1_12_R1.ItemTool;

import org.bukkit.Material;
import org.bukkit.SkullType;
import org.bukkit.craftbukkit.v1_12_R1.inventory.CraftItemStack;
import org.bukkit.entity.Player;
import org.bukkit.inventory.ItemStack;
import org.bukkit.inventory.meta.SkullMeta;
import org.bukkit.potion.PotionEffect;
import org.bukkit.potion.PotionEffectType;

public class AUtils
  {
  /////Methoden/////
  
  public static ItemStack Head(String owner, String displayname)
    {
    // The durability argument picks the player variant of the skull item, which is what lets
    // setOwner below show that player's skin.
    ItemStack Head = new ItemStack(Material.SKULL_ITEM, 1, (short)SkullType.PLAYER.ordinal());
    SkullMeta headmeta = (SkullMeta) Head.getItemMeta();
    headmeta.setOwner(owner);
    headmeta.setDisplayName(displayname);
    Head.setItemMeta(headmeta);
    return Head;
    }
  
  public static void addPotionEffect(Player p, PotionEffectType potioneffect, int sekunden, int stärke)
    {
    // Bukkit durations are in ticks at 20 per second, so 5 seconds becomes 100 ticks; stärke is
    // passed as the amplifier, where 0 is level I.
    p.addPotionEffect(new PotionEffect(potioneffect, 20*sekunden, stärke));
    }
  
  public static boolean isSword(Player p)
    {
    // asNMSCopy works on a copy, so the held item is only read; instanceof also matches subclasses
    // of the checked item class.
    if (CraftItemStack.asNMSCopy(p.getInventory().getItemInMainHand()).getItem() instanceof ItemSword)
      return true;
    else
      return false;
    }
  
  public static boolean isTool(Player p)
    {
    // Pickaxes also pass this check, since the pickaxe item class extends the tool class.
    if (CraftItemStack.asNMSCopy(p.getInventory().getItemInMainHand()).getItem() instanceof ItemTool)
      return true;
    else
      return false;
    }
  
  public static boolean isPickaxe(Player p)
    {
    if (CraftItemStack.asNMSCopy(p.getInventory().getItemInMainHand()).getItem() instanceof ItemPickaxe)
      return true;
    else
      return false;
    }
  
  public static boolean isBow(Player p)
    {
    if (CraftItemStack.asNMSCopy(p.getInventory().getItemInMainHand()).getItem() instanceof ItemBow)
      return true;
    else
      return false;
    }
  
  public static boolean isArmor(Player p)
    {
    // This looks only at the item held in the main hand, not at armor the player wears.
    if (CraftItemStack.asNMSCopy(p.getInventory().getItemInMainHand()).getItem() instanceof ItemArmor)
      return true;
    else
      return false;
    }
  
  public static boolean isBoots(Player p)
    {
    // Only these five boot materials count; any other footwear returns false.
    if (p.getInventory().getItemInMainHand().getType() == Material.LEATHER_BOOTS
    || p.getInventory().getItemInMainHand().getType() == Material.CHAINMAIL_BOOTS
    || p.getInventory().getItemInMainHand().getType() == Material.IRON_BOOTS
    || p.getInventory().getItemInMainHand().getType() == Material.DIAMOND_BOOTS
    || p.getInventory().getItemInMainHand().getType() == Material.GOLD_BOOTS)
      return true;
    else
      return false;
    }
  
  public static boolean isWearing(Player p, String lore)
    {
    for (ItemStack armor : p.getInventory().getArmorContents())
      {
      // Empty armor slots can come back as null, hence the first test; contains needs one lore
      // line that matches the whole string exactly.
      if (armor != null && armor.hasItemMeta() && armor.getItemMeta().hasLore() && armor.getItemMeta().getLore().contains(lore))
        return true;
      }
    return false;
    }
  }
