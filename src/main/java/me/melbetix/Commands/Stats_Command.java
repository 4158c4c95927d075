/*
 * Prints a six-line stats card: name, ranking, points, kills, deaths and K/D, each read from
 * Stats. With no arguments a player sees their own card. With an argument the named player is
 * looked up, and a zero card marked unregistered is shown when Stats.exists is false. Main binds
 * this to both /stats and /records.
 */
package me.melbetix.Commands;

import me.melbetix.Main;
import me.melbetix.MySQL.Stats;
import me.melbetix.Util.PlayerUtil;

import org.bukkit.command.Command;
import org.bukkit.command.CommandExecutor;
import org.bukkit.command.CommandSender;
import org.bukkit.entity.Player;

public class Stats_Command implements CommandExecutor {

	@Override
	public boolean onCommand(CommandSender sender, Command cmd, String label, String[] args) {
		// Only args[0] is read; any further arguments are ignored.
		if (args.length == 0) {
			if (sender instanceof Player) {
				Player p = (Player) sender;
				p.sendMessage(Main.prefix + "§3Player: §e" + p.getName());
				p.sendMessage(Main.prefix + "§3Ranking: §e#" + Stats.getRanking(p.getName()));
				p.sendMessage(Main.prefix + "§3Points: §e" + Stats.getPoints(p.getName()));
				p.sendMessage(Main.prefix + "§3Kills: §e" + Stats.getKills(p.getName()));
				p.sendMessage(Main.prefix + "§3Deaths: §e" + Stats.getDeaths(p.getName()));
				p.sendMessage(Main.prefix + "§3K/D: §e" + Stats.getKD(p.getName()));
			} else {
				sender.sendMessage("§cYou have to be a Player");
			}
		} else {
			if (Stats.exists(args[0])) {
				// Only the displayed name goes through getExactName; the Stats lookups below pass
				// args[0] exactly as typed.
				sender.sendMessage(Main.prefix + "§3Player: §e" + PlayerUtil.getExactName(args[0]));
				sender.sendMessage(Main.prefix + "§3Ranking: §e#" + Stats.getRanking(args[0]));
				sender.sendMessage(Main.prefix + "§3Points: §e" + Stats.getPoints(args[0]));
				sender.sendMessage(Main.prefix + "§3Kills: §e" + Stats.getKills(args[0]));
				sender.sendMessage(Main.prefix + "§3Deaths: §e" + Stats.getDeaths(args[0]));
				sender.sendMessage(Main.prefix + "§3K/D: §e" + Stats.getKD(args[0]));
			} else {
				// The argument is echoed raw because there is no record to take a name from.
				sender.sendMessage(Main.prefix + "§3Player: §e" + args[0] + " §6(unregistered)");
				sender.sendMessage(Main.prefix + "§3Ranking: §e-");
				sender.sendMessage(Main.prefix + "§3Points: §e0");
				sender.sendMessage(Main.prefix + "§3Kills: §e0");
				sender.sendMessage(Main.prefix + "§3Deaths: §e0");
				sender.sendMessage(Main.prefix + "§3K/D: §e0.0");
			}
		}
		return false;
	}

}
