// Stand-in for Bukkit's org.bukkit.plugin.PluginDescriptionFile (the Bukkit API can't be had here): a plugin.yml.
package org.bukkit.plugin;

import java.io.InputStream;
import java.util.Collection;
import java.util.Collections;
import java.util.List;
import java.util.Map;

import org.yaml.snakeyaml.Yaml;

public class PluginDescriptionFile {
    private final String name;
    private final String version;
    private final String main;
    private final List<String> depend;
    private final Collection<String> commands;

    @SuppressWarnings("unchecked")
    public PluginDescriptionFile(InputStream pluginYml) {
        Map<String, Object> yml = new Yaml().load(pluginYml);
        // A missing key gives the string "null" here; Bukkit rejects a description that lacks
        // name, version or main with an exception.
        name = String.valueOf(yml.get("name"));
        version = String.valueOf(yml.get("version"));
        main = String.valueOf(yml.get("main"));
        depend = yml.containsKey("depend") ? (List<String>) yml.get("depend") : Collections.<String>emptyList();
        commands = yml.containsKey("commands") ? ((Map<String, Object>) yml.get("commands")).keySet()
                : Collections.<String>emptySet();
    }

    public String getName() {
        return name;
    }

    public String getVersion() {
        return version;
    }

    public String getFullName() {
        return name + " v" + version;
    }

    public String getMain() {
        return main;
    }

    public List<String> getDepend() {
        return depend;
    }

    public Collection<String> getCommands() {
        return commands;
    }
}
