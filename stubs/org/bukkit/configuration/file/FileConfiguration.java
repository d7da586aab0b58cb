// Stand-in for the Bukkit API.
package org.bukkit.configuration.file;

import java.io.File;
import java.io.IOException;
import java.nio.file.Files;
import java.util.LinkedHashMap;
import java.util.Map;

import org.yaml.snakeyaml.DumperOptions;
import org.yaml.snakeyaml.Yaml;

public class FileConfiguration {
    Map<String, Object> root = new LinkedHashMap<String, Object>();

    // Throws on a missing or broken file
    public void load(File file) throws Exception {
        root = new Yaml().load(new String(Files.readAllBytes(file.toPath())));
        if (root == null) {
            root = new LinkedHashMap<String, Object>();
        }
    }

    public void save(File file) throws IOException {
        file.getParentFile().mkdirs();
        DumperOptions options = new DumperOptions();
        options.setDefaultFlowStyle(DumperOptions.FlowStyle.BLOCK);
        Files.write(file.toPath(), new Yaml(options).dump(root).getBytes());
    }

    Object get(String path) {
        Object node = root;
        for (String key : path.split("\\.")) {
            node = node instanceof Map ? ((Map<?, ?>) node).get(key) : null;
        }
        return node;
    }

    public void set(String path, Object value) {
        Map<String, Object> section = root;
        String[] keys = path.split("\\.");
        for (int i = 0; i < keys.length - 1; i++) {
            section = (Map<String, Object>) section.computeIfAbsent(keys[i], key -> new LinkedHashMap<String, Object>());
        }
        section.put(keys[keys.length - 1], value);
    }

    public boolean contains(String path) {
        return get(path) != null;
    }

    /**
     * A missing path throws NullPointerException on unboxing and a non-integer throws
     * ClassCastException, where Bukkit returns 0.
     */
    public int getInt(String path) {
        return (Integer) get(path);
    }

    /**
     * Likewise, a missing or non-boolean value throws, where Bukkit gives false.
     */
    public boolean getBoolean(String path) {
        return (Boolean) get(path);
    }
}
