/*
 * Announces kill streaks to the whole server, using the player's experience level as the streak
 * counter. PlayerDeath raises that level by one per kill, and PlayerJoin resets it to zero. When a
 * level change leaves the level at a multiple of 5 from 5 to 50, one broadcast names the player
 * and the count.
 */
package me.melbetix.Event;

import me.melbetix.Main;

import org.bukkit.Bukkit;
import org.bukkit.entity.Player;
import org.bukkit.event.EventHandler;
import org.bukkit.event.Listener;
import org.bukkit.event.player.PlayerLevelChangeEvent;

public class KillstreakEvent implements Listener{
	
	@EventHandler
	public void onXP(PlayerLevelChangeEvent e) {
		Player p = e.getPlayer();
		int lvl = p.getLevel();
		
		if(lvl == 5) {
			sendKillstreak(p, 5);
		}
		
		if(lvl == 10) {
			sendKillstreak(p, 10);
			}
		
		if(lvl == 15) {
			sendKillstreak(p, 15);
		}
		
		if(lvl == 20) {
			sendKillstreak(p, 20);
		}
		if(lvl == 25) {
			sendKillstreak(p, 25);
		}
		if(lvl == 30) {
			sendKillstreak(p, 30);
		}
		if(lvl == 35) {
			sendKillstreak(p, 35);
		}
		if(lvl == 40) {
			sendKillstreak(p, 40);
		}
		if(lvl == 45) {
			sendKillstreak(p, 45);
		}
		if(lvl == 50) {
			sendKillstreak(p, 50);
		}
	}
	
	public void sendKillstreak(Player p, int level) {
		Bukkit.broadcastMessage(Main.prefix+"§3Player §e"+p.getName()+" §3is on a killstreak of "+level+".");
	}

}
