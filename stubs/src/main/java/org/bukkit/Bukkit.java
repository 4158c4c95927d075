// Stand-in of the Minecraft server (Bukkit API) for the FFA plug-in, not the real server: one world, the players, the plugins and the scheduler.
package org.bukkit;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;
import java.util.Map;
import java.util.UUID;
import java.util.concurrent.ConcurrentHashMap;

import org.bukkit.command.CommandSender;
import org.bukkit.craftbukkit.v1_8_R3.entity.CraftPlayer;
import org.bukkit.entity.Player;
import org.bukkit.inventory.Inventory;
import org.bukkit.inventory.InventoryHolder;
import org.bukkit.plugin.PluginManager;
import org.bukkit.scheduler.BukkitScheduler;

public final class Bukkit {

	public static final World world = new World();
	/** Every player that joined or was named on the console, by lower-case name. */
	public static final Map<String, CraftPlayer> players = new ConcurrentHashMap<>();
	private static final PluginManager pluginManager = new PluginManager();
	private static final BukkitScheduler scheduler = new BukkitScheduler();
	private static final CommandSender console = new CommandSender() {
		public void sendMessage(String message) {
			System.out.println("[console] " + message);
		}

		public String getName() {
			return "CONSOLE";
		}

		public boolean hasPermission(String node) {
			return true;
		}
	};

	public static CraftPlayer player(String name) {
		return players.computeIfAbsent(name.toLowerCase(), k -> new CraftPlayer(name));
	}

	public static Collection<Player> getOnlinePlayers() {
		List<Player> online = new ArrayList<>();
		for (CraftPlayer p : players.values()) {
			if (p.online) online.add(p);
		}
		return online;
	}

	public static Player getPlayerExact(String name) {
		Player p = players.get(name.toLowerCase());
		return p != null && p.isOnline() ? p : null;
	}

	public static OfflinePlayer getOfflinePlayer(String name) {
		OfflinePlayer p = players.get(name.toLowerCase());
		return p != null ? p : new OfflinePlayer(name);
	}

	public static OfflinePlayer getOfflinePlayer(UUID uuid) {
		for (OfflinePlayer p : players.values()) {
			if (p.getUniqueId().equals(uuid)) return p;
		}
		return new OfflinePlayer(null, uuid);
	}

	public static World getWorld(String name) {
		return world.getName().equals(name) ? world : null;
	}

	/**
	 * Returns nothing in this stub, unlike Bukkit, whose broadcastMessage returns how many
	 * recipients got the message.
	 */
	public static void broadcastMessage(String message) {
		for (Player p : getOnlinePlayers()) p.sendMessage(message);
		console.sendMessage(message);
	}

	/**
	 * The owner is ignored in this stub, unlike Bukkit, where the new inventory keeps it as its
	 * holder.
	 */
	public static Inventory createInventory(InventoryHolder owner, int size) {
		return new Inventory(size, "Chest");
	}

	public static Inventory createInventory(InventoryHolder owner, int size, String title) {
		return new Inventory(size, title);
	}

	public static CommandSender getConsoleSender() {
		return console;
	}

	public static PluginManager getPluginManager() {
		return pluginManager;
	}

	public static BukkitScheduler getScheduler() {
		return scheduler;
	}
}
