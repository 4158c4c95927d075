// Stand-in of the Minecraft server (Bukkit API) for the FFA plug-in, not the real server: the one world, "world", with its blocks.
package org.bukkit;

import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

public class World {

	/** Block types by "X,Y,Z"; a missing block is air. */
	public final Map<String, Material> blocks = new ConcurrentHashMap<>();

	public String getName() {
		return "world";
	}

	public Location getSpawnLocation() {
		return new Location(this, 0, 64, 0, 0, 0);
	}
}
