// Stand-in for Bukkit's org.bukkit.configuration.file.FileConfiguration (the Bukkit API can't be had here): values
// under dotted paths, defaults, a header, and saving as YAML through snakeyaml.
package org.bukkit.configuration.file;

import java.io.File;
import java.io.IOException;
import java.io.OutputStreamWriter;
import java.io.Writer;
import java.nio.file.Files;
import java.util.LinkedHashMap;
import java.util.Map;

import org.yaml.snakeyaml.DumperOptions;
import org.yaml.snakeyaml.Yaml;

public abstract class FileConfiguration {
    protected final Map<String, Object> values = new LinkedHashMap<>();
    private final Options options = new Options();
    private FileConfiguration defaults;

    public Object get(String path) {
        Object node = values;
        for (String key : path.split("\\.")) {
            node = node instanceof Map ? ((Map<?, ?>) node).get(key) : null;
        }
        return node == null && defaults != null ? defaults.get(path) : node;
    }

    public String getString(String path) {
        Object value = get(path);
        return value == null ? null : value.toString();
    }

    public boolean getBoolean(String path) {
        return Boolean.TRUE.equals(get(path));
    }

    /**
     * Setting null stores null here, while Bukkit removes the path. A path through a value that is
     * not a map throws ClassCastException, where Bukkit puts a new section in its place.
     */
    @SuppressWarnings("unchecked")
    public void set(String path, Object value) {
        String[] keys = path.split("\\.");
        Map<String, Object> section = values;
        for (int i = 0; i < keys.length - 1; i++) {
            section = (Map<String, Object>) section.computeIfAbsent(keys[i], key -> new LinkedHashMap<String, Object>());
        }
        section.put(keys[keys.length - 1], value);
    }

    public void addDefault(String path, Object value) {
        if (defaults == null) {
            defaults = new YamlConfiguration();
        }
        defaults.set(path, value);
    }

    public void setDefaults(FileConfiguration defaults) {
        this.defaults = defaults;
    }

    public Options options() {
        return options;
    }

    public void save(File file) throws IOException {
        file.getAbsoluteFile().getParentFile().mkdirs();
        DumperOptions dumper = new DumperOptions();
        dumper.setDefaultFlowStyle(DumperOptions.FlowStyle.BLOCK);
        try (Writer out = new OutputStreamWriter(Files.newOutputStream(file.toPath()), "UTF-8")) {
            if (options.header != null) {
                out.write("# " + options.header.replace("\n", "\n# ") + "\n\n");
            }
            Map<String, Object> saved = options.copyDefaults && defaults != null ? merge(defaults.values, values) : values;
            new Yaml(dumper).dump(saved, out);
        }
    }

    /** The defaults, with every value that is set put over them. */
    @SuppressWarnings("unchecked")
    private static Map<String, Object> merge(Map<String, Object> defaults, Map<String, Object> set) {
        Map<String, Object> merged = new LinkedHashMap<>(defaults);
        for (Map.Entry<String, Object> entry : set.entrySet()) {
            Object under = merged.get(entry.getKey());
            merged.put(entry.getKey(), under instanceof Map && entry.getValue() instanceof Map
                    ? merge((Map<String, Object>) under, (Map<String, Object>) entry.getValue()) : entry.getValue());
        }
        return merged;
    }

    public static class Options {
        private String header;
        private boolean copyDefaults;

        public Options header(String header) {
            this.header = header;
            return this;
        }

        public Options copyDefaults(boolean copyDefaults) {
            this.copyDefaults = copyDefaults;
            return this;
        }
    }
}
