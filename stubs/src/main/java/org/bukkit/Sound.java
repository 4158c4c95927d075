// Stand-in of the Minecraft server (Bukkit API) for the FFA plug-in, not the real server: a sound.
package org.bukkit;

public enum Sound {
	LEVEL_UP
}
