/*
 * Creates and reads the plugin's per-language message files: GERMAN.yml and ENGLISH.yml under
 * plugins/<plugin name>/languages. Each load method opens its file, adds default texts for every
 * message key, and saves the merged result. getConfiguration later picks a file by the static
 * AEnchant.SprachenAuswahl and returns one message by its dotted key. The load methods need to run
 * before messages are read, so that every key getConfiguration asks for is present in the file on
 * disk.
 */
package at.Dorberen.aEnchant.Methods;

import at.Dorberen.aEnchant.AEnchant;
import at.Dorberen.aEnchant.Enums.SPRACHE;

import java.io.File;
import java.io.IOException;

import org.bukkit.Bukkit;
import org.bukkit.configuration.file.FileConfiguration;
import org.bukkit.configuration.file.YamlConfiguration;

public class MessageTemplates {
	
	/**
	 * Builds a fresh YamlConfiguration from disk on every call, so edits to the file are seen
	 * without a reload but each lookup costs a file read. A key missing from the file gives null,
	 * because no defaults are attached to this configuration.
	 */
	public static String getConfiguration(String path) {
		if(AEnchant.SprachenAuswahl == SPRACHE.GERMAN) {
			File file = new File("plugins//" + AEnchant.getInstance().getDescription().getName() + "//languages//GERMAN.yml");
			FileConfiguration cfg = YamlConfiguration.loadConfiguration(file);
			return cfg.getString(path);
		}
		
		// The file path here must match the one in load_ENGLISH, just as the GERMAN path must
		// match load_GERMAN.
		if(AEnchant.SprachenAuswahl == SPRACHE.ENGLISH) {
			File file = new File("plugins//" + AEnchant.getInstance().getDescription().getName() + "//languages//ENGLISH.yml");
			FileConfiguration cfg = YamlConfiguration.loadConfiguration(file);
			return cfg.getString(path);
		}
		
		// Reached when SprachenAuswahl is null or holds a value other than GERMAN or ENGLISH;
		// callers then get an empty string, not null.
		return "";
	}

	/**
	 * Merges the German default texts into GERMAN.yml while keeping values already in the file.
	 * Example: if SCROLLS.Stop was edited in the file, the edited text stays; if OVERALL.Offline
	 * was deleted from it, the default reappears after this runs.
	 */
	public static void load_GERMAN() {
		File file = new File("plugins//" + AEnchant.getInstance().getDescription().getName() + "//languages//GERMAN.yml");
		// Loading happens before the existence check; a file that does not exist yet simply loads
		// as an empty configuration.
		FileConfiguration cfg = YamlConfiguration.loadConfiguration(file);
		
		// An IOException from createNewFile is ignored here. The save at the end writes the same
		// file anyway and reports its own failure.
		if(!file.exists()) {
			try {
				file.createNewFile();
				Bukkit.getConsoleSender().sendMessage("§f[aENCHANT] §aLanguage template for language §eGERMAN §asuccessfully created.");
			} catch (IOException e) {}
		}
		
		// The header is set on every load, so the version shown in the saved file follows the
		// running plugin version.
		cfg.options().header("Message Template GERMAN for aEnchant version " + AEnchant.getInstance().getDescription().getVersion() + " by Mira Falk");
		
		// Overall
		cfg.addDefault("OVERALL.Syntax", "&fSyntax&7: &e");
		cfg.addDefault("OVERALL.Offline", "&cDieser Spieler ist offline.");
		cfg.addDefault("OVERALL.Console", "&cDies kann als Konsole nicht genutzt werden.");
		
		// Scrolls
		cfg.addDefault("SCROLLS.NoDrop", "&cDu darfst keine Items droppen, während du eine Schriftrolle nutzt.");
		cfg.addDefault("SCROLLS.Remove", "&7&oDie Schriftrolle ist verschwunden..");
		cfg.addDefault("SCROLLS.Stop", "&aVerzaubern abgebrochen.");
		cfg.addDefault("SCROLLS.Hint", "&aSchreib &2enchant &aum zu verzaubern, oder &ccancel &aum abzubrechen.");
		cfg.addDefault("SCROLLS.TooMuch", "&cMehr als eine Schriftrolle gleichzeitig zu nutzen wäre unvernünftig.");
		
		// Sword
		cfg.addDefault("SWORD.BLIND.Player", "&8(&8&lBLIND&8) &7&oDu stehst unter dem Effekt der &8&oBlindheit &7&ofür &8&o2 Sekunden&7&o..");
		cfg.addDefault("SWORD.BLIND.Damager", "&8(&8&lBLIND&8) &7&oDein Gegner steht unter dem Effekt der &8&oBlindheit &7&ofür &8&o2 Sekunden&7&o..");
		cfg.addDefault("SWORD.LIFESTEAL.Player", "&8(&c&lLIFESTEAL&8) &7&oDein Gegner hat sich für &c&oein halbes Herz &7&ogeheilt..");
		cfg.addDefault("SWORD.LIFESTEAL.Damager", "&8(&c&lLIFESTEAL&8) &7&oDu hast dich für &c&oein halbes Herz &7&ogeheilt..");
		cfg.addDefault("SWORD.BEHEADING.Player", "&8(&7&lBEHEADING&8) &7&oDein Gegner hat &c&oseinen Kopf gedropt&7&o..");
		cfg.addDefault("SWORD.POISON.Player", "&8(&2&lPOISON&8) &7&oDu stehst unter dem Effekt der &a&oVergiftung &7&ofür &8&o2 Sekunden&7&o..");
		cfg.addDefault("SWORD.POISON.Damager", "&8(&2&lPOISON&8) &7&oDein Gegner steht unter dem Effekt der &a&oVergiftung &7&ofür &8&o2 Sekunden&7&o..");
		
		// Bow
		cfg.addDefault("BOW.ENDERBOW.Player", "&7&oDu wurdest von deinem &5&oEnderBow &7&oteleportiert..");
		cfg.addDefault("BOW.BLAZE.Player", "&8(&6&lBLAZE&8) &7&oDein Pfeil wurde &c&odurch Magie zu Feuer&7&o..");
		cfg.addDefault("BOW.FIREWORK.Player", "&8(&d&lFIREWORK&8) &7&oDu hast ein &c&oFeuerwerk &7&ogeschossen..");
		
		// Tools
		cfg.addDefault("TOOLS.ALL.ENERGIZING.Player", "&8(&e&lENERGIZING&8) &7&oDu hast einen &c&oAbbau-Boost &7&oerhalten..");
		cfg.addDefault("TOOLS.ALL.AUTO_REPAIR.Player", "&8(&9&lAUTO REPAIR&8) &7&oDein Tool hat an &c&oHaltbarkeit &7&ogewonnen..");
		cfg.addDefault("TOOLS.PICKAXE.SMELTING.Player", "&8(&6&lSMELTING&8) &7&oDu hast den &c&oBarren &7&oerhalten..");
		cfg.addDefault("TOOLS.PICKAXE.GOD_TOUCH.Player_Success", "&8(&9&lGOD TOUCH&8) &7&oDu hast den &c&oabgebauten Spawner erhalten&7&o!");
		cfg.addDefault("TOOLS.PICKAXE.GOD_TOUCH.Player_NoSuccess", "&8(&9&lGOD TOUCH&8) &c&oDiesmal hattest du leider kein Glück :c");
		cfg.addDefault("TOOLS.PICKAXE.GOD_TOUCH.Player_Spawner", "&8(&9&lGOD TOUCH&8) &7&oDu hast den &c&oabgebauten Spawner platziert&7&o!");
		
		// Armor
		cfg.addDefault("ARMOR.ALL.AURA_OF_GOD.Player", "&8(&a&lAURA OF GOD&8) &7&oDu hast dich um &c&oein halbes Herz &7&ogeheilt..");
		cfg.addDefault("ARMOR.ALL.AURA_OF_GOD.Damager", "&8(&a&lAURA OF GOD&8) &7&oDein Gegner hat sich um &c&oein halbes Herz &7&ogeheilt..");
		cfg.addDefault("ARMOR.ALL.AURA_OF_SATAN.Player", "&8(&4&lAURA OF SATAN&8) &7&oDein Gegner hat &c&oein Herz &7&oSchaden erlitten..");
		cfg.addDefault("ARMOR.ALL.AURA_OF_SATAN.Damager", "&8(&4&lAURA OF SATAN&8) &7&oDu hast &c&oein Herz &7&oSchaden erlitten..");
		cfg.addDefault("ARMOR.ALL.OBSIDIAN_SHIELD.Player", "&8(&5&lOBSIDIAN SHIELD&8) &7&oDu hast keinen &c&oFeuerschaden &7&oerhalten..");
		cfg.addDefault("ARMOR.BOOTS.FEATHER.Player", "&8(&9&lFEATHER&8) &7&oDu hast keinen &c&oFallschaden &7&oerhalten..");
		
		// Others
		cfg.addDefault("OTHERS.SOULBOUND.Player", "&8(&b&lSOULBOUND&8) &fDu hast dein Seelengebundenes Item wieder bekommen.");
		
		// Without copyDefaults(true), the added defaults would only act as fallbacks in memory and
		// save would not write them to the file.
		cfg.options().copyDefaults(true);
		try {
			// Saving rewrites the whole file, so the header and all merged keys are written
			// together.
			cfg.save(file);
		} catch (IOException e) {
			e.printStackTrace();
		}
	}
	
	/**
	 * Works the same way as load_GERMAN, on ENGLISH.yml with English texts; both methods add the
	 * same set of keys, so either file answers every getConfiguration lookup.
	 */
	public static void load_ENGLISH() {
		File file = new File("plugins//" + AEnchant.getInstance().getDescription().getName() + "//languages//ENGLISH.yml");
		FileConfiguration cfg = YamlConfiguration.loadConfiguration(file);
		
		// Same handling as in load_GERMAN: a creation failure is ignored and the final save tries
		// to write the file again.
		if(!file.exists()) {
			try {
				file.createNewFile();
				Bukkit.getConsoleSender().sendMessage("§f[aENCHANT] §aLanguage template for language §eENGLISH §asuccessfully created.");
			} catch (IOException e) {}
		}
		
		// Only the language word differs from the German header.
		cfg.options().header("Message Template ENGLISH for aEnchant version " + AEnchant.getInstance().getDescription().getVersion() + " by Mira Falk");
		
		// Overall
		cfg.addDefault("OVERALL.Syntax", "&fSyntax&7: &e");
		cfg.addDefault("OVERALL.Offline", "&cThat player is offline.");
		cfg.addDefault("OVERALL.Console", "&cThis may only be performed by a human.");
		
		// Scrolls
		cfg.addDefault("SCROLLS.NoDrop", "&cYou may not drop items while using an enchantment scroll.");
		cfg.addDefault("SCROLLS.Remove", "&7&oThe scroll disappeared..");
		cfg.addDefault("SCROLLS.Stop", "&aEnchanting cancelled.");
		cfg.addDefault("SCROLLS.Hint", "&aType &2enchant &ato enchant, or &ccancel &ato stop enchanting.");
		cfg.addDefault("SCROLLS.TooMuch", "&cYou may only use one scroll at a time.");
		
		// Sword
		cfg.addDefault("SWORD.BLIND.Player", "&8(&8&lBLIND&8) &7&oYou got &8&oblinded &7&ofor &8&o2 seconds&7&o..");
		cfg.addDefault("SWORD.BLIND.Damager", "&8(&8&lBLIND&8) &7&oYour opponent got &8&oblinded &7&ofor &8&o2 seconds&7&o..");
		cfg.addDefault("SWORD.LIFESTEAL.Player", "&8(&c&lLIFESTEAL&8) &7&oYour opponent healed himself for &c&ohalf a heart&7&o..");
		cfg.addDefault("SWORD.LIFESTEAL.Damager", "&8(&c&lLIFESTEAL&8) &7&oYou healed yourself for &c&ohalf a heart&7&o..");
		cfg.addDefault("SWORD.BEHEADING.Player", "&8(&7&lBEHEADING&8) &7&oYour opponent &c&odropped his head&7&o..");
		cfg.addDefault("SWORD.POISON.Player", "&8(&2&lPOISON&8) &7&oYou got &a&opoisoned &7&ofor &8&o2 seconds&7&o..");
		cfg.addDefault("SWORD.POISON.Damager", "&8(&2&lPOISON&8) &7&oYour opponent got &a&opoisoned &7&ofor &8&o2 seconds&7&o..");
		
		// Bow
		cfg.addDefault("BOW.ENDERBOW.Player", "&7&oYou got teleported to your &5&oEnderBow&7&o..");
		cfg.addDefault("BOW.BLAZE.Player", "&8(&6&lBLAZE&8) &7&oYour arrow turned &c&ointo fire&7&o..");
		cfg.addDefault("BOW.FIREWORK.Player", "&8(&d&lFIREWORK&8) &7&oYou shot a &c&ofirework&7&o..");
		
		// Tools
		cfg.addDefault("TOOLS.ALL.ENERGIZING.Player", "&8(&e&lENERGIZING&8) &7&oYou got a boost of &c&ohaste&7&o..");
		cfg.addDefault("TOOLS.ALL.AUTO_REPAIR.Player", "&8(&9&lAUTO REPAIR&8) &7&oYour tool gained &c&odurability&7&o..");
		cfg.addDefault("TOOLS.PICKAXE.SMELTING.Player", "&8(&6&lSMELTING&8) &7&oThe &c&oingot &7&ogot dropped..");
		cfg.addDefault("TOOLS.PICKAXE.GOD_TOUCH.Player_Success", "&8(&9&lGOD TOUCH&8) &7&oYou destroyed a &c&oSpawner &7&osuccessfully!");
		cfg.addDefault("TOOLS.PICKAXE.GOD_TOUCH.Player_NoSuccess", "&8(&9&lGOD TOUCH&8) &c&oNo luck this time.. :c");
		cfg.addDefault("TOOLS.PICKAXE.GOD_TOUCH.Player_Spawner", "&8(&9&lGOD TOUCH&8) &7&oYou placed a destroyed spawner&7&o!");
		
		// Armor
		cfg.addDefault("ARMOR.ALL.AURA_OF_GOD.Player", "&8(&a&lAURA OF GOD&8) &7&oYou healed yourself for &c&ohalf a heart&7&o..");
		cfg.addDefault("ARMOR.ALL.AURA_OF_GOD.Damager", "&8(&a&lAURA OF GOD&8) &7&oYour opponent healed him for &c&ohalf a heart&7&o..");
		cfg.addDefault("ARMOR.ALL.AURA_OF_SATAN.Player", "&8(&4&lAURA OF SATAN&8) &7&oYour opponent lost &c&oone heart&7&o..");
		cfg.addDefault("ARMOR.ALL.AURA_OF_SATAN.Damager", "&8(&4&lAURA OF SATAN&8) &7&oYou lost &c&oone heart&7&o..");		
		cfg.addDefault("ARMOR.ALL.OBSIDIAN_SHIELD.Player", "&8(&5&lOBSIDIAN SHIELD&8) &7&oYou are immune to &c&oFire &7&odamage..");
		cfg.addDefault("ARMOR.BOOTS.FEATHER.Player", "&8(&9&lFEATHER&8) &7&oYour &c&ofall damage &7&ogot cancelled..");
		
		// Others
		cfg.addDefault("OTHERS.SOULBOUND.Player", "&8(&b&lSOULBOUND&8) &fYour soulbound item returned to you.");
		
		// Keys already in ENGLISH.yml keep their values; only keys that are absent are filled from
		// the defaults above.
		cfg.options().copyDefaults(true);
		try {
			// A failed save is only printed as a stack trace; the method still returns normally,
			// and later lookups read whatever is on disk.
			cfg.save(file);
		} catch (IOException e) {
			e.printStackTrace();
		}
	}

}
