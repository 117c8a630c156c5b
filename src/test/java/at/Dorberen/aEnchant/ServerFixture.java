package at.Dorberen.aEnchant;

import static org.junit.jupiter.api.Assertions.assertTrue;

import com.sk89q.worldguard.bukkit.WorldGuardPlugin;

import java.io.File;
import java.io.IOException;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Comparator;
import java.util.List;
import java.util.function.BooleanSupplier;
import java.util.stream.Stream;

import org.bukkit.ChatColor;
import org.bukkit.Material;
import org.bukkit.Server;
import org.bukkit.entity.Entity;
import org.bukkit.entity.Item;
import org.bukkit.entity.Player;
import org.bukkit.inventory.ItemStack;
import org.bukkit.plugin.java.JavaPlugin;

/** A stand-in server, started anew on an empty plugins folder, with WorldGuard and aEnchant loaded as a server loads them. */
abstract class ServerFixture {
    Server server;
    WorldGuardPlugin worldGuard;
    JavaPlugin plugin;
    Player steve;
    Player alex;

    /** The lines are written into aEnchant's config.yml before the start. */
    void start(String... configLines) throws Exception {
        // Files from an earlier start would carry its config over. Deepest paths are deleted
        // first, since a folder must be empty before File.delete removes it.
        File plugins = new File("plugins");
        if (plugins.exists()) {
            try (Stream<java.nio.file.Path> files = Files.walk(plugins.toPath())) {
                files.sorted(Comparator.reverseOrder()).map(java.nio.file.Path::toFile).forEach(File::delete);
            }
        }
        // Written before loading, so the plugin reads these lines. With none given, it writes its
        // own default files.
        if (configLines.length > 0) {
            write("config.yml", configLines);
        }
        server = new Server();
        // WorldGuard loads first so aEnchant finds it when it enables.
        worldGuard = (WorldGuardPlugin) server.loadPlugin(WorldGuardPlugin.class.getResource("/WorldGuard/"));
        plugin = server.loadPlugin(AEnchant.class.getProtectionDomain().getCodeSource().getLocation());
        steve = server.join("Steve");
        // Tests rely on Steve having every permission and Alex none.
        steve.setOp(true);
        alex = server.join("Alex");
    }

    static void write(String file, String... lines) throws IOException {
        File path = new File("plugins/aEnchant", file);
        // The folder may have just been deleted.
        path.getParentFile().mkdirs();
        Files.write(path.toPath(), Arrays.asList(lines), StandardCharsets.UTF_8);
    }

    /** Steve takes a new stack in hand and enchants it with /ae enchant; the live stack in his hand. */
    ItemStack enchanted(Material material, String... enchantments) {
        steve.hold(new ItemStack(material));
        for (String enchantment : enchantments) {
            steve.performCommand("ae enchant " + enchantment);
        }
        // The live stack is returned so later changes made by the plugin show on it.
        return steve.getInventory().getItemInMainHand();
    }

    /** Steve puts on a new piece of armor, enchanted with /ae enchant. */
    void wear(Material material, String... enchantments) {
        enchanted(material, enchantments);
        // A right-click with armor in hand puts it on.
        steve.rightClick();
    }

    List<ItemStack> dropped() {
        List<ItemStack> items = new ArrayList<>();
        for (Entity entity : server.getWorld().getEntities()) {
            if (entity instanceof Item) {
                items.add(((Item) entity).getItemStack());
            }
        }
        return items;
    }

    static String text(List<String> lines) {
        // Colours are stripped so expectations are plain text; joining lets one search cover all
        // lines.
        return ChatColor.stripColor(String.join("\n", lines));
    }

    static void assertSaid(List<String> lines, String expected) {
        assertTrue(text(lines).contains(expected), () -> "no '" + expected + "' in:\n" + text(lines));
    }

    /** Chance-based enchantments: the action is repeated, a bounded number of times, until it shows. */
    static void repeatUntil(Runnable action, BooleanSupplier shown) {
        // At most 300 tries, stopping as soon as the effect shows; fails if it never does.
        for (int i = 0; i < 300 && !shown.getAsBoolean(); i++) {
            action.run();
        }
        assertTrue(shown.getAsBoolean(), "not shown in 300 tries");
    }
}
