package org.bukkit.configuration.file;
// Stand-in for Bukkit's configuration: each value under its whole path, kept as YAML.

import java.io.*;
import java.util.*;
import org.yaml.snakeyaml.Yaml;

public class FileConfiguration {

    private Map<String, Object> values = new LinkedHashMap<>();

    public void set(String path, Object value) { values.put(path, value); }
    public void createSection(String path) { values.put(path, new LinkedHashMap<>()); }
    public String getString(String path) { return (String) values.get(path); }
    /**
     * A missing path throws on unboxing here, where Bukkit returns 0 (false for getBoolean).
     */
    public int getInt(String path) { return (Integer) values.get(path); }
    public boolean getBoolean(String path) { return (Boolean) values.get(path); }
    public void save(File file) throws IOException { try (Writer w = new FileWriter(file)) { new Yaml().dump(values, w); } }
    public void load(File file) throws IOException { try (Reader r = new FileReader(file)) { values = new Yaml().load(r); } }
}
