/*
 * A command executor that moves a player holding FFA.vanish into or out of the shared Main.vanish
 * set of UUIDs and updates every online player's view to match. Fix_Command reads the same set to
 * skip vanished players. A player without the permission, or a sender who is not a player, only
 * gets a message.
 */
package me.melbetix.Commands;

import me.melbetix.Main;

import org.bukkit.Bukkit;
import org.bukkit.command.Command;
import org.bukkit.command.CommandExecutor;
import org.bukkit.command.CommandSender;
import org.bukkit.entity.Player;

public class vanish implements CommandExecutor {

	@Override
	public boolean onCommand(CommandSender sender, Command cmd, String label, String[] args) {
		// Toggles the sender's UUID in Main.vanish, hiding it from or showing it to everyone online.
		if (sender instanceof Player) {
			Player p = (Player) sender;
			if (p.hasPermission("FFA.vanish")) {
				// Membership in Main.vanish is the only record of the state, so the same command
				// both hides and unhides.
				if (Main.vanish.contains(p.getUniqueId())) {
					Main.vanish.remove(p.getUniqueId());
					for (Player all : Bukkit.getOnlinePlayers()) {
						all.showPlayer(p);
					}
					p.sendMessage(Main.prefix + "§3You are §evisible §3again.");
				} else {
					Main.vanish.add(p.getUniqueId());
					for (Player all : Bukkit.getOnlinePlayers()) {
						all.hidePlayer(p);
					}
					p.sendMessage(Main.prefix + "§3You are now §evanished§3.");
				}
			} else {
				sender.sendMessage(Main.prefix + "§cYou are not allowed to use this.");
			}
		} else {
			sender.sendMessage("§cYou have to be a Player.");
		}
		return false;
	}

}
