// Stand-in of the Minecraft server (Bukkit API) for the FFA plug-in, not the real server: a player's level changed.
package org.bukkit.event.player;

import org.bukkit.entity.Player;

public class PlayerLevelChangeEvent extends PlayerEvent {

	public PlayerLevelChangeEvent(Player player) {
		super(player);
	}
}
