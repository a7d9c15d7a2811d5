package org.bukkit.event;
// Stand-in for Bukkit's listener type.

public interface Listener { }
