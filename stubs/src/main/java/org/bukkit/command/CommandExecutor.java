// Stand-in of the Minecraft server (Bukkit API) for the FFA plug-in, not the real server: what runs a command.
package org.bukkit.command;

public interface CommandExecutor {

	boolean onCommand(CommandSender sender, Command cmd, String label, String[] args);
}
