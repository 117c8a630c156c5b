// Stand-in for the Minecraft server that runs Bukkit plug-ins (no server can be had here): it loads a plug-in from
// its plugin.yml, keeps the plug-ins' commands, the players who joined and one world.
package org.bukkit;

import java.io.File;
import java.io.InputStream;
import java.net.URL;
import java.net.URLClassLoader;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.bukkit.command.CommandSender;
import org.bukkit.command.ConsoleCommandSender;
import org.bukkit.command.PluginCommand;
import org.bukkit.entity.Player;
import org.bukkit.plugin.PluginDescriptionFile;
import org.bukkit.plugin.PluginManager;
import org.bukkit.plugin.java.JavaPlugin;

public class Server {
    private final PluginManager pluginManager = new PluginManager();
    private final ConsoleCommandSender console = new ConsoleCommandSender();
    private final Map<String, PluginCommand> commands = new HashMap<>();
    private final List<Player> players = new ArrayList<>();
    private final World world = new World();

    public Server() {
        Bukkit.setServer(this);
    }

    public PluginManager getPluginManager() {
        return pluginManager;
    }

    public ConsoleCommandSender getConsoleSender() {
        return console;
    }

    public PluginCommand getPluginCommand(String name) {
        return commands.get(name.toLowerCase());
    }

    public World getWorld() {
        return world;
    }

    public int broadcastMessage(String message) {
        for (Player player : players) {
            player.sendMessage(message);
        }
        console.sendMessage(message);
        return players.size();
    }

    /** Loads and enables the plug-in whose plugin.yml lies at the root of this jar or folder, as a server does. */
    public JavaPlugin loadPlugin(URL location) throws Exception {
        // Loading here also enables the plug-in and never calls onLoad. Bukkit's loadPlugin only
        // loads, and the server calls onLoad and enables plug-ins in a later step.
        URLClassLoader loader = new URLClassLoader(new URL[] {location}, Server.class.getClassLoader());
        PluginDescriptionFile description;
        try (InputStream in = loader.findResource("plugin.yml").openStream()) {
            description = new PluginDescriptionFile(in);
        }
        for (String dependency : description.getDepend()) {
            if (pluginManager.getPlugin(dependency) == null) {
                console.sendMessage("Could not load '" + location + "': Unknown dependency " + dependency);
                return null;
            }
        }
        JavaPlugin plugin = (JavaPlugin) loader.loadClass(description.getMain()).newInstance();
        plugin.init(this, description, new File("plugins", description.getName()), loader);
        for (String command : description.getCommands()) {
            commands.put(command.toLowerCase(), new PluginCommand());
        }
        pluginManager.addPlugin(plugin);
        console.sendMessage("[" + description.getName() + "] Enabling " + description.getFullName());
        try {
            plugin.onEnable();
            plugin.setEnabled(true);
        } catch (Throwable t) {
            console.sendMessage("Error occurred while enabling " + description.getFullName());
            t.printStackTrace();
        }
        return plugin;
    }

    public Player join(String name) {
        Player player = new Player(name, world.getSpawnLocation());
        players.add(player);
        return player;
    }

    public boolean dispatchCommand(CommandSender sender, String commandLine) {
        String[] words = commandLine.trim().split(" +");
        // Only commands from loaded plug-ins' plugin.yml files are known here; Bukkit's server
        // also has built-in ones such as help.
        PluginCommand command = getPluginCommand(words[0]);
        if (command == null) {
            sender.sendMessage("Unknown command. Type \"/help\" for help.");
            return false;
        }
        return command.execute(sender, words[0], Arrays.copyOfRange(words, 1, words.length));
    }
}
