/*
 * Lists the names from Stats.getTopPlayers in the order returned, numbered from 1, each with a
 * kill count fetched by its own Stats.getKills call. Arguments are ignored and any sender may use
 * it.
 */
package me.melbetix.Commands;

import java.util.ArrayList;

import me.melbetix.Main;
import me.melbetix.MySQL.Stats;

import org.bukkit.command.Command;
import org.bukkit.command.CommandExecutor;
import org.bukkit.command.CommandSender;

public class Top_Command implements CommandExecutor {

	@Override
	public boolean onCommand(CommandSender sender, Command cmd, String label, String[] args) {
		ArrayList<String> top = Stats.getTopPlayers();
		int ranking = 0;
		for (String playername : top) {
			ranking++;
			sender.sendMessage(Main.prefix + "§3#" + ranking + " §e" + playername + " §3with §e"
					+ Stats.getKills(playername) + " §3Kills");
		}
		return false;
	}

}
