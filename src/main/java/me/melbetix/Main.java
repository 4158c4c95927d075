/*
 * Plugin entry point. onEnable stores the instance, binds command executors and event listeners,
 * writes and loads the config through FileManagement, and then connects to MySQL. onDisable closes
 * that connection. It also holds static state that the commands share: the message prefix,
 * temporary inventory saves, the global mute flag, UUID lists and a killstreak map.
 */
package me.melbetix;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.UUID;

import me.melbetix.Commands.Clearchat;
import me.melbetix.Commands.FFA_Command;
import me.melbetix.Commands.Fix_Command;
import me.melbetix.Commands.Save_Command;
import me.melbetix.Commands.Stats_Command;
import me.melbetix.Commands.Tokens;
import me.melbetix.Commands.Top_Command;
import me.melbetix.Commands.gmute;
import me.melbetix.Commands.kits;
import me.melbetix.Commands.vanish;
import me.melbetix.Event.ArrowEvent;
import me.melbetix.Event.ChatListener;
import me.melbetix.Event.FNS;
import me.melbetix.Event.FoodListener;
import me.melbetix.Event.KillstreakEvent;
import me.melbetix.Event.Other;
import me.melbetix.Event.PlayerDeath;
import me.melbetix.Event.PlayerJoin;
import me.melbetix.Event.PlayerQuit;
import me.melbetix.MySQL.MySQL;
import me.melbetix.Util.FileManagement;

import org.bukkit.Bukkit;
import org.bukkit.Location;
import org.bukkit.inventory.ItemStack;
import org.bukkit.plugin.PluginManager;
import org.bukkit.plugin.java.JavaPlugin;

public class Main extends JavaPlugin {

	public static String prefix = "§8§l┃ §6FFA §8▶ ";
	/**
	 * Starts as null; FFA_Command writes the spawn file, not this field.
	 */
	public static Location spawn = null;
	/**
	 * Inventory contents keyed by player name, filled by Save_Command. They live only in memory,
	 * so a restart clears them.
	 */
	public static HashMap<String, ItemStack[]> save = new HashMap<>();
	/**
	 * Flipped by the gmute command.
	 */
	public static boolean GMute = false;
	public static ArrayList<UUID> Togglerank = new ArrayList<>();
	public static ArrayList<UUID> vanish = new ArrayList<>();
	public static HashMap<String, Integer> Killstreaks = new HashMap<>();
	private static Main instance;

	@Override
	public void onEnable() {
		// Set first so getInstance returns this plugin for anything called during the rest of
		// onEnable.
		instance = this;
		register();
		FileManagement.setDefaultConfig();
		FileManagement.loadConfig();
		MySQL.connect();
		System.out.println("|                  FFA activated                  |");
		System.out.println("|            Copyright (C) Author_Example           |");
	}

	@Override
	public void onDisable() {
		MySQL.close();
		System.out.println("|                  FFA deactivated                |");
		System.out.println("|            Copyright (C) Author_Example           |");
	}

	public void register() {
		// Every command name must be declared in plugin.yml, because getCommand returns null
		// otherwise and setExecutor would throw, aborting onEnable. Aliases such as stats/records
		// get separate executor instances. The shown executors have no fields, so the instances
		// behave identically.
		getCommand("fix").setExecutor(new Fix_Command(this));
		getCommand("stats").setExecutor(new Stats_Command());
		getCommand("records").setExecutor(new Stats_Command());
		getCommand("top").setExecutor(new Top_Command());
		getCommand("save").setExecutor(new Save_Command());
		getCommand("ffa").setExecutor(new FFA_Command());
		getCommand("clearchat").setExecutor(new Clearchat());
		getCommand("cc").setExecutor(new Clearchat());
		getCommand("tokens").setExecutor(new Tokens());
		getCommand("gmute").setExecutor(new gmute());
		getCommand("globalmute").setExecutor(new gmute());
		getCommand("vanish").setExecutor(new vanish());
		getCommand("v").setExecutor(new vanish());
		getCommand("kit").setExecutor(new kits());
		getCommand("kits").setExecutor(new kits());
		PluginManager pm = Bukkit.getPluginManager();
		pm.registerEvents(new PlayerJoin(), this);
		pm.registerEvents(new PlayerQuit(), this);
		pm.registerEvents(new FoodListener(), this);
		pm.registerEvents(new ArrowEvent(), this);
		pm.registerEvents(new Other(), this);
		pm.registerEvents(new KillstreakEvent(), this);
		pm.registerEvents(new PlayerDeath(), this);
		pm.registerEvents(new FNS(), this);
		pm.registerEvents(new ChatListener(), this);
	}

	/**
	 * Returns null until onEnable has run.
	 */
	public static Main getInstance() {
		return instance;
	}
}
