/*
 * Loads MySQL settings and the spawn point from two YAML files under plugins/FFA, which are read
 * once when the class initialises. setDefaultConfig writes placeholder connection values, and
 * loadConfig copies the settings into MySQL's static fields, so it must run before
 * MySQL.connect(). The spawn is set only when a World key exists; otherwise Main.spawn is left
 * unchanged.
 */
package me.melbetix.Util;

import java.io.File;
import java.io.IOException;

import me.melbetix.Main;
import me.melbetix.MySQL.MySQL;

import org.bukkit.Bukkit;
import org.bukkit.Location;
import org.bukkit.configuration.file.FileConfiguration;
import org.bukkit.configuration.file.YamlConfiguration;

public class FileManagement {
	
	public static File MySQLFile = new File("plugins/FFA/MySQL.yml");
	public static FileConfiguration MySQLFileConfiguration = YamlConfiguration.loadConfiguration(MySQLFile);
	public static File SpawnFile = new File("plugins/FFA/Spawn.yml");
	public static FileConfiguration SpawnFileConfiguration = YamlConfiguration.loadConfiguration(SpawnFile);

	public static void setDefaultConfig(){
		FileConfiguration f = MySQLFileConfiguration;
		// Only the host key decides whether defaults are written; a file that has host but lacks
		// other keys is left as it is.
		if(f.getString("host") == null){
			f.set("host", "127.0.0.1");
			f.set("port", 3306);
			f.set("user", "root");
			f.set("password", "password");
			f.set("database", "Stats");
			f.set("tablename", "FFA");
					try {
						f.save(MySQLFile);
					} catch (IOException e) {
						e.printStackTrace();
					}
		}		
	}
	
	public static void loadConfig(){		
		FileConfiguration f = MySQLFileConfiguration;
		FileConfiguration spawn = SpawnFileConfiguration;
		MySQL.host = f.getString("host");
		MySQL.port = f.getInt("port");
		MySQL.user = f.getString("user");
		MySQL.password = f.getString("password");
		MySQL.database = f.getString("database");
		MySQL.tablename = f.getString("tablename");
		if(spawn.getString("World") != null){
			// Bukkit.getWorld returns null when no loaded world has that name, giving a Location
			// without a world.
			Main.spawn = new Location(Bukkit.getWorld(spawn.getString("World")), spawn.getDouble("X"), spawn.getDouble("Y"), spawn.getDouble("Z"), (float)spawn.getDouble("Yaw"), (float)spawn.getDouble("Pitch"));
		}
	}
	
}
