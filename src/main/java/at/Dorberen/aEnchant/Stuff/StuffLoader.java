/*
 * Sets up the plugin in one pass by creating the command, the listeners and every enchant class.
 * Each object is built and then dropped, so only what its constructor does has any effect, and
 * load must be called for anything to start working. The objects are made in a fixed order:
 * command, listeners, then enchants grouped by sword, bow, tools, armor and others.
 */
package at.Dorberen.aEnchant.Stuff;

import at.Dorberen.aEnchant.Commands.Command_ae;
import at.Dorberen.aEnchant.Enchants.Armor.AURA_OF_GOD;
import at.Dorberen.aEnchant.Enchants.Armor.AURA_OF_SATAN;
import at.Dorberen.aEnchant.Enchants.Armor.FEATHER;
import at.Dorberen.aEnchant.Enchants.Armor.IMPLANTS;
import at.Dorberen.aEnchant.Enchants.Armor.OBSIDIAN_SHIELD;
import at.Dorberen.aEnchant.Enchants.Bow.BLAZE;
import at.Dorberen.aEnchant.Enchants.Bow.ENDERBOW;
import at.Dorberen.aEnchant.Enchants.Bow.FIREWORK;
import at.Dorberen.aEnchant.Enchants.Others.SOULBOUND;
import at.Dorberen.aEnchant.Enchants.Sword.BEHEADING;
import at.Dorberen.aEnchant.Enchants.Sword.BLIND;
import at.Dorberen.aEnchant.Enchants.Sword.LIFESTEAL;
import at.Dorberen.aEnchant.Enchants.Sword.POISON;
import at.Dorberen.aEnchant.Enchants.Tools.AUTO_REPAIR;
import at.Dorberen.aEnchant.Enchants.Tools.ENERGIZING;
import at.Dorberen.aEnchant.Enchants.Tools.GOD_TOUCH;
import at.Dorberen.aEnchant.Enchants.Tools.SMELTING;
import at.Dorberen.aEnchant.Listener.AsyncPlayerChatListener;
import at.Dorberen.aEnchant.Listener.PlayerClickListener;
import at.Dorberen.aEnchant.Listener.PlayerDropItemListener;

public class StuffLoader
  {
  public static void load()
    {
    // No reference is kept, so later code can't reach these instances through this class.
    new Command_ae();
    
    new PlayerClickListener();
    new AsyncPlayerChatListener();
    new PlayerDropItemListener();
    
    // The enchants are grouped by the kind of item they target, matching the AUtils checks for
    // swords, bows, tools and armor.
    new BLIND();
    new POISON();
    new LIFESTEAL();
    new BEHEADING();
    
    new ENDERBOW();
    new FIREWORK();
    new BLAZE();
    
    new SMELTING();
    new GOD_TOUCH();
    new ENERGIZING();
    new AUTO_REPAIR();
    
    new IMPLANTS();
    new AURA_OF_GOD();
    new AURA_OF_SATAN();
    new FEATHER();
    new OBSIDIAN_SHIELD();
    
    // SOULBOUND comes from the package for enchants that fit none of the item groups above.
    new SOULBOUND();
    }
  }
