// Stand-in for Bukkit 1.8's FileConfiguration: config.yml over the jar's defaults, through SnakeYAML.
package org.bukkit.configuration.file;

import java.io.*;
import java.nio.file.Files;
import java.util.*;
import org.yaml.snakeyaml.*;

public class FileConfiguration {

    private final Map<String, Object> values;
    private final Map<String, Object> defaults;
    private final FileConfigurationOptions options = new FileConfigurationOptions();

    public FileConfiguration(File file, InputStream defaultValues) throws IOException {
        values = read(file.exists() ? new FileInputStream(file) : null);
        defaults = read(defaultValues);
    }

    private static Map<String, Object> read(InputStream input) throws IOException {
        try (InputStream in = input) {
            Map<String, Object> map = in == null ? null : new Yaml().load(in);
            return map == null ? new LinkedHashMap<>() : map;
        }
    }

    private static Object find(Object node, String path) {
        for (String key : path.split("\\.")) {
            node = node instanceof Map ? ((Map<?, ?>) node).get(key) : null;
        }
        return node;
    }

    public String getString(String path) {
        Object value = find(values, path);
        return Objects.toString(value != null ? value : find(defaults, path), null);
    }

    public FileConfigurationOptions options() {
        return options;
    }

    public void save(File file) throws IOException {
        if (options.copyDefaults) {
            // Fills in top-level keys only, so a nested default under a key the file already has
            // is not added, whereas Bukkit merges defaults into nested sections too.
            defaults.forEach(values::putIfAbsent);
        }
        file.getParentFile().mkdirs();
        DumperOptions style = new DumperOptions();
        style.setDefaultFlowStyle(DumperOptions.FlowStyle.BLOCK);
        Files.write(file.toPath(), new Yaml(style).dump(values).getBytes("UTF-8"));
    }
}
