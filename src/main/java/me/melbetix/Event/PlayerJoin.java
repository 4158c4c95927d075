/*
 * Resets each joining player to a fresh survival state with no level, experience, flight or item
 * pickup, and sends them to the stored spawn when one is set. It also hides vanished players from
 * their view. It then gives the kit via Kit.set and has Stats and Tokens create the player's
 * records.
 */
package me.melbetix.Event;

import me.melbetix.Main;
import me.melbetix.MySQL.Stats;
import me.melbetix.MySQL.Tokens;
import me.melbetix.Util.Kit;
import me.melbetix.Util.SaveUtil;

import org.bukkit.Bukkit;
import org.bukkit.Effect;
import org.bukkit.GameMode;
import org.bukkit.entity.Player;
import org.bukkit.event.EventHandler;
import org.bukkit.event.Listener;
import org.bukkit.event.player.PlayerJoinEvent;

public class PlayerJoin implements Listener{
	
	@EventHandler
	public void onJoin(PlayerJoinEvent e) {
		
		e.setJoinMessage(null);
		
		Player p = e.getPlayer();
		
		p.setHealth(20);
		p.setFoodLevel(20);
		p.setGameMode(GameMode.SURVIVAL);
		p.setAllowFlight(false);
		p.setFlying(false);
		
		p.setCanPickupItems(false);
		
		// Level 0 restarts the kill streak counter that PlayerDeath increments.
		p.setLevel(0);
		p.setExp(0);
		
		p.setBedSpawnLocation(Main.spawn);
		
		if(Main.spawn != null) {
			p.teleport(Main.spawn);
		} else {
			p.sendMessage(Main.prefix+"§cThe spawn hasn't been set yet.");
		}
		
		for(Player all : Bukkit.getOnlinePlayers()) {
			// Main.vanish holds the UUIDs of vanished players; everyone else stays visible to the
			// joining player.
			if(Main.vanish.contains(all.getUniqueId())) {
				p.hidePlayer(all);
			} else {
				p.showPlayer(all);
			}
		}
		
		p.sendMessage(Main.prefix+"§3Welcome to FFA!");
		p.playEffect(p.getLocation(), Effect.HEART, 100);
		
		Kit.set(p);
		
		//PermaSave
		if(p.hasPermission("FFA.Permasave") && SaveUtil.exists(p.getName())) {
			p.sendMessage(Main.prefix+"§eYour saved inventory has been loaded.");
		}
		
		Stats.createPlayer(p.getName());
		Tokens.createPlayer(p.getName());
	}

}
