// Stand-in of the Minecraft server (Bukkit API) for the FFA plug-in, not the real server: a player or the console.
package org.bukkit.command;

public interface CommandSender {

	void sendMessage(String message);

	String getName();

	boolean hasPermission(String node);
}
