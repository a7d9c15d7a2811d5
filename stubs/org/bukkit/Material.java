package org.bukkit;
// Stand-in for Bukkit's block types.

public enum Material { AIR, STONE, BED_BLOCK, DRAGON_EGG, CAKE_BLOCK }
