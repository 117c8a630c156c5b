/*
 * Starts a server in German and checks that console, help, enchanting, permission and scroll texts
 * come from the German file.
 */
package at.Dorberen.aEnchant;

import org.bukkit.Material;
import org.junit.jupiter.api.Test;

/** Each test class runs in a server of its own; this one starts in German. */
class LanguageTest extends ServerFixture {

    @Test
    void germanTexts() throws Exception {
        // The fresh server from this call runs with language set to GERMAN in config.yml.
        start("language: GERMAN");
        assertSaid(server.getConsoleSender().getMessages(), "Plugin wurde mit der Sprache DEUTSCH aktiviert!");
        steve.performCommand("ae");
        assertSaid(steve.getMessages(), "Du hast als Sprache Deutsch ausgewählt!");
        enchanted(Material.BOW, "blind", "blaze");
        assertSaid(steve.getMessages(), "Die Verzauberung BLIND ist nur für den Item-Typen SWORD verfügbar!");
        assertSaid(steve.getMessages(), "Die Verzauberung BLAZE wurde auf dein Item hinzugefügt.");
        alex.performCommand("ae scroll blind");
        assertSaid(alex.getMessages(), "Keine Berechtigung (aEnchant.scroll).");
        steve.performCommand("ae scroll blaze");
        // The blaze scroll sits in slot 1, so the hand moves there before right-clicking.
        steve.getInventory().setHeldItemSlot(1);
        steve.rightClick();
        assertSaid(steve.getMessages(), "Schreib enchant um zu verzaubern, oder cancel um abzubrechen.");
    }
}
