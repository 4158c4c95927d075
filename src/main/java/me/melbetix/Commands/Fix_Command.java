package me.melbetix.Commands;

import me.melbetix.Main;

import org.bukkit.Bukkit;
import org.bukkit.command.Command;
import org.bukkit.command.CommandExecutor;
import org.bukkit.command.CommandSender;
import org.bukkit.entity.Player;

public class Fix_Command implements CommandExecutor {

	Main plugin;

	public Fix_Command(Main plugin) {
		this.plugin = plugin;
	}

	@Override
	public boolean onCommand(CommandSender sender, Command cmd, String label, String[] args) {
		// Hides every player that isn't vanished from the sender and shows them again one tick
		// later, which mends a view that lost them.
		if (sender instanceof Player) {
			Player p = (Player) sender;
			for (Player all : Bukkit.getOnlinePlayers()) {
				if (!Main.vanish.contains(all.getUniqueId())) {
					p.hidePlayer(all);
				}
			}
			Bukkit.getScheduler().scheduleSyncDelayedTask(plugin, new Runnable() {
				@Override
				public void run() {
					for (Player all : Bukkit.getOnlinePlayers()) {
						if (!Main.vanish.contains(all.getUniqueId())) {
							p.showPlayer(all);
						}
					}
				}
			}, 1);
			p.sendMessage(Main.prefix + "§3You can see the other players again.");
		} else {
			sender.sendMessage("§cYou have to be a Player.");
		}
		return false;
	}

}
