/*
 * Enables the plugin named in plugin.yml and replays block breaks through its listeners.
 */
package org.bukkit;
// Stand-in for the Bukkit server: the running server, its plugin manager and Bukkit's static entry point.

import java.io.*;
import java.lang.reflect.Method;
import java.util.*;
import org.bukkit.block.*;
import org.bukkit.command.*;
import org.bukkit.entity.*;
import org.bukkit.event.*;
import org.bukkit.event.block.*;
import org.bukkit.plugin.java.*;
import org.yaml.snakeyaml.Yaml;

public class Bukkit {

    private static Bukkit server;
    private final List<Player> players = new ArrayList<>();
    private final List<Listener> listeners = new ArrayList<>();
    private final ConsoleCommandSender console = new ConsoleCommandSender();
    private final String name;
    private final JavaPlugin plugin;

    public Bukkit(File pluginsFolder) throws Exception {
        server = this;
        Map<String, Object> yml = new Yaml().load(Bukkit.class.getResourceAsStream("/plugin.yml"));
        name = (String) yml.get("name");
        plugin = (JavaPlugin) Class.forName((String) yml.get("main")).getDeclaredConstructor().newInstance();
        plugin.dataFolder = new File(pluginsFolder, name);
        plugin.onEnable();
    }

    public static Bukkit getServer() { return server; }
    public static Bukkit getPluginManager() { return server; }
    public static List<Player> getOnlinePlayers() { return server.players; }
    public ConsoleCommandSender getConsoleSender() { return console; }
    public JavaPlugin getPlugin(String name) { return name.equals(this.name) ? plugin : null; }
    public void registerEvents(Listener listener, JavaPlugin plugin) { listeners.add(listener); }

    public boolean breakBlock(Player player, Block block) throws Exception {
        BlockBreakEvent event = new BlockBreakEvent(block, player);
        for (Listener listener : listeners) {
            for (Method m : listener.getClass().getMethods()) {
                // Unlike Bukkit, which matches handlers to the event type and honours priority,
                // every annotated public method here gets the event.
                if (m.isAnnotationPresent(EventHandler.class)) { m.invoke(listener, event); }
            }
        }
        return !event.isCancelled();
    }

    public static void main(String[] args) throws Exception {
        Bukkit server = new Bukkit(new File("plugins"));
        Player steve = new Player("Steve", new Location(0, 64, 0), "duck.moderator");
        steve.target = new Block(Material.STONE, new Location(1, 64, 0));
        getOnlinePlayers().add(steve);
        Block bed = new Block(Material.BED_BLOCK, new Location(8, 64, 0));
        while (getOnlinePlayers().contains(steve)) { server.breakBlock(steve, bed); }
    }
}
