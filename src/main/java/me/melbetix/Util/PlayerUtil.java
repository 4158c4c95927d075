/*
 * Resolves player names and UUIDs through Bukkit's offline-player lookup, supplying the UUID
 * string that keys every database row and the name the server reports.
 */
package me.melbetix.Util;

import java.util.UUID;

import org.bukkit.Bukkit;

public class PlayerUtil {

	public static String getUUID(String name){
		return Bukkit.getOfflinePlayer(name).getUniqueId().toString();
	}
	
	public static String getExactName(String name){
		return Bukkit.getOfflinePlayer(name).getName().toString();
	}
	
	public static String getExactName(UUID uuid){
		return Bukkit.getOfflinePlayer(uuid).getName().toString();
	}
	
}
