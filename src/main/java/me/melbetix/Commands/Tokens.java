/*
 * Shows token balances from the MySQL Tokens class, which is written with its full package name
 * because this command class is also called Tokens. With no arguments it reports the sender's own
 * balance by name. With one argument it reports that player's balance, or a not-found message.
 */
package me.melbetix.Commands;

import me.melbetix.Main;
import me.melbetix.Util.PlayerUtil;

import org.bukkit.command.Command;
import org.bukkit.command.CommandExecutor;
import org.bukkit.command.CommandSender;

public class Tokens implements CommandExecutor {

	@Override
	public boolean onCommand(CommandSender sender, Command cmd, String label, String[] args) {
		if (args.length == 0) {
			sender.sendMessage(Main.prefix + "§3Your tokens: §e"
					+ me.melbetix.MySQL.Tokens.getTokens(sender.getName()));
		} else {
			if (me.melbetix.MySQL.Tokens.exists(args[0])) {
				sender.sendMessage(Main.prefix + "§3Tokens of §e" + PlayerUtil.getExactName(args[0]) + "§3: §e"
						+ me.melbetix.MySQL.Tokens.getTokens(args[0]));
			} else {
				sender.sendMessage(Main.prefix + "§cCouldn't find this player.");
			}
		}
		return false;
	}

}
