// Stand-in of the Minecraft server (Bukkit API) for the FFA plug-in, not the real server: an effect.
package org.bukkit;

public enum Effect {
	HEART
}
