/*
 * Suppresses the quit message and drops the leaving player's entries from Main's shared
 * collections, keyed by name in Killstreaks and save and by UUID in vanish.
 */
package me.melbetix.Event;

import me.melbetix.Main;

import org.bukkit.entity.Player;
import org.bukkit.event.EventHandler;
import org.bukkit.event.Listener;
import org.bukkit.event.player.PlayerQuitEvent;

public class PlayerQuit implements Listener{

	@EventHandler
	public void onQuit(PlayerQuitEvent e) {
		e.setQuitMessage(null);
		
		Player p = e.getPlayer();
		
		//LÖschen aus Hashmap
		if(Main.Killstreaks.containsKey(p.getName())) {
			Main.Killstreaks.remove(p.getName());
		}
		if(Main.save.containsKey(p.getName())) {
			Main.save.remove(p.getName());
		}
		if(Main.vanish.contains(p.getUniqueId())) {
			Main.vanish.remove(p.getUniqueId());
		}
		
	}
}
