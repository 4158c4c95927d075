/*
 * Clears every player's visible chat by broadcasting 200 empty lines and then announces who
 * cleared it. Senders without the FFA.cc permission only get a refusal and broadcast nothing.
 */
package me.melbetix.Commands;

import me.melbetix.Main;

import org.bukkit.Bukkit;
import org.bukkit.command.Command;
import org.bukkit.command.CommandExecutor;
import org.bukkit.command.CommandSender;

public class Clearchat implements CommandExecutor {

	@Override
	public boolean onCommand(CommandSender sender, Command cmd, String label, String[] args) {
		if (sender.hasPermission("FFA.cc")) {
			for (int i = 0; i < 200; i++) {
				Bukkit.broadcastMessage("");
			}
			Bukkit.broadcastMessage(Main.prefix + "§3The chat has been cleared by §e" + sender.getName() + "§3.");
		} else {
			sender.sendMessage("§cYou are not allowed to use this!");
		}
		return false;
	}

}
