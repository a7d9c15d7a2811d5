package org.bukkit.plugin.java;
// Stand-in for Bukkit's plugin base: its data folder and config.yml.

import java.io.*;
import java.nio.file.Files;
import org.bukkit.configuration.file.*;

public abstract class JavaPlugin {

    public File dataFolder;
    private final FileConfiguration config = new YamlConfiguration();

    public abstract void onEnable();
    public File getDataFolder() { return dataFolder; }
    public FileConfiguration getConfig() { return config; }

    public void saveDefaultConfig() {
        File file = new File(dataFolder, "config.yml");
        try {
            dataFolder.mkdirs();
            if (!file.exists()) { Files.copy(JavaPlugin.class.getResourceAsStream("/config.yml"), file.toPath()); }
            // Unlike Bukkit's, this also loads the file; getConfig here never loads it.
            config.load(file);
        } catch (IOException e) { throw new UncheckedIOException(e); }
    }

    public void saveConfig() {
        try { config.save(new File(dataFolder, "config.yml")); } catch (IOException e) { throw new UncheckedIOException(e); }
    }
}
