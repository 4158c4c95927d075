// Stand-in of the Minecraft server (Bukkit API) for the FFA plug-in, not the real server: a block of the world; each change is printed.
package org.bukkit.block;

import org.bukkit.Material;
import org.bukkit.World;

public class Block {

	private final World world;
	private final String key;

	public Block(World world, int x, int y, int z) {
		this.world = world;
		this.key = x + "," + y + "," + z;
	}

	public Material getType() {
		Material type = world.blocks.get(key);
		return type == null ? Material.AIR : type;
	}

	public void setType(Material type) {
		world.blocks.put(key, type);
		System.out.println("[block " + key + "] " + type);
	}
}
