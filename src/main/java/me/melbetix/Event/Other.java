package me.melbetix.Event;

import me.melbetix.Main;
import me.melbetix.Util.Kit;

import org.bukkit.event.EventHandler;
import org.bukkit.event.Listener;
import org.bukkit.event.player.PlayerRespawnEvent;

public class Other implements Listener {

	// The death emptied the inventory, so the player comes back at the spawn with the kit.
	@EventHandler
	public void onRespawn(PlayerRespawnEvent e) {
		if (Main.spawn != null) {
			e.setRespawnLocation(Main.spawn);
		}
		Kit.set(e.getPlayer());
	}
}
