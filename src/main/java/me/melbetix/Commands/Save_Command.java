/*
 * Saves the calling player's inventory in one of two ways. Players with FFA.Permasave hand it to
 * SaveUtil.save as a permanent copy. Everyone else has their current contents stored in the
 * in-memory Main.save map under their name, replacing any earlier entry. Non-player senders are
 * refused.
 */
package me.melbetix.Commands;

import me.melbetix.Main;
import me.melbetix.Util.SaveUtil;

import org.bukkit.command.Command;
import org.bukkit.command.CommandExecutor;
import org.bukkit.command.CommandSender;
import org.bukkit.entity.Player;

public class Save_Command implements CommandExecutor {

	@Override
	public boolean onCommand(CommandSender sender, Command cmd, String label, String[] args) {
		if (sender instanceof Player) {
			Player p = (Player) sender;
			if (p.hasPermission("FFA.Permasave")) {
				SaveUtil.save(p.getName(), p.getInventory());
				p.sendMessage(Main.prefix + "§eYour inventory has been (permanently) saved.");
			} else {
				if (Main.save.containsKey(p.getName())) {
					Main.save.remove(p.getName());
				}
				Main.save.put(p.getName(), p.getInventory().getContents());
				p.sendMessage(Main.prefix + "§eYour inventory has been (temporarily) saved.");
			}
		} else {
			sender.sendMessage("§cYou have to be a Player.");
		}
		return false;
	}

}
