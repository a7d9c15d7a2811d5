/*
 * Registers the BreakAura listener when the plugin is enabled and makes sure config.yml and
 * messages.yml exist. It then loads the colour-coded message templates into Messages and PREFIX.
 * The listener reads Violation, Messages and PREFIX from this instance. Messages is read by
 * position: 0 is the prefix, 1 the kick reason and 2 the verbose alert.
 */
package com.fenvotro.dac;

import java.io.File;
import java.io.IOException;
import java.util.ArrayList;
import java.util.HashMap;

import org.bukkit.Bukkit;
import org.bukkit.command.ConsoleCommandSender;
import org.bukkit.configuration.file.FileConfiguration;
import org.bukkit.configuration.file.YamlConfiguration;
import org.bukkit.entity.Player;
import org.bukkit.plugin.java.JavaPlugin;

public class Main extends JavaPlugin {

    public HashMap<Player, Integer> Violation = new HashMap<>();
    public ArrayList<String> Messages = new ArrayList<>();
    public String PREFIX;
    private File customConfigFile;
    private FileConfiguration customConfig;

    @Override
    public void onEnable() {
        ConsoleCommandSender consoleSender = Bukkit.getServer().getConsoleSender();

        // Registra o Event Handler
        Bukkit.getPluginManager().registerEvents(new BreakAuraCheck(this), this);

        // Inicia os arquivos de configuracao
        saveDefaultConfig(); saveConfig();
        // This runs after saveDefaultConfig, so the data folder already exists when createNewFile
        // is called.
        try { createCustomConfig(); } catch (IOException e) { e.printStackTrace(); }
        // This needs createCustomConfig to have run first, because it reads customConfig.
        loadMessages();
        System.out.println(Messages);
        consoleSender.sendMessage("§6[Duck]§e > §bBreakAura check activated!");

    }

    public void loadMessages() {
        // Each & becomes §, the colour-code form the client renders, and the add order fixes the
        // indexes that BreakAuraCheck reads.
        Messages.add(customConfig.getString("prefix").replaceAll("&", "§"));
        Messages.add(customConfig.getString("messages.kickReason").replaceAll("&", "§"));
        Messages.add(customConfig.getString("messages.verbose").replaceAll("&", "§"));
        PREFIX = Messages.get(0);
    }

    public void createCustomConfig() throws IOException {

        // The file lives in the data folder of the plugin registered as DAC; defaults are written
        // only when it is missing, so edited messages survive restarts.
        customConfigFile = new File(Bukkit.getServer().getPluginManager().getPlugin("DAC").getDataFolder(), "messages.yml");

        if (!customConfigFile.exists()){
            customConfigFile.createNewFile();
            customConfig = new YamlConfiguration();
            customConfig.set("prefix", "&6[Duck] &e>");
            customConfig.createSection("messages");
            customConfig.set("messages.verbose", " &f%player% &7was detected for using &c%cheat%");
            customConfig.set("messages.kickReason", " &f%player% &7was kicked for using &c%cheat% &2[A-%checkid%]&7!");
            customConfig.save(customConfigFile);
        }

        // The file is always reloaded from disk, so its saved values are used, and a load failure
        // only prints the trace and leaves this configuration empty.
        customConfig = new YamlConfiguration();

        try {
            customConfig.load(customConfigFile);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }
}
