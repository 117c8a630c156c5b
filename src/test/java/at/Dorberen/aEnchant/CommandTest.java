/*
 * Drives the aEnchant commands, enchanting menu, scrolls and API events through players on a
 * freshly started server, checking chat, action-bar text, inventories and open menus. Steve joins
 * as an operator and Alex without, so permission checks give both the same command. Texts are
 * matched as substrings after colour codes are stripped, while lore and titles are compared
 * exactly with their codes.
 */
package at.Dorberen.aEnchant;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertNull;
import static org.junit.jupiter.api.Assertions.assertTrue;

import at.Dorberen.aEnchant.API.PlayerEnchantEvent;
import at.Dorberen.aEnchant.API.PlayerEnchantInventoryOpenEvent;
import at.Dorberen.aEnchant.Enums.EnchantmentType;

import java.io.File;
import java.util.Arrays;
import java.util.Collections;

import org.bukkit.Material;
import org.bukkit.Sound;
import org.bukkit.event.EventHandler;
import org.bukkit.event.Listener;
import org.bukkit.inventory.ItemStack;
import org.junit.jupiter.api.BeforeEach;
import org.junit.jupiter.api.Test;

class CommandTest extends ServerFixture {
    static final String SCROLL = "§e§lEnchantment Scroll";

    @BeforeEach
    void setUp() throws Exception {
        // start wipes the plugins folder first, so every test sees the files and state of a first
        // start.
        start();
    }

    @Test
    void startWritesItsFilesAndPrintsTheLanguage() {
        // The plugin writes these four files itself on a first start.
        for (String file : new String[] {"config.yml", "settings.yml", "languages/GERMAN.yml", "languages/ENGLISH.yml"}) {
            assertTrue(new File("plugins/aEnchant", file).isFile(), file);
        }
        assertSaid(server.getConsoleSender().getMessages(), "Plugin enabled with language ENGLISH!");
        assertTrue(plugin.isEnabled());
    }

    @Test
    void helpPageForPlayersAndConsoleMessage() {
        steve.performCommand("ae");
        assertSaid(steve.getMessages(), "aEnchant owns 17 completely new enchantments.");
        assertSaid(steve.getMessages(), "/ae list - Lists all enchantments available");
        server.dispatchCommand(server.getConsoleSender(), "ae");
        assertSaid(server.getConsoleSender().getMessages(), "[aEnchant] This may only be performed by a human.");
    }

    @Test
    void listShowsAllEnchantments() {
        steve.performCommand("ae list");
        // list prints Arrays.toString of the enum values, so the line keeps enum order and
        // brackets.
        assertSaid(steve.getMessages(), "Enchantments: " + Arrays.toString(EnchantmentType.values()));
        // 17 must match the help text above and getEnchantsAmount in the API test; adding an
        // enchantment changes all three.
        assertEquals(17, EnchantmentType.values().length);
    }

    @Test
    void scrollIsGivenOnlyWithPermissionAndAKnownName() {
        steve.performCommand("ae scroll blind");
        // The scroll lands in the first slot with the enum name in capitals as its lore, unlike
        // the capitalised name /ae enchant writes on items.
        ItemStack scroll = steve.getInventory().getItem(0);
        assertEquals(SCROLL, scroll.getItemMeta().getDisplayName());
        assertEquals(Collections.singletonList("§9BLIND"), scroll.getItemMeta().getLore());

        steve.performCommand("ae scroll sharpness");
        // An unknown name answers with the enchantment list, matched only up to its first entry.
        assertSaid(steve.getMessages(), "Enchantments: [AURA_OF_GOD");
        alex.performCommand("ae scroll blind");
        // Alex lacks aEnchant.scroll, so he gets the message and nothing in his inventory.
        assertSaid(alex.getMessages(), "You are missing a permission (aEnchant.scroll).");
        assertNull(alex.getInventory().getItem(0));
    }

    @Test
    void enchantCommandAddsTheLoreLineOnce() {
        // Enchanting with blind and then BLIND shows names are case-insensitive and a second try
        // adds no second lore line.
        ItemStack sword = enchanted(Material.IRON_SWORD, "blind", "BLIND");
        assertEquals(Collections.singletonList("§9Blind"), sword.getItemMeta().getLore());
        assertSaid(steve.getMessages(), "The enchantment BLIND was bound to your item successfully.");
    }

    @Test
    void enchantCommandRefusesWrongItemUnknownNameAndMissingPermission() {
        // Each name fits another item type and is refused with that type; the bow keeps no meta at
        // all.
        ItemStack bow = enchanted(Material.BOW, "blind", "feather", "smelting");
        assertSaid(steve.getMessages(), "The enchantment BLIND is only available for the Item-Type SWORD!");
        assertSaid(steve.getMessages(), "The enchantment FEATHER is only available for the Item-Type ARMOR_BOOTS!");
        assertSaid(steve.getMessages(), "The enchantment SMELTING is only available for the Item-Type TOOL_PICKAXE!");
        assertFalse(bow.hasItemMeta());
        steve.performCommand("ae enchant sharpness");
        assertSaid(steve.getMessages(), "Enchantments: [AURA_OF_GOD");

        // Both the named command and the menu need aEnchant.enchant; Alex gets neither a changed
        // sword nor an open menu.
        alex.hold(new ItemStack(Material.IRON_SWORD));
        alex.performCommand("ae enchant blind");
        alex.performCommand("ae enchant");
        assertSaid(alex.getMessages(), "You are missing a permission (aEnchant.enchant).");
        assertFalse(alex.getInventory().getItemInMainHand().hasItemMeta());
        assertNull(alex.getOpenInventory());
    }

    @Test
    void enchantWithoutNameOpensTheGuiOnlyWithAnItemInHand() {
        // Steve's hand is empty here, so the menu stays closed and the reason goes to the action
        // bar.
        steve.performCommand("ae enchant");
        assertSaid(steve.getActionBar(), "For this usage you have to hold a item");
        assertNull(steve.getOpenInventory());
        steve.performCommand("ae scrolls");
        assertSaid(steve.getMessages(), "Syntax: /ae <enchant/scroll/list> <Enchantment>");

        steve.hold(new ItemStack(Material.IRON_SWORD));
        steve.performCommand("ae enchant");
        assertEquals("§8❙ §b§laEnchant §7» §fSword", steve.getOpenInventory().getTitle());
    }

    @Test
    void guiSwitchesPagesAndEnchantsTheHeldItem() {
        // With no names, enchanted only puts a plain bow in Steve's hand.
        ItemStack bow = enchanted(Material.BOW);
        steve.performCommand("ae enchant");
        String[] pages = {"Sword", "Bow", "Tools", "Armor", "Special"};
        // Slots 11 to 15 are the page buttons; slot - 11 picks the expected title, e.g. slot 13
        // gives pages[2], Tools.
        for (int slot = 11; slot <= 15; slot++) {
            steve.clickSlot(slot);
            assertEquals("§8❙ §b§laEnchant §7» §f" + pages[slot - 11], steve.getOpenInventory().getTitle());
        }
        assertEquals(5, steve.getSounds().size());
        assertEquals(Sound.ENTITY_EXPERIENCE_ORB_PICKUP, steve.getSounds().get(0));

        steve.clickSlot(12);
        // Slot 27 on the Bow page enchants the held bow; the menu items keep their names and no
        // copy reaches Steve's inventory.
        steve.clickSlot(27);
        assertEquals(Collections.singletonList("§9EnderBow"), bow.getItemMeta().getLore());
        assertEquals("§5EnderBow", steve.getOpenInventory().getItem(27).getItemMeta().getDisplayName());
        assertEquals("§dBow", steve.getOpenInventory().getItem(12).getItemMeta().getDisplayName());
        assertNull(steve.getInventory().getItem(1));

        // A click at raw slot 54 + 27, beyond the menu's own slots, must leave the bow in Steve's
        // slot 0.
        steve.clickSlot(54 + 27);
        assertEquals(bow, steve.getInventory().getItem(0));
    }

    @Test
    void scrollEnchantsTheHeldItemAndDisappears() {
        steve.performCommand("ae scroll soulbound");
        // Right-clicking the scroll starts a chat prompt; the next chat line answers it.
        steve.rightClick();
        assertSaid(steve.getMessages(), "Type enchant to enchant, or cancel to stop enchanting.");
        ItemStack sword = enchanted(Material.IRON_SWORD);
        // The word enchant enchants the item in hand, removes the scroll and is kept out of public
        // chat, as Alex's messages show.
        steve.chat("enchant");
        assertEquals(Collections.singletonList("§9Soulbound"), sword.getItemMeta().getLore());
        assertSaid(steve.getMessages(), "The scroll disappeared..");
        assertNull(steve.getInventory().getItem(0));
        assertFalse(text(alex.getMessages()).contains("enchant"));
    }

    @Test
    void scrollUsedAfterItsStackGrewTakesOneScroll() {
        steve.performCommand("ae scroll blind");
        steve.rightClick();
        // A second scroll given while the prompt is open stacks onto the first; finishing takes
        // only one of the two.
        steve.performCommand("ae scroll blind");
        enchanted(Material.IRON_SWORD);
        steve.chat("enchant");
        assertEquals(1, steve.getInventory().getItem(0).getAmount());
        assertSaid(steve.getMessages(), "The scroll disappeared..");
    }

    @Test
    void scrollHintCancelDropAndStackRules() {
        steve.performCommand("ae scroll blind");
        steve.rightClick();
        steve.chat("hello");
        // Other chat is not sent on; it makes Steve's first message appear a second time.
        assertEquals(2, Collections.frequency(steve.getMessages(), steve.getMessages().get(0)));
        steve.dropHeld();
        // While the prompt is open the scroll cannot be dropped and stays in hand.
        assertSaid(steve.getMessages(), "You may not drop items while using an enchantment scroll.");
        assertEquals(SCROLL, steve.getInventory().getItemInMainHand().getItemMeta().getDisplayName());
        steve.chat("cancel");
        assertSaid(steve.getMessages(), "Enchanting cancelled.");
        steve.chat("enchant");
        // After cancel the word enchant is plain chat that Alex sees.
        assertSaid(alex.getMessages(), "<Steve> enchant");

        steve.performCommand("ae scroll blind");
        assertEquals(2, steve.getInventory().getItemInMainHand().getAmount());
        steve.rightClick();
        // A stack of two scrolls cannot be used; only one at a time.
        assertSaid(steve.getMessages(), "You may only use one scroll at a time.");
        steve.dropHeld();
        assertEquals(Material.AIR, steve.getInventory().getItemInMainHand().getType());
    }

    @Test
    void actionBarTextsComeFromTheLanguageFile() throws Exception {
        org.bukkit.configuration.file.YamlConfiguration english = org.bukkit.configuration.file.YamlConfiguration
                .loadConfiguration(new File("plugins/aEnchant/languages/ENGLISH.yml"));
        // The file is changed after start, so the check passes only if the text is taken from the
        // file rather than from defaults held in memory.
        english.set("TOOLS.ALL.ENERGIZING.Player", "&aHaste from the file");
        english.save(new File("plugins/aEnchant/languages/ENGLISH.yml"));
        enchanted(Material.IRON_PICKAXE, "energizing");
        steve.breakBlock(server.getWorld().getBlockAt(steve.getLocation()));
        // Exact match: the prefix, then &a translated to its colour code, and no second action-bar
        // message.
        assertEquals(Collections.singletonList("§7[§baEnchant§7] §aHaste from the file"), steve.getActionBar());
    }

    @Test
    void noActionBarWhenItIsOff() throws Exception {
        // Calling start again replaces the server from setUp with one whose config.yml holds this
        // line.
        start("useActionbar: false");
        enchanted(Material.IRON_PICKAXE, "energizing");
        steve.breakBlock(server.getWorld().getBlockAt(steve.getLocation()));
        assertTrue(steve.getActionBar().isEmpty());
        // Energizing still gives its one potion effect; only the message is gone.
        assertEquals(1, steve.getActivePotionEffects().size());
    }

    @Test
    void debugBroadcastsEnchantingAndScrolls() throws Exception {
        // With debug on, steps are broadcast to players such as Alex and a scroll cleanup notice
        // goes to the console.
        start("debug: true");
        steve.performCommand("ae scroll blind");
        steve.rightClick();
        enchanted(Material.IRON_SWORD);
        steve.chat("enchant");
        assertSaid(alex.getMessages(), "right-clicking enchantment scroll BLIND ( Steve )");
        assertSaid(alex.getMessages(), "Steve wants to enchant with enchantment BLIND");
        assertSaid(alex.getMessages(), "[aEnchant] [DEBUG] Player Steve enchanted IRON_SWORD with BLIND");
        assertSaid(server.getConsoleSender().getMessages(), "Player has one or more enchantment scrolls in inventory, removing");
    }

    @Test
    void apiEventsCanBeCancelledByOtherPlugins() throws Exception {
        assertEquals(17, ((AEnchant) plugin).getEnchantsAmount());
        server.getPluginManager().registerEvents(new Listener() {
            @EventHandler
            public void on(PlayerEnchantEvent e) {
                // Only poison is vetoed, so blind still goes through, and every menu opening is
                // vetoed.
                e.setCancelled(e.getEnchantmentType() == EnchantmentType.POISON);
            }

            @EventHandler
            public void on(PlayerEnchantInventoryOpenEvent e) {
                e.setCancelled(true);
            }
        }, plugin);
        ItemStack sword = enchanted(Material.IRON_SWORD, "poison", "blind");
        assertEquals(Collections.singletonList("§9Blind"), sword.getItemMeta().getLore());
        steve.performCommand("ae enchant");
        assertNull(steve.getOpenInventory());
    }
}
