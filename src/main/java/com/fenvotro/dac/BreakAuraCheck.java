/*
 * Cancels breaks of beds, dragon eggs and cakes that are made from beyond the configured
 * max-distance (check 2) or that don't match the block the player is looking at (check 3). Each
 * failed check calls Violation, which alerts moderators if verbose is set and counts toward a kick
 * if autokick is set. The message templates, the prefix and the per-player counter all come from
 * the Main instance, so Main must load its messages before any break arrives.
 */
package com.fenvotro.dac;

import java.util.Set;

import org.bukkit.Bukkit;
import org.bukkit.Location;
import org.bukkit.Material;
import org.bukkit.block.Block;
import org.bukkit.entity.Player;
import org.bukkit.event.EventHandler;
import org.bukkit.event.Listener;
import org.bukkit.event.block.BlockBreakEvent;

public class BreakAuraCheck implements Listener {

    private Main main;
    private final static String CHEAT_NAME = "BreakAura";

    public BreakAuraCheck(Main main) {
        this.main = main;
    }

    @EventHandler
    public void onBreak(BlockBreakEvent e){
        Player p = e.getPlayer();
        Material t = e.getBlock().getType();

        // ignora jogadores com bypass e blocos que nao sejam cama, ovo do dragao ou bolo
        if (p.hasPermission("duck.bypass")) { return ; }
        if (!((t == Material.BED_BLOCK) || (t == Material.DRAGON_EGG) || (t == Material.CAKE_BLOCK))) { return ; }

        // cancela as quebras que sao feitas de uma distancia maior que o max-distance
        Location pLoc = p.getLocation();
        Location bLoc = e.getBlock().getLocation();
        // The double distance is compared with the integer setting, so with max-distance 5 a break
        // at 5.3 blocks is cancelled.
        if (pLoc.distance(bLoc) > main.getConfig().getInt("max-distance")) {
            Violation(p, 2);
            e.setCancelled(true);
        }

        // cancela as quebras que nao batem o bloco olhado
        Set<Material> NullSet = null;
        // With a null set only air is treated as see-through, scanning up to 10 blocks; only types
        // are compared, so a different block of the same type in view passes.
        Block b = e.getPlayer().getTargetBlock(NullSet, 10);
        // This runs even if the distance check already fired, so one break can record two
        // violations.
        if (b.getType() != e.getBlock().getType()) {
            Violation(p, 3);
            e.setCancelled(true);
        }
    }

    public void Violation(Player p, int check) {
        if (main.getConfig().getBoolean("verbose")) {Broadcast(p, check); }
        if (main.getConfig().getBoolean("autokick")) {autoKick(p, check);}
    }

    public void Broadcast(Player p, int check) {
        for (Player pp : Bukkit.getOnlinePlayers()) {
            if (pp.hasPermission("duck.moderator")) {
                pp.sendMessage(main.PREFIX+main.Messages.get(2).replaceAll("%cheat%", CHEAT_NAME).replaceAll("%player%", p.getName()).replaceAll("%checkid%", check+""));
            }
        }
    }

    public void autoKick(Player p, int check) {
        int violationLevel;
        // The counter starts at 1 and only rises while below maxviolations, so with maxviolations
        // 3 the kick comes on the fourth violation, and with 1 on the first; nothing here resets
        // it.
        String kickReason = main.PREFIX+main.Messages.get(1).replaceAll("%cheat%", CHEAT_NAME).replaceAll("%player%", p.getName()).replaceAll("%checkid%", check+"");
        int maxViolations = main.getConfig().getInt("maxviolations");
        if (main.Violation.containsKey(p)) {
            violationLevel = main.Violation.get(p);
            if (violationLevel >= maxViolations) {
                p.kickPlayer(kickReason);
            } else { main.Violation.replace(p, violationLevel+1); }
        } else {
            main.Violation.put(p, 1);
            violationLevel = main.Violation.get(p);
            if (violationLevel >= maxViolations) {
                p.kickPlayer(kickReason);
            }
        }
    }
}
