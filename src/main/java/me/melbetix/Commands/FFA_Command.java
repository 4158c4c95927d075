/*
 * Handles /ffa for senders holding FFA.use. With no arguments it prints usage. With any argument,
 * a player's current world name, X, Y, Z, yaw and pitch are written into FileManagement's spawn
 * configuration and saved to its spawn file. Main.spawn is not touched here, so the success
 * message asks for a reload. Console senders and players without permission only get an error.
 */
package me.melbetix.Commands;

import java.io.IOException;

import me.melbetix.Main;
import me.melbetix.Util.FileManagement;

import org.bukkit.command.Command;
import org.bukkit.command.CommandExecutor;
import org.bukkit.command.CommandSender;
import org.bukkit.configuration.file.FileConfiguration;
import org.bukkit.entity.Player;

public class FFA_Command implements CommandExecutor {

	@Override
	public boolean onCommand(CommandSender sender, Command cmd, String label, String[] args) {
		if (sender.hasPermission("FFA.use")) {
			// The argument's text is not compared, so any first argument stores the spawn.
			if (args.length == 0) {
				sender.sendMessage(Main.prefix + "§3Usage: §e/ffa setspawn");
			} else {
				if (sender instanceof Player) {
					Player p = (Player) sender;
					FileConfiguration spawn = FileManagement.SpawnFileConfiguration;
					spawn.set("World", p.getWorld().getName());
					spawn.set("X", p.getLocation().getX());
					spawn.set("Y", p.getLocation().getY());
					spawn.set("Z", p.getLocation().getZ());
					spawn.set("Yaw", p.getLocation().getYaw());
					spawn.set("Pitch", p.getLocation().getPitch());
					// If saving throws, the new values remain in the in-memory configuration while
					// the file keeps its previous content.
					try {
						spawn.save(FileManagement.SpawnFile);
						p.sendMessage(Main.prefix + "§3You succesfully set the §eSpawn §3of §eFFA§3. Please reload the server.");
					} catch (IOException e) {
						p.sendMessage(Main.prefix + "§cThere was an error while setting the §eSpawn §cof §eFFA§c.");
						e.printStackTrace();
					}
				} else {
					sender.sendMessage("§cYou have to be a player to use this.");
				}
			}
		}else {
			sender.sendMessage("§cYou don't have enough permissions!");
		}
		return false;
	}

}
