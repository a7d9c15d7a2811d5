package org.bukkit.entity;
// Stand-in for a Bukkit player: one permission, the block looked at and what was sent.

import java.util.*;
import org.bukkit.*;
import org.bukkit.block.Block;

public class Player {

    private final String name;
    private final Location location;
    private final String permission;
    public Block target;
    public final List<String> messages = new ArrayList<>();

    public Player(String name, Location location, String permission) { this.name = name; this.location = location; this.permission = permission; }
    public String getName() { return name; }
    public Location getLocation() { return location; }
    public boolean hasPermission(String permission) { return this.permission.equals(permission); }
    /**
     * Ignores both arguments and returns the field, where Bukkit traces the line of sight.
     */
    public Block getTargetBlock(Set<Material> transparent, int maxDistance) { return target; }
    public void sendMessage(String message) { messages.add(message); System.out.println(name + " < " + message); }
    public void kickPlayer(String reason) { sendMessage(reason); Bukkit.getOnlinePlayers().remove(this); }
}
