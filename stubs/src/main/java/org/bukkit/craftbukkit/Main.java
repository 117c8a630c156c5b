// Start of the stand-in server (no Minecraft server can be had here): loads WorldGuard's stand-in and the plug-in jar
// it is given from their plugin.yml, lets the operator Steve join with Alex beside him, and runs Steve's typed lines,
// printing after each what the players received and what lies in the world.
package org.bukkit.craftbukkit;

import java.io.BufferedReader;
import java.io.File;
import java.io.InputStreamReader;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

import com.sk89q.worldguard.bukkit.WorldGuardPlugin;

import org.bukkit.ChatColor;
import org.bukkit.Location;
import org.bukkit.Material;
import org.bukkit.Server;
import org.bukkit.World;
import org.bukkit.block.Block;
import org.bukkit.entity.Entity;
import org.bukkit.entity.Player;
import org.bukkit.event.entity.EntityDamageEvent.DamageCause;
import org.bukkit.inventory.Inventory;
import org.bukkit.inventory.ItemStack;

public final class Main {
    private static final Map<Player, Inventory> opened = new HashMap<>();
    private static final Map<Player, String> states = new HashMap<>();
    private static final Set<Entity> seen = new HashSet<>();

    private Main() {
    }

    /**
     * args[0] must be the plug-in's jar or folder; CraftBukkit's Main instead reads server options
     * and loads plug-ins from the plugins folder.
     */
    public static void main(String[] args) throws Exception {
        Server server = new Server();
        WorldGuardPlugin worldGuard = (WorldGuardPlugin) server.loadPlugin(Main.class.getResource("/WorldGuard/"));
        server.loadPlugin(new File(args[0]).toURI().toURL());
        Player steve = server.join("Steve");
        Player alex = server.join("Alex");
        steve.setOp(true);
        World world = server.getWorld();
        Location front = new Location(world, 1, 64, 0);
        report(steve, alex, world);
        BufferedReader in = new BufferedReader(new InputStreamReader(System.in, StandardCharsets.UTF_8));
        for (String line; (line = in.readLine()) != null;) {
            String[] words = line.trim().split(" +");
            double amount = words.length > 1 && words[words.length - 1].matches("[0-9.]+")
                    ? Double.parseDouble(words[words.length - 1]) : 1;
            try {
                switch (words[0]) {
                    case "hold":
                        steve.hold(new ItemStack(material(words[1]), (int) amount));
                        break;
                    case "use":
                        steve.rightClick();
                        break;
                    case "click":
                        steve.clickSlot((int) amount);
                        break;
                    case "drop":
                        steve.dropHeld();
                        break;
                    case "pickup":
                        steve.pickUp();
                        break;
                    case "select":
                        steve.getInventory().setHeldItemSlot((int) amount);
                        break;
                    case "hit":
                        steve.hit(alex, amount);
                        break;
                    case "hitme":
                        alex.hit(steve, amount);
                        break;
                    case "damage":
                        steve.damage(DamageCause.valueOf(words[1].toUpperCase()), amount);
                        break;
                    case "hunger":
                        steve.hunger();
                        break;
                    case "shoot":
                        steve.shootBow(new Location(world, 10, 64, 0));
                        break;
                    case "break":
                        world.getBlockAt(front).setType(material(words[1]));
                        steve.breakBlock(world.getBlockAt(front));
                        break;
                    case "place":
                        steve.placeBlock(front);
                        break;
                    case "protect":
                        worldGuard.protect(front, front);
                        break;
                    case "die":
                        steve.die();
                        break;
                    case "console":
                        server.dispatchCommand(server.getConsoleSender(), line.trim().substring("console".length()));
                        break;
                    default:
                        steve.chat(line);
                }
            } catch (RuntimeException e) {
                print("? " + e);
            }
            report(steve, alex, world);
        }
    }

    private static Material material(String name) {
        return Material.valueOf(name.toUpperCase());
    }

    private static void report(Player steve, Player alex, World world) {
        for (Player player : new Player[] {steve, alex}) {
            if (player.getHealth() == 0) {
                player.respawn();
            }
            for (String message : player.getMessages()) {
                print(player.getName() + " chat: " + message);
            }
            for (String message : player.getActionBar()) {
                print(player.getName() + " action bar: " + message);
            }
            for (Object sound : player.getSounds()) {
                print(player.getName() + " hears " + sound);
            }
            player.getMessages().clear();
            player.getActionBar().clear();
            player.getSounds().clear();
            Inventory open = player.getOpenInventory();
            if (open != null && opened.put(player, open) != open) {
                print(player.getName() + " sees " + open.getTitle());
                for (int slot = 0; slot < open.getSize(); slot++) {
                    if (open.getItem(slot) != null) {
                        print("  " + slot + ": " + open.getItem(slot));
                    }
                }
            }
            List<String> items = new ArrayList<>();
            ItemStack[] contents = player.getInventory().getContents();
            for (int slot = 0; slot < contents.length; slot++) {
                if (contents[slot] != null) {
                    items.add((slot < 36 ? slot + ": " : "worn: ") + contents[slot]);
                }
            }
            String state = player.getName() + ": health " + player.getHealth() + ", food " + player.getFoodLevel()
                    + ", at " + player.getLocation() + ", effects " + player.getActivePotionEffects() + ", items " + items;
            if (!state.equals(states.put(player, state))) {
                print(state);
            }
        }
        for (Entity entity : world.getEntities()) {
            if (seen.add(entity)) {
                print("world: " + entity);
            }
        }
        Block block = world.getBlockAt(new Location(world, 1, 64, 0));
        if (block.getType() != Material.AIR) {
            print("world: " + block);
        }
        print("Steve holds " + steve.getInventory().getItemInMainHand());
    }

    private static void print(String line) {
        System.out.println(ChatColor.stripColor(line));
    }
}
