package at.Dorberen.aEnchant;

import static org.junit.jupiter.api.Assertions.assertTrue;

import org.junit.jupiter.api.Test;

/** A server of its own, whose config.yml names no language aEnchant has. */
class InvalidLanguageTest extends ServerFixture {

    @Test
    void warnsAndStillEnables() throws Exception {
        // An unknown language only logs a warning; the plugin still enables.
        start("language: KLINGON");
        assertSaid(server.getConsoleSender().getMessages(), "[aEnchant] Please select a valid language in config.yml !");
        assertTrue(plugin.isEnabled());
    }
}
