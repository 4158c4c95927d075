// Stand-in of the Minecraft server (Bukkit API) for the FFA plug-in, not the real server: the server's player, which dies and respawns.
package org.bukkit.craftbukkit.v1_8_R3.entity;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import net.minecraft.server.v1_8_R3.EntityPlayer;

import org.bukkit.Bukkit;
import org.bukkit.entity.Player;
import org.bukkit.event.entity.PlayerDeathEvent;
import org.bukkit.event.player.PlayerRespawnEvent;
import org.bukkit.inventory.ItemStack;

public class CraftPlayer extends Player {

	private final EntityPlayer handle = new EntityPlayer(this);

	public CraftPlayer(String name) {
		super(name);
	}

	public EntityPlayer getHandle() {
		return handle;
	}

	/** Fires PlayerDeathEvent, empties the inventory and broadcasts the death message unless it was cleared. */
	public void die(String message) {
		List<ItemStack> drops = new ArrayList<>();
		for (ItemStack item : getInventory().getContents()) {
			if (item != null) drops.add(item);
		}
		for (ItemStack item : getInventory().armor) {
			if (item != null) drops.add(item);
		}
		dead = true;
		health = 0;
		PlayerDeathEvent event = new PlayerDeathEvent(this, drops, Math.min(level * 7, 100), message);
		Bukkit.getPluginManager().callEvent(event);
		getInventory().clear();
		Arrays.fill(getInventory().armor, null);
		if (event.getDeathMessage() != null) Bukkit.broadcastMessage(event.getDeathMessage());
	}

	/** Revives a dead player at the bed spawn, else the world spawn, or where PlayerRespawnEvent moved it. */
	public void respawn() {
		if (!dead) return;
		dead = false;
		health = 20;
		foodLevel = 20;
		level = 0;
		PlayerRespawnEvent event = new PlayerRespawnEvent(this, bedSpawn != null ? bedSpawn : Bukkit.world.getSpawnLocation());
		Bukkit.getPluginManager().callEvent(event);
		teleport(event.getRespawnLocation());
	}
}
