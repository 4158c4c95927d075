// Stand-in of the Minecraft server (Bukkit API) for the FFA plug-in, not the real server: the player class, whose messages are printed as [NAME] text.
package org.bukkit.entity;

import java.util.Set;
import java.util.concurrent.ConcurrentHashMap;

import org.bukkit.Bukkit;
import org.bukkit.Effect;
import org.bukkit.GameMode;
import org.bukkit.Location;
import org.bukkit.OfflinePlayer;
import org.bukkit.Sound;
import org.bukkit.World;
import org.bukkit.command.CommandSender;
import org.bukkit.event.player.PlayerLevelChangeEvent;
import org.bukkit.inventory.Inventory;
import org.bukkit.inventory.ItemStack;
import org.bukkit.inventory.PlayerInventory;

/**
 * The eye location here is the feet location, where Bukkit adds eye height. setExp, the flight
 * setters, item pickup, fire ticks, effects, sounds and updateInventory do nothing. setHealth
 * takes any value, where Bukkit throws on health below zero or above the maximum.
 */
public class Player extends OfflinePlayer implements CommandSender {

	public boolean online, dead, op;
	/** Lower-case permission nodes. */
	public final Set<String> permissions = ConcurrentHashMap.newKeySet();
	/** Names of the players this one can't see. */
	public final Set<String> hidden = ConcurrentHashMap.newKeySet();
	public Inventory openInventory;
	protected Location location = Bukkit.world.getSpawnLocation();
	protected Location bedSpawn;
	protected double health = 20;
	protected int foodLevel = 20, level;
	private GameMode gameMode = GameMode.SURVIVAL;
	private final PlayerInventory inventory = new PlayerInventory();

	public Player(String name) {
		super(name);
	}

	public void sendMessage(String message) {
		System.out.println("[" + getName() + "] " + message);
	}

	public boolean hasPermission(String node) {
		return op || permissions.contains(node.toLowerCase());
	}

	public boolean isOp() {
		return op;
	}

	public boolean isOnline() {
		return online;
	}

	public boolean isDead() {
		return dead;
	}

	public World getWorld() {
		return location.getWorld();
	}

	public Location getLocation() {
		return location;
	}

	public Location getEyeLocation() {
		return location;
	}

	public void teleport(Location location) {
		this.location = location;
	}

	public void setBedSpawnLocation(Location location) {
		bedSpawn = location;
	}

	public PlayerInventory getInventory() {
		return inventory;
	}

	public ItemStack getItemInHand() {
		return inventory.getItemInHand();
	}

	public void openInventory(Inventory inventory) {
		openInventory = inventory;
	}

	public void closeInventory() {
		openInventory = null;
	}

	public void updateInventory() {
	}

	public double getHealth() {
		return health;
	}

	public void setHealth(double health) {
		this.health = health;
	}

	public int getFoodLevel() {
		return foodLevel;
	}

	public void setFoodLevel(int foodLevel) {
		this.foodLevel = foodLevel;
	}

	public GameMode getGameMode() {
		return gameMode;
	}

	public void setGameMode(GameMode gameMode) {
		this.gameMode = gameMode;
	}

	public int getLevel() {
		return level;
	}

	/** A change fires PlayerLevelChangeEvent. */
	public void setLevel(int level) {
		if (this.level != level) {
			this.level = level;
			Bukkit.getPluginManager().callEvent(new PlayerLevelChangeEvent(this));
		}
	}

	public void hidePlayer(Player other) {
		if (other != this) hidden.add(other.getName());
	}

	public void showPlayer(Player other) {
		hidden.remove(other.getName());
	}

	public void setExp(float exp) {
	}

	public void setAllowFlight(boolean flight) {
	}

	public void setFlying(boolean flying) {
	}

	public void setCanPickupItems(boolean pickup) {
	}

	public void setFireTicks(int ticks) {
	}

	public void playEffect(Location location, Effect effect, int data) {
	}

	public void playSound(Location location, Sound sound, float volume, float pitch) {
	}
}
