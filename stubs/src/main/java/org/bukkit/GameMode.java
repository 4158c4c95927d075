// Stand-in of the Minecraft server (Bukkit API) for the FFA plug-in, not the real server: a game mode.
package org.bukkit;

public enum GameMode {
	SURVIVAL, CREATIVE
}
