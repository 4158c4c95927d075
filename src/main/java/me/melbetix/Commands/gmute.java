/*
 * Toggles the shared Main.GMute flag for senders holding FFA.Gmute and confirms the new state to
 * them. Every online player with that permission, including the sender if online, also gets a
 * notice naming who switched it. Senders without permission only get a refusal.
 */
package me.melbetix.Commands;

import me.melbetix.Main;

import org.bukkit.Bukkit;
import org.bukkit.command.Command;
import org.bukkit.command.CommandExecutor;
import org.bukkit.command.CommandSender;
import org.bukkit.entity.Player;

public class gmute implements CommandExecutor {

	@Override
	public boolean onCommand(CommandSender sender, Command cmd, String label, String[] args) {
		if (sender.hasPermission("FFA.Gmute")) {
			// Main starts the flag as false, so the first use after startup activates Globalmute.
			if (Main.GMute) {
				Main.GMute = false;
				sender.sendMessage(Main.prefix + "§3You deactivated Globalmute.");
				for (Player all : Bukkit.getOnlinePlayers()) {
					if (all.hasPermission("FFA.Gmute")) {
						all.sendMessage("§7[" + sender.getName() + " §7has deactivated Globalmute]");
					}
				}
			} else {
				Main.GMute = true;
				sender.sendMessage(Main.prefix + "§3You activated Globalmute.");
				for (Player all : Bukkit.getOnlinePlayers()) {
					if (all.hasPermission("FFA.Gmute")) {
						all.sendMessage("§7[" + sender.getName() + " §7has activated Globalmute]");
					}
				}
			}
		} else {
			sender.sendMessage(Main.prefix + "§cYou are not allowed to use this.");
		}
		return false;
	}

}
