/*
 * Enables the plugin named in plugin.yml and sends five block breaks by one player through its
 * listeners. A nearby bed and a distant stone he is looking at both go through. A distant cake he
 * is looking at and a nearby dragon egg he is not looking at are both cancelled. The alert checked
 * afterwards reaches Steve because he holds the moderator permission, and the fifth break must get
 * him kicked.
 */
package com.fenvotro.dac;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import java.io.File;

import org.bukkit.Bukkit;
import org.bukkit.Location;
import org.bukkit.Material;
import org.bukkit.block.Block;
import org.bukkit.entity.Player;
import org.junit.Test;

public class BreakAuraCheckTest {

    @Test
    public void cancelsFarAndUnseenBreaksAlertsAndKicks() throws Exception {
        Bukkit server = new Bukkit(new File("target/plugins"));
        Player steve = new Player("Steve", new Location(0, 64, 0), "duck.moderator");
        Bukkit.getOnlinePlayers().add(steve);
        Location far = new Location(8, 64, 0), near = new Location(1, 64, 0);
        Block stone = new Block(Material.STONE, far);
        steve.target = new Block(Material.BED_BLOCK, near);
        assertTrue(server.breakBlock(steve, steve.target));
        steve.target = stone;
        assertTrue(server.breakBlock(steve, stone));
        steve.target = new Block(Material.CAKE_BLOCK, far);
        assertFalse(server.breakBlock(steve, steve.target));
        steve.target = stone;
        assertFalse(server.breakBlock(steve, new Block(Material.DRAGON_EGG, near)));
        assertEquals("§6[Duck] §e> §fSteve §7was detected for using §cBreakAura", steve.messages.get(0));
        server.breakBlock(steve, new Block(Material.BED_BLOCK, far));
        // The Player stub's kickPlayer removes a kicked player from this list.
        assertFalse(Bukkit.getOnlinePlayers().contains(steve));
    }
}
